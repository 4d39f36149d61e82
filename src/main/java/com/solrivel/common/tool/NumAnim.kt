package com.solrivel.common.tool

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * The pop of a growing gift count: the number swells and settles back to its size.
 */
class NumAnim {
    private var last: AnimatorSet? = null

    fun start(view: View) {
        last?.cancel()
        last = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.7f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.7f, 0.8f, 1f)
            )
            duration = 400
            start()
        }
    }
}
