/*
 * Clips an avatar to the shape chosen by setShapeType: 0 keeps clipping off and uses the
 * background outline, 1 gives an oval, 2 a rectangle with 8dp corners.
 */
package com.solrivel.cookieparty.chat.easeui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An avatar image clipped to a shape: 0 as is, 1 circle, 2 rounded rectangle. */
class EaseImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setShapeType(shapeType: Int) {
        clipToOutline = shapeType != 0
        outlineProvider = when (shapeType) {
            1 -> object : ViewOutlineProvider() {
                // The outline reads the view's size when it is requested, so it follows later size
                // changes.
                override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
            }
            2 -> object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, 8 * resources.displayMetrics.density)
            }
            else -> ViewOutlineProvider.BACKGROUND
        }
    }
}
