package com.solrivel.rtckit.open.event

/**
 * 音效事件
 */
sealed class RtcSoundEffectEvent {
    /**
     * 开始播放指定音效
     * @param soundId 音效id，指定音效的唯一标识，用于区分各个播放音效
     * @param filePath 准备播放的本地音效文件路径
     * @param loopback 是否只在本地播放音效文件，true：仅本地播放； false：本地和远端均可播放
     * @param cycle 音效循环播放次数，-1：无限循环  0：不循环 >0：循环播放次数
     */
    class PlayEffectEvent(val soundId: Int, val filePath: String, val loopback: Boolean, val cycle: Int, val soundSpeaker: Int = 0): RtcSoundEffectEvent()

    /**
     * 暂停播放指定音效
     * @param soundId 音效id，指定音效的唯一标识，用于区分各个播放音效
     */
    class PauseEffectEvent(val soundId: Int): RtcSoundEffectEvent()

    /**
     * 恢复播放指定音效
     * @param soundId 音效id，指定恢复哪个音效
     */
    class ResumeEffectEvent(val soundId: Int): RtcSoundEffectEvent()

    /**
     * 停止播放指定音效
     * @param soundId 音效id，指定音效的唯一标识，用于区分各个播放音效
     */
    class StopEffectEvent(val soundId: Int): RtcSoundEffectEvent()

    /**
     * 停止播放所有音效文件
     */
    class StopAllEffectEvent(): RtcSoundEffectEvent()


    /**
     * 调用 playEffect 后，你可以调用该方法设置音量，
     * @param volume 音量，范围：0~100
     */
    class UpdateAudioEffectEvent(val volume: Int): RtcSoundEffectEvent()

}
