/*
 * Logging with a default tag, Gson JSON output, and dp-to-pixel conversion rounded to nearest: 3dp
 * at density 1.5 gives (4.5 + 0.5).toInt() = 5.
 */
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.util.Log
import android.view.View
import com.google.gson.Gson

private const val TAG = "JetpackMvvm"

fun String.logd(tag: String = TAG) = Log.d(tag, this)

@JvmName("logeText")
fun String.loge(tag: String = TAG) = Log.e(tag, this)

fun loge(msg: String, tag: String = TAG) = Log.e(tag, msg)

fun Any?.toJson(): String = Gson().toJson(this)

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Int): Int = context.dp2px(dp)
