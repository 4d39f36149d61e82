/*
 * One curated room entry: content, room ids, image, title, hot count and its text, listed users
 * and a room-type image, all nullable.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.UserBean

data class Curation(val content: String?,val id: String?, val beautifulRoomid: String?, val accountId: String?, val imgUrl: String?,
                    val title: String?, val hot: Long?, val hotStr: String?, val cams: List<UserBean>?,
                    val roomTypeImg: String?)
