/*
 * Wraps speaker volume entries; speakers is null, not empty, when omitted.
 */
package com.solrivel.rtckit.open.status

data class RtcAudioVolumeIndicationStatus(
    val speakers: List<RtcAudioVolumeInfo>? = null
)
