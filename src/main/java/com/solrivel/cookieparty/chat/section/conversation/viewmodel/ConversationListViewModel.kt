/*
 * Builds the conversation list off the main thread and publishes it through
 * conversationObservable, which ConversationListFragment observes. The two menu actions change the
 * IM SDK's data and then post a bus event instead of touching the list; the fragment's bus
 * observers then call loadConversationList again. Rows are EMConversation objects, except the
 * system conversation, which is wrapped so that the adapter and click handler can tell it apart.
 */
package com.solrivel.cookieparty.chat.section.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.solrivel.cookieparty.chat.common.db.entity.MsgTypeManageEntity
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.common.net.Resource
import com.solrivel.cookieparty.chat.easeui.manager.EaseThreadManager
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.easeui.modules.conversation.model.EaseConversationInfo
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils

class ConversationListViewModel : ViewModel() {
    val conversationObservable = MutableLiveData<Resource<List<Any>>>()

    /**
     * The one-to-one conversations that hold messages, newest first; the system notices appear as
     * one MsgTypeManageEntity among them.
     */
    fun loadConversationList() {
        // The block runs on the IO thread, hence postValue; several posts made before the main
        // thread runs deliver only the latest list.
        EaseThreadManager.getInstance().runOnIOThread {
            val list = EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat)
                .mapNotNull { conversation ->
                    val last = conversation.lastMessage ?: return@mapNotNull null
                    // The wrapper marks the system entry and still carries the conversation, which
                    // HomeAdapter unwraps.
                    val info = if (EaseCommonUtils.isSystemMessage(conversation.conversationId())) MsgTypeManageEntity(conversation) else conversation
                    // Paired with the last message time for sorting: times 300, 100 and 200 come
                    // out as 300, 200, 100.
                    EaseConversationInfo(info, last.msgTime)
                }
                .sortedByDescending { it.timestamp }
                .map { it.info }
            conversationObservable.postValue(Resource.success(list))
        }
    }

    fun makeConversationRead(conversation: EMConversation) {
        conversation.markAllMessagesAsRead()
        LiveDataBus.get().with("conversation_read").postValue(EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE))
    }

    /** Deletes the conversation with its messages. */
    fun deleteConversation(conversation: EMConversation) {
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true)
        LiveDataBus.get().with("conversation_delete").postValue(EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE))
    }
}
