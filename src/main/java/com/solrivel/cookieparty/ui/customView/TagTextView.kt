/*
 * Builds one spannable text: each tag, padded by a space on either side, gets a purple background
 * and white text, two unstyled spaces follow it, and the content comes last.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text that starts with a row of tag labels, followed by plain content. */
class TagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun setMultiTagAndContent(tags: List<String>, content: String) {
        val text = SpannableStringBuilder()
        for (tag in tags) {
            val start = text.length
            text.append(" ").append(tag).append(" ")
            // Spans run from the tag's leading space to its trailing one; tag "VIP" at the start
            // spans 0 to 5.
            text.setSpan(BackgroundColorSpan(Color.parseColor("#7B5CFF")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(Color.WHITE), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append("  ")
        }
        setText(text.append(content))
    }
}
