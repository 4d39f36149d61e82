/*
 * Fetches the gift list for the current room through roomGiftRequest, sending a null room id when
 * no room is held.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.Present
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun giftListRequest(): BaseResponse<List<Present>> {
    val roomId=appViewModel.currentRoom.value?.roomInfo?.roomId

    return apiService.roomGiftRequest(roomId)
}
