/*
 * Posts the received gift list, null included, to appViewModel.roomGiftList; postValue allows
 * calling from any thread.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.voice_room.model.Present

object GiftListSuccessHandler : Function1<List<Present>?, Unit> {
    override fun invoke(list: List<Present>?) {
        appViewModel.roomGiftList.postValue(list)
    }
}
