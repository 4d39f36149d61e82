/*
 * Queues users who enter and shows a sliding welcome banner for each one in turn.
 * startPlayAnimation adds the user to enterRoomMsgList and starts playback only when isInAnim is
 * false. startPlayEnterAnimation takes the head of the queue, sets the banner's nickname,
 * background and level images, then calls startAnimation. That plays two translationX animators
 * back to back, and its end listener plays the next queued user or hides the banner and clears
 * isInAnim.
 */
package com.solrivel.cookieparty.ui.customView

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.util.DensityUtil
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.EnterroomAnimViewBinding
import com.solrivel.voice_room.model.UserBean

/**
 * 房间进入动画
 */
class EnterRoomAnimView : RelativeLayout {
    /**
     * Scales each phase's duration; startPlayAnimation sets it to 0.8, so each phase lasts 800 *
     * 0.8 = 640 ms.
     */
    private var speed = 1.0f
    /**
     * True from the first queued entry until the end listener finds the queue empty, so only one
     * animation chain runs at a time.
     */
    private var isInAnim = false
    private lateinit var mContext: Context
    private var enterRoomBinding: EnterroomAnimViewBinding? = null

    //待播放动画消息队列
    private val enterRoomMsgList: MutableList<UserBean> = ArrayList()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        enterRoomBinding = EnterroomAnimViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * 判断待播放队列是否为空
     */
    val isEmptyQueue: Boolean
        get() = enterRoomMsgList.size <= 0

    /**
     * 开始播放动画
     */
    @Synchronized
    fun startPlayAnimation(room_msgInfo: UserBean) {
        // Keeps the backlog bounded: with 21 pending entries, the next call drops all of them and
        // leaves only the new user.
        if (enterRoomMsgList.size > 20) {
            enterRoomMsgList.clear()
        }
        enterRoomMsgList.add(room_msgInfo)
        speed = 0.8f
        // Later callers only enqueue; the running chain's end listener picks their entries up.
        if (!isInAnim) {
            isInAnim = true
            try {
                startPlayEnterAnimation()
            } catch (e: Exception) {
                // Resets the flag after a failed setup so the next call can start playback again.
                isInAnim = false
            }
        }
    }

    fun startPlay() {

    }

    private fun startPlayEnterAnimation() {
        if (enterRoomMsgList.size > 0) {
            // Reads the head before removing it, so users are shown in arrival order.
            val userBean = enterRoomMsgList[0]
            val nickname = userBean.nickName
            val nobleLevelImg = userBean.levelImg
            val familyLevelImg = userBean.worthImg
            val nobleLevel = userBean.userLevel
            val familyLevel = userBean.worthLevel
            enterRoomMsgList.removeAt(0)
            enterRoomBinding?.llParent?.visibility = VISIBLE
            enterRoomBinding?.llUserEnter?.visibility = VISIBLE
            enterRoomBinding?.tvUserEnterNickname?.text = nickname
            enterRoomBinding?.llNobleWelcomeMsg?.visibility = VISIBLE
            enterRoomBinding?.roomVipBg?.setBackgroundResource(0)
            enterRoomBinding?.ivLeft?.visibility = GONE
            enterRoomBinding?.ivRight?.visibility = GONE
            enterRoomBinding?.ivCenterBg?.visibility = VISIBLE
            // With neither image, the welcome row is hidden and the plain background is used.
            if (TextUtils.isEmpty(nobleLevelImg) && TextUtils.isEmpty(familyLevelImg)) {
                enterRoomBinding?.llNobleWelcomeMsg?.visibility = GONE
                enterRoomBinding?.ivCenterBg?.setBackgroundResource(R.drawable.shape_enter_room_normal)
            } else {
                // The noble check wins over the family check: nobleLevel 150000 with an image
                // gives the high background whatever familyLevel is.
                if (!TextUtils.isEmpty(nobleLevelImg) && nobleLevel != null && nobleLevel >= 100000L) {
                    enterRoomBinding?.ivCenterBg?.setBackgroundResource(R.drawable.bg_enter_room_high)
                } else if (!TextUtils.isEmpty(familyLevelImg) && familyLevel != null && familyLevel >= 200000L) {
                    enterRoomBinding?.ivCenterBg?.setBackgroundResource(R.drawable.bg_enter_room_high)
                } else {
                    enterRoomBinding?.ivCenterBg?.setBackgroundResource(R.drawable.shape_enter_room_normal)
                }
                GlideUtil.display(nobleLevelImg, enterRoomBinding?.ivLevel!!)
                GlideUtil.display(familyLevelImg, enterRoomBinding?.ivWorth!!)
            }
            startAnimation()
        } else {
            isInAnim = false
        }
    }

    /**
     * 动画处理
     */
    private fun startAnimation() {
        // 16 dp inset used as the resting offset from the left edge.
        val paddingLeft = DensityUtil.dip2px(mContext, 16f)
        val width = ScreenUtils.getScreenWidth()
        val animTime = (800 * speed).toLong()
        val animatorSet = AnimatorSet()
        // Phase one slides the banner from 600 px to the right of its layout position to 16 dp
        // past its left.
        val firstAnimator =
            ObjectAnimator.ofFloat(enterRoomBinding?.llParent, "translationX", 600f, (-paddingLeft).toFloat())
        firstAnimator.duration = animTime
        animatorSet.play(firstAnimator)
        // Phase two slides it off to the left: on a 1080 px screen with 16 dp = 48 px, it moves
        // from -48 to -1032.
        val secondeAnimator = ObjectAnimator.ofFloat(
            enterRoomBinding?.llParent,
            "translationX",
            (-paddingLeft).toFloat(),
            (-width + paddingLeft).toFloat()
        )
        secondeAnimator.startDelay = animTime
        secondeAnimator.interpolator = AccelerateInterpolator()
        secondeAnimator.duration = animTime
        // Runs the second phase only after the first ends, overriding the plain play call above.
        animatorSet.playSequentially(firstAnimator, secondeAnimator)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Chains playback: each finished banner triggers the next queued user, so the queue
            // drains without further calls.
            override fun onAnimationEnd(animation: Animator) {
                if (enterRoomBinding?.llParent != null) {
                    if (enterRoomMsgList.size > 0) {
                        startPlayEnterAnimation()
                    } else {
                        isInAnim = false
                        // Hides the banner once the queue is empty, until startPlayAnimation shows
                        // it again.
                        enterRoomBinding?.llParent!!.visibility = GONE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
