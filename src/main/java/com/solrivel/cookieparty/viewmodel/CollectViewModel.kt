package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.RoomInfo
import me.hgj.jetpackmvvm.ext.request

class CollectViewModel : BaseToolbarViewModel() {

    val data = MutableLiveData<List<RoomInfo>>()

    /**
     * The list is posted even when it is null or empty, so observers always get the latest result.
     * The empty state is shown only in that case, the list otherwise.
     */
    fun initData() {
        request(
            block = {
                apiService.getUserBasic()
            },
            onSuccess = {
                val roomStores = it?.roomStores
                data.postValue(roomStores)
                if (roomStores == null || roomStores.isEmpty()) {
                    stateLayout?.showEmpty()
                } else {
                    stateLayout?.showContent()
                }
            },
            onError = {
                toast(it.errorMsg)
                stateLayout?.showError()
            })
    }
}
