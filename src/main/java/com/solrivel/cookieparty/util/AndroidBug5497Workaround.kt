package com.solrivel.cookieparty.util

import android.graphics.Rect
import android.view.View
import android.view.Window
import android.widget.FrameLayout

/**
 * In a full-screen window adjustResize does nothing, so a web page's input hides under the soft
 * keyboard. This sizes the content view to the part of the window the keyboard leaves visible.
 */
object AndroidBug5497Workaround {
    fun fixAndroidBug5497(window: Window) {
        val content = window.decorView.findViewById<FrameLayout>(android.R.id.content) ?: return
        val child: View = content.getChildAt(0) ?: return
        var usedHeight = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { child.getWindowVisibleDisplayFrame(it) }.bottom
            if (visible != usedHeight) {
                val full = child.rootView.height
                // Only a loss of more than a quarter of the screen is the keyboard.
                child.layoutParams.height = if (full - visible > full / 4) visible else FrameLayout.LayoutParams.MATCH_PARENT
                child.requestLayout()
                usedHeight = visible
            }
        }
    }
}
