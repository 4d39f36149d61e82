/*
 * Room share entry whose avatar, nickName, activeDesc, hasShared and timestamp can change;
 * hasShared starts false and timestamp zero.
 */
package com.solrivel.voice_room.model

data class ShareRoomItemBeran(
    val accountId: String?,
    var avatar: String?,
    var activeDesc: String? = null,
    var nickName: String?,
    val levelImg: String?,
    val worthImg: String?,
    var hasShared: Boolean = false,
    var timestamp: Long = 0
)
