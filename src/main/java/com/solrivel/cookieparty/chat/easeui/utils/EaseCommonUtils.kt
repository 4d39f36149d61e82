package com.solrivel.cookieparty.chat.easeui.utils

import android.content.Context
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.solrivel.common.tool.GsonTools
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.chat.easeui.domain.SystemMessage

object EaseCommonUtils {
    /** The account that sends the system notices. */
    const val SYSTEM_ID = "juyue8888888"

    @JvmStatic
    fun isSystemMessage(userId: String?) = userId == SYSTEM_ID

    /** 1 one-to-one chat, 2 group, 3 chat room: the chatType that ChatActivity takes. */
    @JvmStatic
    fun getChatType(conversation: EMConversation) = when (conversation.type) {
        EMConversation.EMConversationType.Chat -> 1
        EMConversation.EMConversationType.ChatRoom -> 3
        else -> 2
    }

    /** The upper-case first letter of the nickname (or id), "#" when it isn't a Latin letter. */
    @JvmStatic
    fun setUserInitialLetter(user: EaseUser) {
        val first = (user.nickname ?: user.username)?.firstOrNull()
        user.initialLetter = first?.takeIf { it in 'a'..'z' || it in 'A'..'Z' }?.uppercase() ?: "#"
    }

    /** One line that stands for a message in lists: its text, or a tag for other kinds. */
    @JvmStatic
    fun getMessageDigest(message: EMMessage, context: Context): String = when (message.type) {
        EMMessage.Type.TXT -> (message.body as EMTextMessageBody).message ?: ""
        EMMessage.Type.IMAGE -> context.getString(R.string.picture)
        EMMessage.Type.VOICE -> context.getString(R.string.voice_prefix)
        EMMessage.Type.CUSTOM -> {
            val body = message.body as EMCustomMessageBody
            when (body.event()) {
                "userCard" -> context.getString(R.string.quote_card)
                "shareRoom" -> "[分享房间]" + (body.params?.get("shareTitle") ?: "")
                else -> body.params?.get("body")?.let { GsonTools.toBean(it, SystemMessage::class.java) }
                    ?.let { it.title ?: it.content } ?: context.getString(R.string.custom_message)
            }
        }
        else -> context.getString(R.string.unsupported_message_body)
    }
}
