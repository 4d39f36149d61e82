/*
 * Holds one present record: its own fields, count, send and receive economic values, and sender
 * and receiver details.
 */
package com.solrivel.voice_room.model

/**
 * Only accountId, vapImg, cornerMark and roomBrand can be reassigned after creation.
 */
data class Present(
    var accountId: String,
    val presentCount: Int,
    val activeImg: String?,
    var vapImg: String?,
    val createTime: String,
    val img: String,
    val presentId: String,
    val presentName: String,
    val presentReceiveEconomic: Int,
    val presentSendEconomic: Int,
    val presentType: String,
    val status: String,
    var cornerMark: String?,
    val des: String,
    val fromAccountId: String,
    val fromAvatar: String,
    val fromName: String,
    val toAccountId: String,
    val toName: String,
    var roomBrand: RoomBrand?,
    val gameH5Dto: GameH5Dto?
)
