package com.solrivel.rtckit.open.event

/**
 * 3D立体声
 */
sealed class RtcSpatialAudioEvent {
}
