package com.solrivel.cookieparty.model.bean

/**
 * Every field is nullable, so prizeAmount defaults to 0 but can still be null.
 */
data class LuckyRankingBean(
    val accountId: String?,//用户ID
    val avatar: String?,//用户头像
    val busTime: String?,//抽中时间
    val busTimeDes: String?,//抽中时间
    val gameName: String?,//玩法类型
    val img: String?,//奖品图片
    val nickName: String?,//用户昵称
    val presentName: String?,//奖品名称
    val prizeAmount: Long? = 0,//奖池彩钻
    val roomTile: String?,//房间名称
)
