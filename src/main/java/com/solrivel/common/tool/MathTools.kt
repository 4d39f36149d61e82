/*
 * Converts dp and sp values to pixels using the system display metrics, reports the screen size in
 * pixels, and shortens counts of 1000 or more to a string ending in "k".
 */
package com.solrivel.common.tool

import android.content.res.Resources
import android.util.Size
import android.util.TypedValue

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

val Number.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

val Number.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

val displaySize get() = Resources.getSystem().displayMetrics.run { Size(widthPixels, heightPixels) }

fun Int.number2K(): String {
    if (this < 1000) return this.toString()
    // valueOf(n, 3) divides by 1000 exactly, and FLOOR with one optional decimal turns 1234 into
    // "1.2k", 1999 into "1.9k" and 1000 into "1k".
    return DecimalFormat("0.#").run {
        roundingMode = RoundingMode.FLOOR
        "${format(BigDecimal.valueOf(this@number2K.toLong(), 3))}k"
    }
}
