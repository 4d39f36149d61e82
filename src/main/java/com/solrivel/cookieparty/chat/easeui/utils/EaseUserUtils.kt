package com.solrivel.cookieparty.chat.easeui.utils

import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser

object EaseUserUtils {
    /** The cached profile of a user, null while it hasn't been fetched. */
    @JvmStatic
    fun getUserInfo(username: String?): EaseUser? = ImHelper.instance.getUserInfo(username)

    /** The nickname when known, else the id. */
    @JvmStatic
    fun getDisplayName(username: String?): String = getUserInfo(username)?.nickname?.takeIf { it.isNotEmpty() } ?: username ?: ""
}
