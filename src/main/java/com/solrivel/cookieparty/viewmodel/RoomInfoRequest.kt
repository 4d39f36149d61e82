package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.RoomBean

/**
 * 房间信息请求
 */
suspend fun roomInfoRequest(bean: RoomBean) = apiService.roomInfo(bean.roomInfo.roomId)
