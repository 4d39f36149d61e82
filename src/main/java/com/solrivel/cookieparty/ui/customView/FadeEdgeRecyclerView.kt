/*
 * RecyclerView with drawing turned on that reports zero strength for its bottom fading edge.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class FadeEdgeRecyclerView : RecyclerView {

    /**
     * A null context fails here at once through the non-null assertion.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Turns drawing on for this view.
        setWillNotDraw(false)
    }

    /**
     * Zero strength leaves the bottom edge with no fade.
     */
    override fun getBottomFadingEdgeStrength() = 0.0f
}
