/*
 * Gives two layout classes rounded corners by clipping the layout to its outline. The init of each
 * class installs clipRound. The outline provider is asked for the shape when it is needed, so the
 * radius follows the view's current size: 10dp, capped at half the height.
 */
package com.solrivel.common.tool

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** Clips a layout and its children to rounded corners: 10dp, or half the height when lower. */
private fun View.clipRound() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val radius = minOf(10 * resources.displayMetrics.density, view.height / 2f)
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

class RCConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init { clipRound() }
}

class RCLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init { clipRound() }
}
