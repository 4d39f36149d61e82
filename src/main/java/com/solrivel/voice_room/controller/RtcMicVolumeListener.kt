package com.solrivel.voice_room.controller

/**
 * Speaking volumes in the room's voice channel, on the main thread.
 */
interface RtcMicVolumeListener {
    /**
     * rtcUid is the speaker's account id as a number, 0 for the local user; volume is 0 to 255.
     */
    fun onUserVolume(rtcUid: Int, volume: Int)

    /**
     * A sound played into the channel by speaker (not a user) has volume, or has finished.
     */
    fun onBotVolume(speaker: Int, finished: Boolean)
}
