/*
 * Fetches the PresentDefinite for one balance type and publishes it through presentDefinite; a
 * failed request only shows a toast.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.PresentDefinite
import com.solrivel.voice_room.model.PresentDefiniteBalanceType
import me.hgj.jetpackmvvm.ext.request

/**
 * 礼物墙
 */
class GiftWallViewModel : BaseToolbarViewModel() {

    val presentDefinite = MutableLiveData<PresentDefinite>()

    init {
        title.value = "礼物墙"
    }

    fun getPresentDefinite(balanceType: PresentDefiniteBalanceType) {
        request({
            // The enum constant's name is sent as the request argument.
            apiService.getPresentDefinite(balanceType.name)
        }, {
            presentDefinite.value = it
        }, {
            toast(it.errorMsg)
        })
    }

    /**
     * Retry reloads nothing here; a new call to getPresentDefinite is needed.
     */
    override fun retry() {
    }

}
