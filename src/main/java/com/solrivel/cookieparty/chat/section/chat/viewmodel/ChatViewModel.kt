/*
 * Loads a chat partner's profile through apiService.getOtherUser with the request helper: a
 * success puts the profile into otherUserBean, and a failure puts the error's errorMsg into
 * userInfoReslut for the screen to show.
 */
package com.solrivel.cookieparty.chat.section.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMChatRoom
import com.solrivel.cookieparty.chat.common.net.Resource
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.OtherUserBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ChatViewModel : BaseViewModel() {
    /** The chat partner's profile (/user/other). */
    val otherUserBean = MutableLiveData<OtherUserBean>()

    /** The error text when the profile can't be loaded. */
    val userInfoReslut = MutableLiveData<String>()
    val deleteObservable = MutableLiveData<Resource<Boolean>>()
    val chatRoomObservable = MutableLiveData<Resource<EMChatRoom>>()

    fun requestUserInfo(accountId: String?) {
        // A null or empty account id sends no request, and neither LiveData changes.
        if (accountId.isNullOrEmpty()) return
        request({ apiService.getOtherUser(accountId) }, { otherUserBean.value = it }, { userInfoReslut.value = it.errorMsg })
    }
}
