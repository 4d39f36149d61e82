package com.solrivel.voice_room.model

//主播收礼墙 统计

 data class PresentDefiniteStatistic (
    val balanceType: String,
    val count: String,
    val value: String
)
