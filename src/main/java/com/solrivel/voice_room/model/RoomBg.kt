package com.solrivel.voice_room.model

//房间背景
data class RoomBg(
    val bgImg: String?,//背景图
    var selected:Boolean?//是否选中
)
