/*
 * Centres an image span on the text line. getSize sets the line metrics around the font's middle,
 * and draw places the image halfway between the line's top and bottom.
 */
package com.solrivel.cookieparty.chat.easeui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image span drawn centred on the text line instead of sitting on the baseline. */
class VerticalAlignImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            // Ascent is negative. Ascent -20 and descent 6 put the centre at -7, so a 30px image
            // gives ascent -22 and descent 8.
            val centre = (font.descent + font.ascent) / 2
            fm.ascent = centre - rect.height() / 2
            fm.descent = centre + rect.height() / 2
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        canvas.translate(x, ((bottom - top - d.bounds.height()) / 2 + top).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
