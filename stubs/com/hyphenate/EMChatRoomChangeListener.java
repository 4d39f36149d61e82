// Stand-in for Easemob IM's EMChatRoomChangeListener (com.hyphenate): changes in the chat rooms this
// device's user is in.
package com.hyphenate;

import java.util.List;
import java.util.Map;

public interface EMChatRoomChangeListener {
    default void onChatRoomDestroyed(String roomId, String roomName) {
    }

    default void onMemberJoined(String roomId, String participant) {
    }

    default void onMemberExited(String roomId, String roomName, String participant) {
    }

    default void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
    }

    default void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {
    }

    default void onMuteListRemoved(String chatRoomId, List<String> mutes) {
    }

    default void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
    }

    default void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
    }

    default void onAdminAdded(String chatRoomId, String admin) {
    }

    default void onAdminRemoved(String chatRoomId, String admin) {
    }

    default void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
    }

    default void onAnnouncementChanged(String chatRoomId, String announcement) {
    }

    default void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {
    }

    default void onAttributesUpdate(String roomId, Map<String, String> attributeMap, String from) {
    }

    default void onAttributesRemoved(String roomId, List<String> keyList, String from) {
    }
}
