/*
 * Copies a freshly fetched room into the held room object in place, then notifies the view model;
 * a null result changes nothing.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.voice_room.model.RoomBean

class RefreshRoomInfoSuccess(
    private val room: RoomBean,
    private val viewModel: VoiceRoomViewModel
) : (RoomBean?) -> Unit {
    override fun invoke(p1: RoomBean?) {
        if (p1 != null) {
            room.luckys = p1.luckys
            // Carries the local systemContent into the new roomInfo before it replaces the old
            // one, so the value is kept.
            p1.roomInfo.systemContent = room.roomInfo.systemContent
            room.roomInfo = p1.roomInfo
            room.userBasicInfo = p1.userBasicInfo
            room.userInfo = p1.userInfo
            viewModel.roomRefreshed.value = true
            //刷新排麦
            viewModel.roomMicModel.postValue(p1.roomInfo.wheatType)
            //刷新pk
            viewModel.updateRoomPkStatus(p1.roomInfo.roomPkVo)
        }
    }
}
