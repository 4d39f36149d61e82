/*
 * Calls collectRoom with the current room id, which is null if no room or roomInfo is held.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun collectRequest(): BaseResponse<Boolean> {
    val roomId=appViewModel.currentRoom.value?.roomInfo?.roomId
    return apiService.collectRoom(roomId)
}
