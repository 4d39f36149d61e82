package com.solrivel.voice_room.model

//房间实体类
data class RoomBean(
    var agoralToken: String?,//声网token
    val banner: Banner,//Banner
    val games: List<Game>?,//互动列表
    val onlines: List<UserBean>,//在线麦位用户列表（不包括房主）
    var luckys: List<Lucky>?,//竞猜（轮播消息）
    val userPocket: List<Present>?,//特权礼物
    val micIndexLevel: List<UserBean>,//麦位等级
    var initHot: Long? = 0,//初始热度
    var initRoomStore: Boolean? = false,//是否收藏房间
    var roomInfo: RoomInfo,//房间信息
    val rooms: List<RoomInfo>,//下一个房间信息
    var userBasicInfo: UserBean,//用户基本信息
    var userInfo: UserBean,//用户详细信息
    var userType: UserType?,//房间用户类型：房主，房管，嘉宾
    var worldPartySwitch: Boolean? = false//音乐开关
)
