/*
 * Gives the chat code one shared thread pool for background work and a main-thread handler for UI
 * updates.
 */
package com.solrivel.cookieparty.chat.easeui.manager

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class EaseThreadManager private constructor() {
    /**
     * A cached pool starts threads as tasks need them and reuses idle ones, so a task never waits
     * in a queue.
     */
    private val io = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    fun runOnIOThread(runnable: Runnable) {
        io.execute(runnable)
    }

    fun runOnMainThread(runnable: Runnable) {
        main.post(runnable)
    }

    companion object {
        /**
         * Created on the first getInstance call; Kotlin's lazy makes this thread-safe.
         */
        private val manager by lazy { EaseThreadManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
