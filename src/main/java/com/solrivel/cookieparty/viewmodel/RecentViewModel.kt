/*
 * Loads the user's room history from the basic-profile request into data and sets the state layout
 * to empty or error.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.RoomInfo
import me.hgj.jetpackmvvm.ext.request

class RecentViewModel:BaseToolbarViewModel() {
   val data = MutableLiveData<List<RoomInfo>>()
    fun initData(){
        request(
            { apiService.getUserBasic() },
            {
                data.postValue(it?.roomHis)
                // A null profile and a null or empty history both show the empty state; data is
                // still posted first, possibly as null.
                if (it?.roomHis.isNullOrEmpty()) stateLayout?.showEmpty()
            },
            {
                toast(it.errorMsg)
                stateLayout?.showError()
            }
        )
    }
}
