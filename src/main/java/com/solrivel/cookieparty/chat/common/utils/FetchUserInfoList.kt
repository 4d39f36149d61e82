package com.solrivel.cookieparty.chat.common.utils

import java.util.concurrent.LinkedBlockingQueue

/**
 * Queue of user ids whose profiles FetchUserRunnable still has to fetch; an id already waiting is
 * not queued twice.
 */
class FetchUserInfoList private constructor() {
    private val queue = LinkedBlockingQueue<String>()

    fun addUserId(userId: String?) {
        if (!userId.isNullOrEmpty() && !queue.contains(userId)) queue.offer(userId)
    }

    fun getUserId(): String = queue.poll() ?: ""

    fun getUserSize(): Int = queue.size

    fun init() = queue.clear()

    companion object {
        private val instance = FetchUserInfoList()

        @JvmStatic
        fun getInstance() = instance
    }
}
