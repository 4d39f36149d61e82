/*
 * Draws the text twice: first the layout with a stroke-style paint in translucent black, then the
 * normal fill through super, so the fill sits on top of the outline.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text with a dark outline, readable over any background. */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2 * resources.displayMetrics.density
            paint.color = Color.parseColor("#99000000")
            canvas.save()
            // Moves to where TextView places its layout, so the outline lines up with the text
            // that super draws.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            layout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
