/*
 * Sealed audio state reports; the three subclasses differ only by type, each passing userId and
 * enabled to the mutable base fields.
 */
package com.solrivel.rtckit.open.status

sealed class RtcAudioChangeStatus(var userId: String = "", var enabled: Boolean = false) {
    class LocalAudio(userId: String, enabled: Boolean): RtcAudioChangeStatus(userId, enabled)

    class RemoteAudio(userId: String, enabled: Boolean): RtcAudioChangeStatus(userId, enabled)

    class MutedAudio(userId: String, enabled: Boolean): RtcAudioChangeStatus(userId, enabled)
}
