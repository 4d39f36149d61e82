package com.solrivel.cookieparty.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.solrivel.common.tool.GlideUtil

/**
 * A gift flying to its receiver: a 50dp image grows at the start point, flies to the centre, then
 * shrinks into the receiver's seat and is removed. Start and centre are the points the image is
 * centred on, the end is its top-left corner (the caller centres it over the avatar).
 */
object SendGiftAnimationUtil {

    fun moveSendGiftAnimation(
        context: Context, start: IntArray, center: IntArray, end: IntArray, container: ViewGroup, img: String?
    ) {
        val size = SizeUtils.dp2px(50f)
        val gift = ImageView(context)
        container.addView(gift, ViewGroup.LayoutParams(size, size))
        GlideUtil.display(img, gift)
        fun move(x: Float, y: Float, scale: Float, ms: Long) = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(gift, View.TRANSLATION_X, x),
                ObjectAnimator.ofFloat(gift, View.TRANSLATION_Y, y),
                ObjectAnimator.ofFloat(gift, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(gift, View.SCALE_Y, scale)
            )
            duration = ms
        }
        gift.translationX = start[0] - size / 2f
        gift.translationY = start[1] - size / 2f
        gift.scaleX = 0.3f
        gift.scaleY = 0.3f
        AnimatorSet().apply {
            playSequentially(
                move(center[0] - size / 2f, center[1] - size / 2f, 1.5f, 600),
                move(center[0] - size / 2f, center[1] - size / 2f, 1.5f, 400),
                move(end[0].toFloat(), end[1].toFloat(), 0.6f, 700)
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(gift)
                }
            })
            start()
        }
    }
}
