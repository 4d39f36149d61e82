package com.solrivel.cookieparty.model.bean

/**
 * Description: Toast返回处理
 */
data class ShareRoomClickBean(
    val toastMsg: String,
    val type: Int
) {
}
