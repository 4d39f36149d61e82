package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.solrivel.cookieparty.ext.loadNetworkImage

/** Holder for the overlapping avatars of a home curation card. */
class ImageStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Shows one round avatar per url, left to right, each overlapping the one before by a third. */
    fun setUrls(urls: List<String?>) {
        removeAllViews()
        val size = if (layoutParams != null && layoutParams.height > 0) layoutParams.height else height
        urls.forEachIndexed { index, url ->
            val avatar = CircleImageView(context)
            addView(avatar, LayoutParams(size, size).apply { leftMargin = index * size * 2 / 3 })
            avatar.loadNetworkImage(url)
        }
    }
}
