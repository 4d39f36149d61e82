package com.solrivel.cookieparty.model.bean

/**
 * Description: 用户等级和魅力榜实体
 */
data class UserRankBean(
    val accountId: String?,
    val avatar: String?,
    val beautifulAccountid: String?,
    val nickName: String?,
    val levelImg: String?,
    val worthImg: String?,
    val roomTile: String?,
    var rank: Int = 0,
    val worthLevelValue: String?,
    val userLevelValue: String?,
    val worthLevel: String?,
    val userLevel: String?
) {
}
