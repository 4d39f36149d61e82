/*
 * Holds one account's avatar and order counts, cost amount, game id and image as an immutable
 * value.
 */
package com.solrivel.voice_room.model

data class UserPocket(
    val accountId: String,
    val avatarCount: Int,
    val avatarId: String,
    val avatarName: String,
    val costAmount: Int,
    val gameId: String,
    val img: String,
    val orderCount: Int
)
