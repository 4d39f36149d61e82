package com.solrivel.voice_room.model

//房间徽章
data class RoomBrand(
    var roomId:String?,//房间id
    var presentId:String?,//礼物id
    var bgImg: String?,//房间背景图
    var roomAbbreviation: String?,//房间简写
    var roomImg: String?,//房间图
    var presentImg:String?//礼物图
)
