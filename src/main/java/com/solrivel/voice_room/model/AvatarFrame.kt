/*
 * Holds one avatar frame's id, display name, price and image.
 */
package com.solrivel.voice_room.model

data class AvatarFrame(
    val avatarId: String,
    val avatarName: String,
    val costAmount: Int,// 价格
    val img: String
)
