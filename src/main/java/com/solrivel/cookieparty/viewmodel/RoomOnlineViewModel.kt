/*
 * Loads the users present in the room that the app-wide view model marks as current, and publishes
 * them as a list for observers. Pull-to-refresh and retry both run the same fetch again.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.request

class RoomOnlineViewModel : BaseToolbarViewModel() {
    val onlineList = MutableLiveData<List<UserBean>>()
    fun fetchOnlineList() {
        // With no current room the fetch is skipped, so onlineList keeps whatever value it last
        // had.
        val room = appViewModel.currentRoom.value ?: return
        request(
            { apiService.roomOnline(room.roomInfo.roomId) },
            {
                onlineList.value = it!!.onlines
            },
            {
            })
    }

    override fun retry() {
        fetchOnlineList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        fetchOnlineList()
    }
}
