/*
 * Supplies a SmartRefreshLayout header that plays a Lottie animation while a refresh runs. The
 * constructor inflates the header layout into this LinearLayout and finds the animation view.
 * onStateChanged rewinds the animation to its first frame while the user pulls and starts it on
 * release, and onFinish stops it half a second later. Detaching from the window also cancels it,
 * and the other callbacks do nothing.
 */
package com.solrivel.cookieparty.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.solrivel.cookieparty.R

open class QuQiRefreshHeader : LinearLayout, RefreshHeader {
    private var mContext: Context
    private var refreshRootView: View //下拉刷新根布局
    private val animationView: LottieAnimationView

    /**
     * Delegates with null attributes, so the inflation and view lookups in the two-argument
     * constructor still run.
     */
    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        this.mContext = mContext
        //获取下拉刷新布局
        val view = LayoutInflater.from(mContext).inflate(layout, this)
        refreshRootView = findViewById(R.id.rl_head_contain) as View
        animationView = view.findViewById(R.id.refresh_layout)
        animationView.repeatCount = 1000
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * The returned 500 is the delay in milliseconds that the refresh layout waits before closing
     * the header. The cancel is posted after the same delay, so the animation stops as the header
     * retracts.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //结束动画
        animationView.postDelayed({
            if (animationView.isAnimating) {
                animationView.cancelAnimation()
            }
        }, 500)
        return 500
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // If a previous run is still playing, it is left alone; otherwise the view is reset to
            // frame 0.
            RefreshState.PullDownToRefresh ->                 //下拉时执行的操作
                if (!animationView.isAnimating) {
                    animationView.frame = 0
                }
            RefreshState.RefreshReleased ->                 //释放刷新时执行的动画
            {
                animationView.repeatCount = 1000
                animationView.playAnimation()
            }
            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //从窗口移除时，如果动画正在播放的话，关闭动画
        if (animationView.isAnimating) {
            animationView.cancelAnimation()
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false

    protected val layout: Int
        protected get() = R.layout.refresh_header_layout
}
