/*
 * Plays show and hide animations on a dialog's view through play, which attaches a listener that
 * calls the optional callback with null when the animation ends. The fades last 300 ms. The scale
 * and slide animations are loaded from anim resources, using the given context or the view's own.
 * The hide variants set fillAfter, so the view keeps its final, hidden frame until the callback
 * acts.
 */
package com.solrivel.cookieparty.anim

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.interfaces.CommCallBack

/**
 * Show/hide animations of the app's dialogs; the callback runs when the animation ends.
 */
object AnimUtil {

    @JvmStatic
    fun fadeIn(view: View?) = play(view, AlphaAnimation(0f, 1f).apply { duration = 300 }, null)

    /**
     * fillAfter keeps the view transparent once the fade ends; without it the view would return to
     * full opacity before the caller removes it.
     */
    @JvmStatic
    fun fadeOut(view: View?, callBack: CommCallBack?) =
        play(view, AlphaAnimation(1f, 0f).apply { duration = 300; fillAfter = true }, callBack)

    @JvmStatic
    fun scaleIn(context: Context?, view: View?) =
        play(view, context?.let { AnimationUtils.loadAnimation(it, R.anim.scale_in_animation) }, null)

    @JvmStatic
    fun scaleOut(context: Context?, view: View?, callBack: CommCallBack?) =
        play(view, context?.let { AnimationUtils.loadAnimation(it, R.anim.scale_out_animation) }?.apply { fillAfter = true }, callBack)

    @JvmStatic
    @JvmOverloads
    fun enterFromBottom(view: View?, callBack: CommCallBack? = null) =
        play(view, view?.let { AnimationUtils.loadAnimation(it.context, R.anim.slide_in_from_bottom) }, callBack)

    @JvmStatic
    fun outToBottom(view: View?, callBack: CommCallBack?) =
        play(view, view?.let { AnimationUtils.loadAnimation(it.context, R.anim.slide_in_out_bottom) }?.apply { fillAfter = true }, callBack)

    /** Without a view or an animation nothing moves, but the callback still runs. */
    private fun play(view: View?, anim: Animation?, callBack: CommCallBack?) {
        // In scaleIn and scaleOut a null context also gives a null animation, so their callback
        // runs at once here.
        if (view == null || anim == null) {
            callBack?.onResult(null)
            return
        }
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                callBack?.onResult(null)
            }
        })
        view.startAnimation(anim)
    }
}
