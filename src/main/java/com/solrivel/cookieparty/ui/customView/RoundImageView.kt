/*
 * Clips the image to a path built by shape, either a circle or a rounded rectangle with per-corner
 * radii, and paints an optional fill beneath it and an optional stroke on top. Subclasses set the
 * protected flag and paints in their own init, which runs after this one.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.withStyledAttributes
import com.solrivel.cookieparty.R

/** Image clipped to rounded corners (app:radius, app:rv_*Radius) or a circle (app:type="circle"), with an optional stroke. */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    protected var isCircle = false
    /** Whether the stroke lies over the image's edge; otherwise the image shrinks inside it. */
    protected var strokeOverImage = true
    protected val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    protected val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Eight values, an x and a y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as addRoundRect reads them.
     */
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        context.withStyledAttributes(attrs, R.styleable.RoundImageView) {
            // Type 0 means circle; the default 1 keeps rounded corners.
            isCircle = getInt(R.styleable.RoundImageView_type, 1) == 0
            val r = getDimension(R.styleable.RoundImageView_radius, 8 * resources.displayMetrics.density)
            // Each corner falls back to app:radius, which is 8 dp by default; corner index 2 fills
            // radii[4] and radii[5].
            listOf(
                R.styleable.RoundImageView_rv_topLeftRadius, R.styleable.RoundImageView_rv_topRightRadius,
                R.styleable.RoundImageView_rv_bottomRightRadius, R.styleable.RoundImageView_rv_bottomLeftRadius
            ).forEachIndexed { i, a -> radii.fill(getDimension(a, r), 2 * i, 2 * i + 2) }
            strokePaint.color = getColor(R.styleable.RoundImageView_strokeColor, Color.TRANSPARENT)
            strokePaint.strokeWidth = getDimension(R.styleable.RoundImageView_strokeWidth, 0f)
        }
    }

    /**
     * One Path and RectF are reused, so each call overwrites the shape returned before; inset
     * shrinks it on every side.
     */
    private fun shape(inset: Float): Path = path.apply {
        reset()
        rect.set(inset, inset, width - inset, height - inset)
        if (isCircle) addCircle(rect.centerX(), rect.centerY(), rect.width().coerceAtMost(rect.height()) / 2, Path.Direction.CW)
        else addRoundRect(rect, radii, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = strokePaint.strokeWidth
        val inner = shape(if (strokeOverImage) 0f else stroke)
        if (fillPaint.color != Color.TRANSPARENT) canvas.drawPath(inner, fillPaint)
        canvas.save()
        canvas.clipPath(inner)
        super.onDraw(canvas)
        canvas.restore()
        // Insetting by half the stroke keeps the whole stroke inside the view; this overwrites the
        // shared path, so it has to come after the clip.
        if (stroke > 0 && strokePaint.color != Color.TRANSPARENT) canvas.drawPath(shape(stroke / 2), strokePaint)
    }
}
