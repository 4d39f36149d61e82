package com.solrivel.voice_room.model

/**
 * Data class equality compares every field, including both images.
 */
data class Prize(
    val activeImg: String,//动态图片
    val hitCount: Int,//中奖时数量
    val img: String,//静态图片
    val presentId: String,//礼物ID
    val prizeAmount: Int,//礼物发送数量
    val prizeId: String,//奖池ID
    val prizeLevel: String,//奖励等级
    val prizeName: String,//奖励名字
    val prizeType: String//奖励类型 0-金币 1-经验 2-礼物
)
