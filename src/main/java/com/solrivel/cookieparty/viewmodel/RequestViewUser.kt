/*
 * Fetches a user's profile within the current room; nothing is caught, so errors reach the caller.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestViewUser(accountId: String): BaseResponse<UserBean> {
    // This is null when no room is loaded.
    val roomId = appViewModel.currentRoom.value?.roomInfo?.roomId
    return apiService.viewUser(accountId, roomId)
}
