package com.solrivel.rtckit.open.status

/**
 * Both fields default to 0, which is also the uid used for the local user.
 */
data class RtcAudioVolumeInfo(
    /** 用户的 RTC uid
     * 本地用户在 speakerInfos 中的 uid 为 0
     */
    var uid: Int = 0,
    /** 该用户音量的相对大小 音量取值范围为 [0, 255]
     */
    var volume: Int = 0
)
