package com.solrivel.cookieparty.model.bean

//世界频道跳转
data class WorldChannelJumpBean(
    val jumpType: Int?,
    val targetId: String?
)
