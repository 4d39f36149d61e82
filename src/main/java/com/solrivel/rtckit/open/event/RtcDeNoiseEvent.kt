package com.solrivel.rtckit.open.event

/**
 * 降噪事件
 */
sealed class RtcDeNoiseEvent {
    /**
     * 关闭降噪模式
     */
    class CloseEvent() : RtcDeNoiseEvent()

    /**
     * 普通降噪
     */
    class MediumEvent() : RtcDeNoiseEvent()

    /**
     * 深度降噪
     */
    class HighEvent() : RtcDeNoiseEvent()
}
