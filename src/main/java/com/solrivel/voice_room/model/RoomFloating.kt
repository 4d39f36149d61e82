package com.solrivel.voice_room.model

//房间礼物浮窗
data class RoomFloating(
    val bgImg: String?,//背景图
    val des: String?,//礼物描述
    val img: String?,//礼物图
    var loopCount: Int = 2//淡入淡出循环次数
)
