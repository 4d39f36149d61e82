package com.solrivel.cookieparty.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.voice_room.controller.RtcRoomController
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Main screen: the unread badge of the message tab, and the floating bar of the room held while
 * the main screen shows (its mute state is the room's, shared with RtcRoomController).
 */
class MainViewModel : BaseViewModel() {
    /** "" hides the badge; above 99 reads "99+". */
    val msgUnReadObservable = MutableLiveData<String>()
    val roomMuted: MutableLiveData<Boolean> = RtcRoomController.get().roomMuted

    fun messageChangeObservable(): LiveDataBus = LiveDataBus.get()

    /** Sums the unread messages of one-to-one conversations only. */
    fun checkUnreadMsg() {
        val unread = EMClient.getInstance().chatManager()
            .getConversationsByType(EMConversation.EMConversationType.Chat).sumOf { it.unreadMsgCount }
        msgUnReadObservable.postValue(if (unread <= 0) "" else if (unread > 99) "99+" else unread.toString())
    }

    fun mute(view: View) {
        roomMuted.value = roomMuted.value != true
    }

    fun exitRoom(view: View) = appViewModel.exitRoom()
}
