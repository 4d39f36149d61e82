/*
 * Draws the children into an offscreen layer, then erases gradient bands along the chosen edges
 * with a DST_OUT paint before the layer is composited, so the edges fade into whatever lies
 * behind. The edge set is a bit mask of the companion flags read from app:edge_position, and each
 * band is 20 dp wide unless app:edge_width gives another width.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import com.solrivel.cookieparty.R

/** Container whose content fades out towards the edges named by app:edge_position (left|right by default) over app:edge_width. */
class EdgeTransparentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var position = LEFT or RIGHT
    private var edge = 20 * resources.displayMetrics.density
    /**
     * DST_OUT keeps the destination only where the source is transparent, so the opaque black at a
     * border removes the content there fully.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    init {
        context.withStyledAttributes(attrs, R.styleable.EdgeTransparentView) {
            position = getInt(R.styleable.EdgeTransparentView_edge_position, position)
            edge = getDimension(R.styleable.EdgeTransparentView_edge_width, edge)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The layer confines DST_OUT to the children's pixels; erasing straight on the canvas
        // would also remove what was drawn beneath this view.
        val layer = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        // Each edge band erases the content from fully (at the border) to not at all (edge_width inside).
        fun band(flag: Int, x0: Float, y0: Float, x1: Float, y1: Float, l: Float, t: Float, r: Float, b: Float) {
            if (position and flag == 0) return
            paint.shader = LinearGradient(x0, y0, x1, y1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(l, t, r, b, paint)
        }
        band(LEFT, 0f, 0f, edge, 0f, 0f, 0f, edge, h)
        band(TOP, 0f, 0f, 0f, edge, 0f, 0f, w, edge)
        // The right band's gradient starts at x = w, so full erasure sits at the right border and
        // fades out moving left.
        band(RIGHT, w, 0f, w - edge, 0f, w - edge, 0f, w, h)
        band(BOTTOM, 0f, h, 0f, h - edge, 0f, h - edge, w, h)
        canvas.restoreToCount(layer)
    }

    /**
     * Powers of two so edges combine with or; 5 means LEFT and RIGHT.
     */
    private companion object {
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 4
        const val BOTTOM = 8
    }
}
