/*
 * Wraps one nullable RoomInfo, so a response may carry no room.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.RoomInfo

data class RoomInfoBean(
    val roomInfo: RoomInfo?
)
