/*
 * Callback contract for custom chat-room messages once they are parsed, with one method per
 * message kind. Most methods receive the parsed ChatMessageData. Mic-info updates also carry the
 * decoded MicInfo list, and the mic-mode and PK callbacks receive only a string. No method has a
 * default body, so every implementer must supply all of them, even as empty stubs.
 */
package com.solrivel.voice_room.custorm;

import com.solrivel.voice_room.model.ChatMessageData;
import com.solrivel.voice_room.model.MicInfo;

import java.util.List;

public interface OnCustomMsgReceiveListener {
    void onReceiveGiftMsg(ChatMessageData msg);

    void onReceiveNormalMsg(ChatMessageData msg);

    /**
     * Delivers the raw message together with the mic list already decoded from it, so implementers
     * need not parse the payload again.
     */
    void onReceiveMicMsg(ChatMessageData msg, List<MicInfo> mics);

    void onReceiveMicCharmMsg(ChatMessageData msg);

    void onUserStatusChange(ChatMessageData msg);

    void onReceiveForceQuiteMsg(ChatMessageData msg);

    void onReceiveFloating(ChatMessageData msg);

    void onReceiveHot(ChatMessageData msg);

    void onReceiveUpdate(ChatMessageData msg);

    void onReceiveOnline(ChatMessageData msg);

    void onRoomSettingChangeListener(ChatMessageData msg);

    /**
     * 麦模式变更
     *
     * @param micMode mic mode
     */
    void onMicModeChangeListener(String micMode);

    void onClearMessage(ChatMessageData msg);

    void onReceiveSystem(ChatMessageData msg);

    void onReceiveEmojiMsg(ChatMessageData msg);

    /**
     * 接受PK房间信息
     *
     * @param pkRoomId Pk roomId
     */
    void onReceivePkRoomInfo(String pkRoomId);


    void onRoomClose(ChatMessageData msg);

    /**
     * 接收世界消息
     *
     * @param msg msg
     */
    void onWorldChannelReceived(ChatMessageData msg);
}
