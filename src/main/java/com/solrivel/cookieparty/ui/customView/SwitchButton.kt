/*
 * Relies on CompoundButton for the checked state and for toggling on click, and only measures and
 * paints: a pill-shaped track in the checked or unchecked colour and a round knob at the right end
 * when checked, at the left when not.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.core.content.withStyledAttributes
import com.solrivel.cookieparty.R

/** On/off switch: a tap toggles it; drawn as a track (coloured by state) with the knob at the "on" or "off" end. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CompoundButton(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var checkedColor = Color.parseColor("#7B5CFF")
    private var uncheckColor = Color.parseColor("#CCCCCC")
    private var buttonColor = Color.WHITE

    init {
        // Lets a tap reach CompoundButton's performClick, which toggles the state.
        isClickable = true
        // Drops the default background so only the track drawn in onDraw shows.
        background = null
        context.withStyledAttributes(attrs, R.styleable.SwitchButton) {
            isChecked = getBoolean(R.styleable.SwitchButton_sb_checked, false)
            checkedColor = getColor(R.styleable.SwitchButton_sb_checked_color, checkedColor)
            uncheckColor = getColor(R.styleable.SwitchButton_sb_uncheck_color, uncheckColor)
            buttonColor = getColor(R.styleable.SwitchButton_sb_button_color, buttonColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        // Defaults to 48 by 28 dp, 144 by 84 px at density 3, unless the parent fixes the size.
        setMeasuredDimension(resolveSize((48 * d).toInt(), widthMeasureSpec), resolveSize((28 * d).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val r = h / 2
        paint.color = if (isChecked) checkedColor else uncheckColor
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, r, r, paint)
        paint.color = buttonColor
        // Knob radius is the half-height less 2 dp, leaving a rim; at height 84 px and density 3
        // that is 42 - 6 = 36 px.
        canvas.drawCircle(if (isChecked) width - r else r, r, r - 2 * resources.displayMetrics.density, paint)
    }
}
