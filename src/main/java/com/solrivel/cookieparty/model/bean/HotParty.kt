/*
 * Immutable record pairing a Long hot value with a nullable hotStr; id and roomTypeImg may also be
 * null.
 */
package com.solrivel.cookieparty.model.bean

data class HotParty(
    val id: String?,
    val content: String,
    val roomType: String,
    val roomTypeImg: String?,
    val hot: Long,
    val hotStr: String?,
    val imgUrl: String,
    val title: String
)
