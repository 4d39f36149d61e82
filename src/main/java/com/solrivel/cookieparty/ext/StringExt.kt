/*
 * String helpers for showing a centered short toast that ignores empty text, and for appending one
 * query parameter to a URL.
 */
package com.solrivel.cookieparty.ext

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.solrivel.cookieparty.R

fun String.toast() {
    if (this.isEmpty()) return
    ToastUtils.make().apply {
        setGravity(Gravity.CENTER, 0, 0)
        setTextColor(Color.WHITE)
        setBgResource(R.drawable.shape_toast_bg)
        setDurationIsLong(false)
    }.show(this)
}

fun String.addUrlFrom(): String {
    return this.addParameter("from", "app")
}

fun String.addParameter(key: String, value: String): String {
    val stringBuilder = StringBuilder(this)
    // Picks the separator by looking for an existing query, so "a?x=1" becomes "a?x=1&from=app"
    // and "a" becomes "a?from=app"; key and value are appended without encoding.
    if (this.contains("?")) {
        stringBuilder.append("&$key=$value")
    } else {
        stringBuilder.append("?$key=$value")
    }
    return stringBuilder.toString()
}

@JvmName("toastMessage")
fun toast(msg: String?) {
    // A null message shows nothing, and an empty one is dropped by String.toast.
    msg?.toast()
}
