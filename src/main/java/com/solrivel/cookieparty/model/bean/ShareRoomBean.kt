package com.solrivel.cookieparty.model.bean

/**
 * Description: 分享回调Bean
 */
data class ShareRoomBean(
    val content: String?,
    val roomShareId: String,
    val roomImg: String?,
    val onlinePersonNum: String,
    var shareTitle: String? = null,
    var shareContent: String? = null,
    var jumpWebUrl: String? = null,
    var roomId: String? = null,//仅分享房间
    var outDate: Boolean = false
) {

}
