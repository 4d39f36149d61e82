package com.solrivel.voice_room.model

/**
 * Every parameter has a default, so this can be built with no arguments. Then progress starts at
 * 30 while the counts start at 0. accountId is a var, so changing it alters equals and hashCode.
 */
data class OtherUserBean(
    var accountId: String? =null,
    val nickName: String? =null, // Nickname, nullable.
    val avatar: String? =null, // Avatar URL, nullable.
    val city: String? =null, // City, nullable.
    val fansCount: Int =0, // Number of fans. Default 0.
    val footCount: Int=0, // Footprint count. Default 0.
    val interestCount: Int=0, // Number of followed users. Default 0.
    val interestFlag: Boolean = false, // Whether followed. Default false.
    val otherRoomOnline: RoomInfo? = null, // Current room info, nullable.
    val otherPresents: List<Present>? = null, // Gift wall list, nullable.
    val recommendReason: String? = null, // Recommendation reason, nullable.
    val sex: String? = null, // Gender, nullable.
    val progress: Int=30, // Some progress value. Default 30.
    val other: UserBean? = null, // Other user info, nullable.
    val userBalance: UserBalance? = null, // User balance, nullable.
    val userConfig: UserConfig? = null, // User config, nullable.
    val userPocket: UserPocket? = null // User pocket, nullable.
)
