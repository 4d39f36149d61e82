/*
 * Adds two Activity helpers. One reports the real screen size as "width*height". The other runs a
 * per-second countdown in lifecycleScope, reporting each remaining second as text.
 */
package com.solrivel.cookieparty.ext

import android.app.Activity
import android.graphics.Point
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * Activity相关扩展函数
 */

fun Activity.getResolution(): String {
     var point = Point()
    window.windowManager.defaultDisplay.getRealSize(point)
    // e.g. 1080 by 2340 gives "1080*2340".
    return point.x.toString() + "*" + point.y
}

/**
 * 倒计时：每秒回调一次剩余秒数，直到0
 */
 fun AppCompatActivity.countDown(time: Int = 60, start: (CoroutineScope) -> Unit, next: (String) -> Unit, end: () -> Unit) {
    lifecycleScope.launch {
            flow {
                  // time=3 emits 3, 2, 1, 0, each after one second, so the run lasts time+1
                  // seconds.
                  for (i in time downTo 0) {
                      delay(1000)
                      emit(i)
                  }
            }
        .onStart {
                // Runs before the first delay and receives the launch scope.
                start.invoke(this@launch)
            }
        .onCompletion {
                // Also runs on error or cancellation, e.g. when the activity is destroyed.
                end()
            }
        .catch {
                // Errors are only logged; next is not called again.
                loge(it.message ?: "Unkown Error")
            }
        .collect { next(it.toString()) }

    }

}

