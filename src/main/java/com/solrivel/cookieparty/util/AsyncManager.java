/*
 * Runs tasks on one process-wide scheduled pool reached through me(). execute schedules a task
 * after zero or the given milliseconds, and shutdown hands the pool to Threads to stop.
 */
package com.solrivel.cookieparty.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AsyncManager {

    private final int OPERATE_DELAY_TIME = 0;
    /**
     * Core size 200: while fewer threads than that exist, scheduling a task starts another one.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(200);
    private static final AsyncManager me = new AsyncManager();

    private AsyncManager() {

    }

    public static AsyncManager me() {
        return me;
    }

    public void execute(Runnable task) {
        executor.schedule(task, OPERATE_DELAY_TIME, TimeUnit.MILLISECONDS);
    }

    public void execute(Runnable task, long delayMs) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public void shutdown() {
        Threads.shutdownAndAwaitTermination(executor);
    }

}
