/*
 * Reports the app-wide current room with the given text; with no current room, roomId is passed as
 * null.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportRoomRequest(request: String): BaseResponse<Boolean> {
    val roomId = appViewModel.currentRoom.value?.roomInfo?.roomId
    return getApiService().reportRoom(roomId, request)
}
