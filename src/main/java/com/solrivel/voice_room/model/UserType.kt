/*
 * Serializable room-member value with avatar, nickname, room id and role; accountId, remark and
 * lastId are nullable.
 */
package com.solrivel.voice_room.model

import java.io.Serializable

data class UserType(
    val accountId:String?,
    val avatar:String,
    val nickName:String,
    val roomId:String,
    val roomUserType:String,
    val remark: String?,
    val lastId:String?
):Serializable
