/*
 * Callback contract for chat-room events such as messages, mic changes, membership, attributes and
 * token state. Seven methods are abstract and must be implemented: room close, setting change, mic
 * mode, mute-list added and removed, PK info and world channel. Every other method defaults to an
 * empty body, so implementers override only the events they handle. Many defaults receive the room
 * id alongside the message, so one listener can tell rooms apart.
 */
package com.solrivel.voice_room.manager;

import com.solrivel.voice_room.model.ChatMessageData;
import com.solrivel.voice_room.model.MicInfo;

import java.util.List;
import java.util.Map;

/**
 * chat room change listener
 */
public interface ChatRoomListener {
    void onRoomClose(ChatMessageData msg);

    void onRoomSettingChangeListener(ChatMessageData msg);

    void onMicModeChangeListener(String micMode);

    default void forceQuite(ChatMessageData msg) {

    }

    default void onTokenExpired() {}

    default void onTokenWillExpire() {}

    default void onReceiveEmojiMsg(String roomId, ChatMessageData msg) {

    }

    default void receiveFloating(String roomId, ChatMessageData msg) {

    }
    default void receiveHot(String roomId, ChatMessageData msg) {

    }
    default void receiveUpdate(String roomId, ChatMessageData msg) {

    }
    default void receiveOnline(String roomId, ChatMessageData msg) {

    }
    default void clearMessage(String roomId, ChatMessageData msg) {

    }

    /**
     * Receives the decoded mic list together with the message it came from.
     */
    default void receiveMicInfo(ChatMessageData msg, List<MicInfo> mics) {

    }
    default void receiveMicCharmMsg(ChatMessageData msg) {

    }
    default void receiveGift(String roomId, ChatMessageData message) {

    }

    default void receiveTextMessage(String roomId, ChatMessageData message) {

    }

    default void announcementChanged(String roomId, String announcement) {

    }

    default void receiveSystem(String roomId, ChatMessageData msg) {

    }

    default void onUserStatusChange(String roomId, ChatMessageData msg){

    }

    default void onMemberExited(String roomId, String roomName, String participant) {

    }

    default void roomAttributesDidUpdated(String roomId, Map<String, String> attributeMap, String fromId){

    }

    /**
     * Unlike the update callback, this receives a List of strings rather than a map, together with
     * the sender id.
     */
    default void roomAttributesDidRemoved(String roomId, List<String> attributeMap, String fromId){

    }

    default void onRoomDestroyed(String roomId) {

    }

    default void userBeKicked(String roomId, int reason) {

    }


    /**
     * muteExpire is a boxed Long and can be null, so implementations should check it before
     * unboxing.
     */
    void onMuteListAdded(String roomId, List<String> mutes, Long muteExpire);

    void onMuteListRemoved(String roomId, List<String> mutes);

    /**
     * 接收PK房间信息
     *
     * @param pkRoomId pk roomId
     */
    void onReceivePkRoomInfo(String pkRoomId);

    /**
     * 接收世界消息
     *
     * @param msg msg
     */
    void onWorldChannelReceived(ChatMessageData msg);
}
