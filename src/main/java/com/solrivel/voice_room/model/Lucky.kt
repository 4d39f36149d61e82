/*
 * Data holder for one game entry with a required id, name, amount and image; superFlag, cornerMark
 * and roomBrand are the only fields that can be reassigned after construction, and superFlag
 * defaults to false.
 */
package com.solrivel.voice_room.model

data class Lucky(
    val gameId: String,
    val hUrl: String?,
    val gameName: String,
    val gameAmount: Int,
    val img: String,
    val activeImg: String?,
    val level: String?,
    val specialMin: String?,
    val specialMax: String?,
    val specialMinUser: String?,
    val specialMaxUser: String?,
    val h5Url: String?,
    val type: String?,
    val index: Int,
    val residueSecond: Int,
    var superFlag: Boolean = false,
    var cornerMark: String?,
    val gameH5Dto: GameH5Dto?,
    var roomBrand: RoomBrand?
)
