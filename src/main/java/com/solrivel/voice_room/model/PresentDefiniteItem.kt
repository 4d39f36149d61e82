package com.solrivel.voice_room.model

//主播收礼墙 数据

data class PresentDefiniteItem (
    val balanceType: String,
    val busType: String,
    val count: Int,
    val createTime: String,
    val img: String,
    val remark: String,
    val title: String,
    val value: String
)
