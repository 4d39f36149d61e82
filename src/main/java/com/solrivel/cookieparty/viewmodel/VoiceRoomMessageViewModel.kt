/*
 * Holds the message type chosen for the voice room message screen, starting at TEXT, and returns
 * the bus from LiveDataBus.get() for message change events.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VoiceRoomMessageViewModel : BaseViewModel() {
    var messageType = VoiceRoomMessageFragment.VoiceRoomMessageType.TEXT

    /**
     * 返回消息事件总线
     */
    fun messageChangeObservable(): LiveDataBus {
        return LiveDataBus.get()
    }


}
