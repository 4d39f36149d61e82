/*
 * Writes debug and error lines to Logcat; the short form tags them "cookieparty", and a null
 * message is logged as the text "null".
 */
package com.solrivel.cookieparty.util

import android.util.Log

object LogUtil {
    private const val TAG = "cookieparty"

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
