package com.solrivel.voice_room.manager;

/**
 * All four callbacks are abstract. ChatRoomListener, by contrast, gives its token callbacks empty
 * defaults.
 */
public interface OnChatRoomConnectionListener {
    /**
     * 网络已连接
     */
    void onConnected();
    /**
     * 网络已断开
     *
     * @param errorCode error code
     */

    void onDisconnected(int errorCode);

    void onTokenExpired();

    void onTokenWillExpire();
}
