package com.solrivel.cookieparty.chat.easeui.manager

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException
import com.solrivel.cookieparty.chat.easeui.utils.EaseUserUtils

/**
 * Remembers the users picked with "@" while a message is written. A pick counts only while the
 * text still holds "@" + that user's nickname (or id), so deleting the mention drops it.
 */
class EaseAtMessageHelper private constructor() {
    private val toAtUserList = mutableListOf<String>()

    @Synchronized
    fun addAtUser(username: String?) {
        if (!username.isNullOrEmpty() && username !in toAtUserList) toAtUserList.add(username)
    }

    /** The picked users that the text still mentions, in the order they were picked. */
    @Synchronized
    fun getAtMessageUsernames(content: String?): List<String> {
        if (content.isNullOrEmpty()) return emptyList()
        return toAtUserList.filter { content.contains("@" + EaseUserUtils.getDisplayName(it)) }
    }

    @Synchronized
    fun cleanToAtUserList() = toAtUserList.clear()

    /** Whether a message names the current user in its "atWho" attribute (ids joined by commas). */
    fun isAtMeMsg(message: EMMessage): Boolean {
        if (message.direct() != EMMessage.Direct.RECEIVE) return false
        val atWho = try {
            message.getStringAttribute(ATTR_AT_WHO)
        } catch (e: HyphenateException) {
            return false
        }
        return atWho?.split(",")?.contains(EMClient.getInstance().currentUser) == true
    }

    companion object {
        const val ATTR_AT_WHO = "atWho"
        private val instance = EaseAtMessageHelper()

        @JvmStatic
        fun get() = instance
    }
}
