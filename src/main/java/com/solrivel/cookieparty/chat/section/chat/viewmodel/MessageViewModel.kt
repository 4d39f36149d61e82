/*
 * Gives screens the shared LiveDataBus, so an event posted under its own event name reaches every
 * observer of that key, such as ConversationListFragment's reload keys.
 */
package com.solrivel.cookieparty.chat.section.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent

class MessageViewModel : ViewModel() {
    val messageChange: LiveDataBus = LiveDataBus.get()

    /** Tells the event under its own key. */
    fun setMessageChange(change: EaseEvent) = messageChange.with(change.event).postValue(change)
}
