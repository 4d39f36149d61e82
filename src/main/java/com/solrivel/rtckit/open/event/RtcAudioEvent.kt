package com.solrivel.rtckit.open.event

/**
 * 音频事件
 */
sealed class RtcAudioEvent {
    /**
     * 本地音频采集开关事件
     * e.mute 是否关闭本地音频采集
     */
    class AudioMuteLocal(val mute: Boolean): RtcAudioEvent()

    /**
     * 本地音频采集开关事件
     * e.enabled 是否开启本地音频采集
     */
    class AudioEnable(val enabled: Boolean): RtcAudioEvent()

    /**
     * 订阅或者取消订阅远端的音频流
     * @param userId 远端用户id
     * e.mute 表示订阅还是取消订阅
     */
    class AudioMuteRemote(val userId: String, val mute: Boolean): RtcAudioEvent()

    /**
     * 订阅或者取消订阅所有远端的音频流
     * e.mute 表示订阅还是取消订阅
     */
    class AudioMuteAll(val mute: Boolean): RtcAudioEvent()
}
