/*
 * Holds two user leaderboards, wealth sent and charm received, and keeps a separate top-three list
 * for each.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.UserBean

/**
 * The caller's own rank fields are mutable and default to null.
 */
data class RankingBean(
    val userThreeLevels: MutableList<UserBean>?,  // 前三名用户
    val userLevels: MutableList<UserBean>?, // 财富(送出)
    val worthLevels: MutableList<UserBean>?, // 魅力(收到)
    val worthThreeLevels: MutableList<UserBean>?,// 前三名用户
    var currentUserLevelRank: UserRankBean? = null, // 自己的排名(财富)
    var currentWorthLevelRank: UserRankBean? = null, // 魅力排名
)
