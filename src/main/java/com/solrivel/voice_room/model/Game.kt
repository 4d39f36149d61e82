/*
 * Immutable data holder for one game entry; the id, amount and URLs may be null, but the name,
 * image and level are required.
 */
package com.solrivel.voice_room.model

data class Game(
    val activeImg: String?,
    val avatarFrame: AvatarFrame,
    val gameAmount: Int?,
    val gameId: String?,
    val gameName: String,
    val hUrl: String?,
    val h5Url: String?,
    val img: String,
    val level: String,
    val presents: List<Present>,
    val prizes: List<Prize>,
    val userPocket: UserPocket,
)
