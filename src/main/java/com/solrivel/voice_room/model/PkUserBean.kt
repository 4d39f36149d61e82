/*
 * Holds one PK participant's account id, nickname, value text and image links.
 */
package com.solrivel.voice_room.model

data class PkUserBean(
    val accountId: String?,
    var avatar: String?,
    var nickName: String?,
    val pkValueDesc: String?,
    var levelImg: String?,
    var worthImg: String?
)
