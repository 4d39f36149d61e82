package com.solrivel.cookieparty.anim

import com.lxj.xpopup.animator.PopupAnimator

/**
 * Popup animation: the popup grows from nothing into place and shrinks away on dismiss.
 */
class ZoomAnimator : PopupAnimator() {
    override fun initAnimator() {
        targetView.scaleX = 0f
        targetView.scaleY = 0f
        targetView.alpha = 0f
    }

    override fun animateShow() = zoom(1f)

    override fun animateDismiss() = zoom(0f)

    private fun zoom(to: Float) {
        targetView.animate().scaleX(to).scaleY(to).alpha(to).setDuration(animationDuration.toLong()).start()
    }
}
