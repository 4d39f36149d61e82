package com.solrivel.cookieparty.chat.easeui.modules.conversation.model

/** A conversation-list entry (an EMConversation or the system entry) with the time it sorts by. */
class EaseConversationInfo(val info: Any, val timestamp: Long)
