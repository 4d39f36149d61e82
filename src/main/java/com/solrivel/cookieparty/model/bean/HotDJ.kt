/*
 * Immutable record of text, IDs, image URL and title; beautifulRoomid, sex and hotStr may be null.
 */
package com.solrivel.cookieparty.model.bean

data class HotDJ(
    val content: String,
    val id: String,
    val beautifulRoomid: String?,
    val sex: String?,
    val hotStr: String?,
    val accountId: String,
    val imgUrl: String,
    val title: String
)
