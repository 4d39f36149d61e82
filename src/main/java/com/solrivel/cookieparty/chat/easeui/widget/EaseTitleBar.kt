package com.solrivel.cookieparty.chat.easeui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.solrivel.cookieparty.R

/** A toolbar with a back arrow; the screen decides what the arrow does. */
class EaseTitleBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    init {
        setNavigationIcon(R.drawable.ic_nav_back)
    }
}
