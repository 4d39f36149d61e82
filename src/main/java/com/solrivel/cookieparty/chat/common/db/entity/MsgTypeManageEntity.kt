package com.solrivel.cookieparty.chat.common.db.entity

import com.hyphenate.chat.EMConversation

/** The system-message entry of the conversation list; it opens SystemMsgsActivity. */
class MsgTypeManageEntity(val conversation: EMConversation)
