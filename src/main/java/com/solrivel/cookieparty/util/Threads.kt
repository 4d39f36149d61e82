package com.solrivel.cookieparty.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

object Threads {
    /**
     * Stops taking tasks, waits up to 120 s for the running ones, then cancels what is left and
     * waits as long again. An interrupt cancels at once and keeps the thread's interrupt flag.
     */
    @JvmStatic
    fun shutdownAndAwaitTermination(pool: ExecutorService?) {
        if (pool == null || pool.isShutdown) return
        pool.shutdown()
        try {
            if (!pool.awaitTermination(120, TimeUnit.SECONDS)) {
                pool.shutdownNow()
                pool.awaitTermination(120, TimeUnit.SECONDS)
            }
        } catch (e: InterruptedException) {
            pool.shutdownNow()
            Thread.currentThread().interrupt()
        }
    }
}
