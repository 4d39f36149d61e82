package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holder for the overlapping avatars of a home curation card. */
class ImageStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
