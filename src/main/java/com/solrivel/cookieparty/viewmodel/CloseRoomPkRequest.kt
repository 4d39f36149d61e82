/*
 * Sends the PK type as text, with the room id, to the close-PK call and returns the raw response.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.network.getApiService
import com.solrivel.voice_room.model.RoomTeamPkBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun closeRoomPkRequest(request: RoomTeamPkBean, roomId: String): BaseResponse<Any> {
    return getApiService().closeRoomPk(request.pkType.toString(), roomId)
}
