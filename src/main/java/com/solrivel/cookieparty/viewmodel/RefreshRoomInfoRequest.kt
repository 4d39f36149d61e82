/*
 * Fetches room details for the roomId held in the given bean and returns the raw response.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.network.getApiService
import com.solrivel.voice_room.model.RoomBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun refreshRoomInfoBlock(request: RoomBean): BaseResponse<RoomBean> {
    return getApiService().roomInfo(request.roomInfo.roomId)
}
