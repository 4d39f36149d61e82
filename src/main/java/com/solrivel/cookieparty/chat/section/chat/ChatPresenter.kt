package com.solrivel.cookieparty.chat.section.chat

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent

/**
 * Listens to incoming IM messages for the whole app: one-to-one messages raise "message_change"
 * (unread badges, conversation list, open chat), and unknown senders get their profiles fetched.
 */
class ChatPresenter private constructor() : EMMessageListener {
    private var listening = false

    /** Starts listening; later calls do nothing. */
    @Synchronized
    fun init() {
        if (listening) return
        EMClient.getInstance().chatManager().addMessageListener(this)
        listening = true
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        if (messages.none { it.chatType == EMMessage.ChatType.Chat }) return
        ImHelper.instance.restartFetchUser()
        LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE))
    }

    /** After login: fetches the profiles of the partners of conversations kept from earlier. */
    fun setOldConversations() = ImHelper.instance.restartFetchUser()

    companion object {
        private val instance = ChatPresenter()

        @JvmStatic
        fun getInstance() = instance
    }
}
