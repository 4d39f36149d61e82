package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.UserBean

/**
 * Charm and wealth boards each keep top three apart; any list may be null.
 */
data class RankingBean(
    val userThreeLevels: MutableList<UserBean>?,  // 前三名用户
    val userLevels: MutableList<UserBean>?, // 魅力
    val worthLevels: MutableList<UserBean>?, // 财富(值)
    val worthThreeLevels: MutableList<UserBean>?,// 前三名用户
    var currentUserLevelRank: UserRankBean? = null, // 自己的排名(魅力)
    var currentWorthLevelRank: UserRankBean? = null, // 财富排名
)
