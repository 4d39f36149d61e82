/*
 * Makes RoundImageView draw a circle and maps the civ_* attributes onto the parent's stroke paint,
 * overlay flag and fill paint, which RoundImageView.onDraw then uses; the setters change the
 * stroke paint and redraw.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.withStyledAttributes
import com.solrivel.cookieparty.R

/** Circular image with a border (app:civ_border_*) and a fill behind transparent parts (app:civ_fill_color). */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundImageView(context, attrs) {
    init {
        // This init runs after RoundImageView's, so the circle overrides whatever app:type chose
        // there.
        isCircle = true
        context.withStyledAttributes(attrs, R.styleable.CircleImageView) {
            strokePaint.color = getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
            strokePaint.strokeWidth = getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
            // Defaults to false, unlike RoundImageView's true, so by default the image shrinks
            // inside the border.
            strokeOverImage = getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
            fillPaint.color = getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        }
    }

    fun setBorderColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        strokePaint.strokeWidth = width.toFloat()
        invalidate()
    }
}
