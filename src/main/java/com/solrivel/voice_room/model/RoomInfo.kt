/*
 * Holds the state of one voice room as a data class, so equality, hashing and copy() use every
 * constructor property. The var fields, such as the token, mic list and owner, can be changed in
 * place after the object is built.
 */
package com.solrivel.voice_room.model

/**
 * Parameters with defaults, such as micNum = 10, may be left out by callers. Their nullable Int
 * types still accept an explicit null, which replaces the default.
 */
data class RoomInfo(
    var agoralToken: String?,
    val emRoomId: String,
    val familyId: String,
    var micInfo: MutableList<MicInfo>,
    val passWord: String?,
    val roomContent: String?,
    val hot: Long,
    val roomDayHeat: String?,
    val roomHourHeat: Int,
    val roomId: String,
    val beautifulRoomid: String?,
    val roomImg: String?,
    val roomTypeImg: String?,
    val bgImg: String?,
    val bgImgs: List<RoomBg>?,
    val roomTitle: String,
    val roomType: String,
    val status: String,
    val roomStatus: String?,
    var roomStoreFlag: Boolean = false,
    var systemContent: String?,
    val hisTime: String?,
    var ownerId: String?,
    val roomImgMax: String,
    val authStatus: String,
    val soundAuthStatus: String,//房间声音认证
    val soundUrl: String,//房间声音url
    val createTime: String,
    var pkStatus: Int? = 0,
    var wheatType: Int? = 1,
    var roomPkVo: RoomTeamPkBean? = null,
    var applyMicUpSize: Int? = 0,
    var topThreeImg: String? = null,
    var joinControl: Int? = 1,
    var micNum: Int? = 10,
)
