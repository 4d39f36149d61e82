/*
 * Adds size and weight changes to a color-changing pager tab title. As a page slides in, its title
 * grows from minScale to full size and turns bold. As a page slides out, its title shrinks back to
 * minScale and returns to the normal typeface.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    /**
     * This is the scale of a tab that is fully left, and it is also the starting scale while a tab
     * enters.
     */
    var minScale = 0.70f
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Scale rises linearly with enterPercent. With minScale 0.7, an enterPercent of 0.5 gives
        // 0.7 + 0.3 × 0.5 = 0.85.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
        // The check skips setting the typeface again on every scroll step once it is already bold.
        if (typeface != Typeface.DEFAULT_BOLD) {
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Scale falls linearly with leavePercent. With minScale 0.7, a leavePercent of 0.5 gives 1
        // − 0.3 × 0.5 = 0.85, and a leavePercent of 1 gives 0.7.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        if (typeface != Typeface.DEFAULT) {
            typeface = Typeface.DEFAULT
        }
    }

    override fun requestLayout() {
        super.requestLayout()
    }
}
