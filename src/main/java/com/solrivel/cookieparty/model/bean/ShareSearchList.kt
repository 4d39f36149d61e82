package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.ShareRoomItemBeran

/**
 * Description: 查询返回集合bean
 */
data class ShareSearchList(val userInfoList: List<ShareRoomItemBeran>?) {
}
