/*
 * Fetches the users currently online in the app's current room and publishes them in onlineList.
 * Retry and pull-to-refresh both run this same fetch.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.request

/**
 * description :VIP当前在线
 */
class RoomVipHonouredViewModel : BaseToolbarViewModel() {

    /**用户列表*/
    val onlineList = MutableLiveData<MutableList<UserBean>>()


    fun getOnlineList() {
        // With no current room, nothing is requested and onlineList keeps its previous value.
        appViewModel.currentRoom.value?.let { roomBean ->
            request({
                apiService.roomOnline(roomBean.roomInfo.roomId)
            }, {
                // Each successful response replaces the whole list rather than adding to it.
                onlineList.value = it!!.onlines.toMutableList()
            }, {

            })
        }
    }

    override fun retry() {
        getOnlineList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getOnlineList()
    }
}
