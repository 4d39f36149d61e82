/*
 * Plays a short PK intro over the room and then closes itself. initView starts all the animations
 * together: the blue panel slides in from the right, the red panel from the left, two views fade
 * in, and a flash view drops in from above. The end of the red slide is the only trigger for
 * dismissWithAnim. That method fades the background and scales the container out, then dismisses
 * without throwing on saved state.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.PkRoomAnimBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.util.StatusBarUtil

class RoomPkAnimationDialog(val mContext: Context?) : DialogFragment() {
    private lateinit var mVb: PkRoomAnimBinding


    /**
     * No-arg form for framework recreation; mContext is then null, and onCreateView dismisses
     * without starting any animation.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            StatusBarUtil.setImmersiveStatusBar(dialog, false)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pk_room_anim, container, false)
        mVb = PkRoomAnimBinding.bind(view)
        if (mContext == null) {
            dismiss()
            return view
        }
        initView()
        return view
    }

    private fun initView() {
        //蓝色
        val inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1.0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        // The blue panel starts one full parent width to the right (x offset 1.0 of parent) and
        // slides to its laid-out position; y is unchanged.
        inAnimation.duration = 1500
        // BounceInterpolator makes the panel bounce as it settles at the end of the 1500 ms.
        inAnimation.interpolator = BounceInterpolator()
        mVb.pkAnimBlue.startAnimation(inAnimation)

        //红色
        val inAnimation2 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, -1.0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        // Mirror of the blue slide, starting one parent width to the left. It has the same 1500
        // ms, so both panels settle together.
        inAnimation2.duration = 1500
        inAnimation2.interpolator = BounceInterpolator()
        inAnimation2.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { }
            // Only the red animation has a listener, so it alone decides when the intro closes,
            // about 1500 ms after the start.
            override fun onAnimationEnd(animation: Animation?) {
                dismissWithAnim()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        fadeIn(mVb.pkAnimStart)
        fadeIn(mVb.pkAnimPk)
        mVb.pkAnimRed.startAnimation(inAnimation2)

        // The flash drop takes 1200 ms and ends before the 1500 ms panels. Its callback does
        // nothing, so it has no effect on dismissal.
        enterFromTop(mVb.pkAnimFlash, CommCallBack{

        })
    }


    /**
     * Alpha goes from 0 to 1 over 1500 ms, matching the panel slides.
     */
    fun fadeIn(view: View) {
        val anim = AlphaAnimation(0f, 1f)
        anim.duration = 1500
        view.startAnimation(anim)
    }



    fun enterFromTop(view: View, callBack: CommCallBack?) {
        // Starts one view height above its position (y offset -1 of self).
        // AnticipateOvershootInterpolator pulls back first, then overshoots before settling.
        val inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        inAnimation.duration = 1200
        inAnimation.interpolator = AnticipateOvershootInterpolator()
        inAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { }
            override fun onAnimationEnd(animation: Animation?) {
                // Runs the optional callback with null when the drop ends.
                callBack?.onResult(null)
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(inAnimation)
    }

    private fun dismissWithAnim() {
        AnimUtil.fadeOut(mVb.viewBg, null)
        AnimUtil.scaleOut(mContext, mVb.roompkAnimContainer, CommCallBack { dismissAllowingStateLoss() })
    }

    private fun initListener() {
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) { }
    }
}
