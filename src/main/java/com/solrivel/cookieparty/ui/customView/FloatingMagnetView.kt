/*
 * Moves the bubble by changing its translation during a drag and leaves a tap to performClick.
 * Both onInterceptTouchEvent and onTouchEvent feed track, which records the down point, turns a
 * move past the touch slop into a drag, and snaps on release.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.hypot

/** Floating bubble that can be dragged around its parent; on release it snaps to the nearer side edge. A tap calls the listener. */
class FloatingMagnetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun interface MagnetViewListener {
        fun onClick(view: FloatingMagnetView)
    }

    private var listener: MagnetViewListener? = null
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    fun setMagnetViewListener(listener: MagnetViewListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        // Children keep taps; only a move past the slop makes this view take the rest of the
        // gesture.
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        // An up that never became a drag counts as a click; returning true keeps the gesture here
        // after the down.
        if (ev.actionMasked == MotionEvent.ACTION_UP && !dragging) performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        listener?.onClick(this)
        return true
    }

    private fun track(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX; downY = ev.rawY
                startX = translationX; startY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                if (!dragging && hypot(dx, dy) > slop) dragging = true
                if (dragging) {
                    translationX = startX + dx
                    translationY = startY + dy
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) snap()
        }
    }

    private fun snap() {
        val parent = parent as? View ?: return
        // Compares the bubble's centre with the parent's; left 0, translation 300 and width 100 in
        // a 1080-wide parent gives 350 < 540, so it goes left.
        val toLeft = left + translationX + width / 2f < parent.width / 2f
        val x = if (toLeft) 0 else parent.width - width
        // Keeps the bubble inside the parent vertically; coerceAtLeast(0) stops the range from
        // being inverted when the bubble is taller than the parent.
        val y = (top + translationY).coerceIn(0f, (parent.height - height).coerceAtLeast(0).toFloat())
        animate().translationX((x - left).toFloat()).translationY(y - top).setDuration(200).start()
    }
}
