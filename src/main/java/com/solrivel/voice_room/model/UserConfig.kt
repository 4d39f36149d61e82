package com.solrivel.voice_room.model

/**
 *
 * Description     : 用户配置相关模型
 */
data class UserConfig (
    val accountId: String,
    val orderStatus: String,
    val presentEffect: String,
    val prizeEffect: String,
    val roomAuricular: String,
    val roomMute: String,
    val roomRank: String,
    val roominEffect: String,
    val voiceChange: Int,
    val voiceReverberate: Int,
)
