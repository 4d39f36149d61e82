package com.solrivel.voice_room.controller

/**
 * State changes of the room's voice channel that the app must act on.
 */
interface RtcRoomStatusChangeListener {
    /**
     * The channel token runs out soon; pass a fresh one to RtcRoomController.renewToken.
     */
    fun onTokenPrivilegeWillExpire(token: String?)
}
