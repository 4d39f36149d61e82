/*
 * Sealed media player commands; a when expression can match them exhaustively.
 */
package com.solrivel.rtckit.open.event

/**
 * 音频播放器事件
 */
sealed class MediaPlayerEvent {
    /**
     * Only url is required; startPos and soundSpeaker default to 0.
     */
    class OpenEvent(val url: String, val startPos: Long = 0L, val soundSpeaker: Int = 0) : MediaPlayerEvent()
    class PlayEvent() : MediaPlayerEvent()

    class AdjustPlayoutVolumeEvent(val volume: Int) : MediaPlayerEvent()
    class PauseEvent() : MediaPlayerEvent()
    class ResumeEvent() : MediaPlayerEvent()

    class StopEvent() : MediaPlayerEvent()

    class ResetEvent() : MediaPlayerEvent()
}
