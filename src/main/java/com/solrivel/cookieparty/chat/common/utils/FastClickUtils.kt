package com.solrivel.cookieparty.chat.common.utils

import android.os.SystemClock

object FastClickUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    /**
     * True when called again within 500 ms of the last call that returned false, so a double tap
     * runs its action once.
     */
    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
