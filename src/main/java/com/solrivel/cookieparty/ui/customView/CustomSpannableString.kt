/*
 * Chains a search and a colouring: first stores the bounds of a part's first occurrence in fields
 * that textColor then reads to place a colour span.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Text whose parts can be coloured: first(part) picks the first occurrence, textColor(res) colours the pick. */
class CustomSpannableString(private val context: Context, text: CharSequence) : SpannableString(text) {
    private var start = -1
    private var end = -1

    fun first(part: String): CustomSpannableString {
        start = toString().indexOf(part)
        // A missing part leaves start at -1, so a following textColor does nothing; "ab" in "xxab"
        // gives 2 to 4.
        end = if (start < 0) -1 else start + part.length
        return this
    }

    fun textColor(@ColorRes color: Int): CustomSpannableString {
        if (start >= 0) setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
