package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root of the gift and emoji pages in the room's bottom sheets. */
class CommentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
