/*
 * Converts each AppBarLayout offset into a collapse fraction, the offset's magnitude over the
 * total scroll range, and passes it with a state derived from it to onStateChanged, which
 * subclasses implement.
 */
package com.solrivel.cookieparty.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports how far an AppBarLayout is collapsed (0 expanded … 1 collapsed) with its state.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A zero range yields 0 instead of a division by zero; offset -150 over range 300 gives
        // 0.5, which is IDLE.
        val percent = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        onStateChanged(percent, when (percent) { 0f -> State.EXPANDED; 1f -> State.COLLAPSED; else -> State.IDLE })
    }

    abstract fun onStateChanged(percent: Float, state: State)
}
