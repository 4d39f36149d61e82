/*
 * Groups the Banner list and the RoomInfo list into one value; neither list may be null.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.Banner
import com.solrivel.voice_room.model.RoomInfo

data class PartyBean(
    val banners: List<Banner>,
    val rooms: List<RoomInfo>
)
