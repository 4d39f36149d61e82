package com.solrivel.rtckit.open.status

/**
 * 网络状态
 * @param userId 用户id
 * @param txQuality 上行网络质量。
 * @param rxQuality 下行网络质量。
 */
data class RtcNetWorkStatus(
    var userId: String = "", // 用户id
    var txQuality: Int = 0, // 上行网络质量
    var rxQuality: Int = 0 // 下行网络质量
)
