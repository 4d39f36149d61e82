package com.solrivel.voice_room.manager

/**
 * Chat room changes as ChatRoomHelper passes them on from the IM SDK, for the room the user is in.
 */
interface OnChatRoomEventReceiveListener {
    fun onRoomDestroyed(roomId: String)

    fun onMemberJoined(roomId: String, name: String)

    fun onMemberExited(roomId: String, name: String, reason: String)

    /**
     * The user was removed from the room; reason is the SDK's removal reason.
     */
    fun onKicked(roomId: String, reason: Int)

    fun onAnnouncementChanged(roomId: String, announcement: String)

    fun onAttributesUpdate(roomId: String, attributeMap: Map<String, String?>, from: String)

    fun onAttributesRemoved(roomId: String, keyList: List<String>, from: String)

    fun onMuteListAdded(roomId: String?, mutes: List<String?>?, expireTime: Long?)

    fun onMuteListRemoved(roomId: String?, unMutes: List<String?>?)
}
