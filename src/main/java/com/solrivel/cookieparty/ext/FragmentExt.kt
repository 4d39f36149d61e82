/*
 * Runs a once-per-second countdown in the fragment's lifecycleScope, so it stops when that scope
 * is cancelled. start gets the launching coroutine scope before the first tick, next gets each
 * remaining value as text, and end runs once the flow finishes, fails or is cancelled.
 */
package com.solrivel.cookieparty.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * Fragment倒计时
 */
fun Fragment.countDown(
    time: Int = 60,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) {
    lifecycleScope.launch {
        flow {
            // With the default time 60, the values 60 down to 0 are emitted, 61 ticks in all, each
            // after a one-second delay, so 60 shows after one second and 0 after about 61.
            for (i in time downTo 0) {
                delay(1000)
                emit(i)
            }
        }
            .onStart { start(this@launch) }
            .onCompletion { end() }
            .catch { e -> (e.message ?: "Unkown Error").loge() }
            .collect { next(it.toString()) }
    }
}
