/*
 * Carries search output: room history, recommended rooms, and a matched user and room, each of
 * which may be null.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.RoomInfo
import com.solrivel.voice_room.model.UserBean

data class SearchResult(
    val roomHis: MutableList<RoomInfo>?,
    val commendRooms: MutableList<RoomInfo>?,
    val user: UserBean?,
    val room: RoomInfo?
)
