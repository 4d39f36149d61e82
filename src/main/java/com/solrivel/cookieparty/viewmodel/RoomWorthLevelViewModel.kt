/*
 * Requests the user list for the seat given by micIndex in the app's current room and publishes it
 * in userList. On failure it shows the error message as a toast, and retry runs the same request
 * again.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.request

/**
 * description :物质等级榜列表
 */
class RoomWorthLevelViewModel : BaseToolbarViewModel() {

    /**座位索引*/
    var micIndex: Int = 0

    /**用户列表*/
    val userList = MutableLiveData<MutableList<UserBean>>()

    init {
        title.value = "粉丝"
    }

    fun micIndexLevelSource() {
        request({
            // micIndex is read when the call is made and sent as text. The room id is null when no
            // current room is set.
            apiService.micIndexLevelSource(micIndex.toString(), appViewModel.currentRoom.value?.roomInfo?.roomId)
        }, {
            userList.value = it.toMutableList()
        }, {
            it.errorMsg.toast()
        })
    }

    override fun retry() {
        micIndexLevelSource()
    }
}
