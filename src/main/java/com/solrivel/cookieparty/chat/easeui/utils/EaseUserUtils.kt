package com.solrivel.cookieparty.chat.easeui.utils

import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import java.util.concurrent.ConcurrentHashMap

/** The chat partners' profiles known on this device (ImHelper fills them). */
object EaseUserUtils {
    private val users = ConcurrentHashMap<String, EaseUser>()

    /** The cached profile of a user, null while it hasn't been fetched. */
    @JvmStatic
    fun getUserInfo(username: String?): EaseUser? = username?.let { users[it] }

    /** The nickname when known, else the id. */
    @JvmStatic
    fun getDisplayName(username: String?): String = getUserInfo(username)?.nickname?.takeIf { it.isNotEmpty() } ?: username ?: ""

    fun updateUsers(list: List<EaseUser>) {
        for (user in list) user.username?.let { users[it] = user }
    }

    fun getUsers(): Collection<EaseUser> = users.values

    fun clear() = users.clear()
}
