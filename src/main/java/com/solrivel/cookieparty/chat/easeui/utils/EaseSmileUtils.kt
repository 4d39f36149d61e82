package com.solrivel.cookieparty.chat.easeui.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.solrivel.cookieparty.chat.easeui.model.EaseDefaultEmojiconDatas

object EaseSmileUtils {
    private val EMOJI = Regex("\\[ee_\\d{1,3}]")
    private val icons by lazy { EaseDefaultEmojiconDatas.getData().associate { it.emojiText to it.icon } }

    /**
     * The text with each known emoji code ("[ee_3]") drawn as its image at 20dp; unknown codes stay
     * as text. Without a context the plain text comes back.
     */
    @JvmStatic
    fun getSmiledText(context: Context?, text: CharSequence?): Spannable {
        val spannable = SpannableStringBuilder(text ?: "")
        if (context == null) return spannable
        val size = (context.resources.displayMetrics.density * 20).toInt()
        for (match in EMOJI.findAll(spannable.toString())) {
            val drawable = icons[match.value]?.let { ContextCompat.getDrawable(context, it) } ?: continue
            drawable.setBounds(0, 0, size, size)
            spannable.setSpan(ImageSpan(drawable), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
