/*
 * Passes accountId, coreCoin and the current room id, or null without a room, to zhuanzuan and
 * returns its RoomBean response.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.RoomBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun dealContentRequest(accountId:String,coreCoin:Long): BaseResponse<RoomBean> {
    val roomId=appViewModel.currentRoom.value?.roomInfo?.roomId
    return apiService.zhuanzuan(accountId,coreCoin,roomId)
}
