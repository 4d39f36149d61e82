package com.solrivel.cookieparty.model.bean

/**
 * Description: 用户信息简单Bean
 */
data class UserSimpleBean(
    val accountId: String?,
    val nickName: String?,
    val levelImg: String?,
    val worthImg: String?,
    val messageBubbleImg: String?,
    val avatar: String?,
) {
}
