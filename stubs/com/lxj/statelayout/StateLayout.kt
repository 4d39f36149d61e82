package com.lxj.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Stand-in for StateLayout (com.lxj.statelayout, not served): a FrameLayout whose children from
 * the layout are its content. showLoading/showEmpty/showError hide the content and show a spinner,
 * an "empty" text or an error text (a tap on it runs the retry action set with config);
 * showContent brings the content back.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var retryAction: ((View) -> Unit)? = null
    private val loadingView: View by lazy { ProgressBar(context).apply { layoutParams = LayoutParams(-2, -2, Gravity.CENTER) } }
    private val emptyView: TextView by lazy { stateText("暂无数据") }
    private val errorView: TextView by lazy { stateText("加载失败，点击重试").apply { setOnClickListener { v -> retryAction?.invoke(v) } } }
    private val stateViews = mutableSetOf<View>()

    fun config(emptyText: String? = null, errorText: String? = null, retryAction: ((View) -> Unit)? = null): StateLayout {
        emptyText?.let { emptyView.text = it }
        errorText?.let { errorView.text = it }
        this.retryAction = retryAction
        return this
    }

    fun showLoading() = show(loadingView)

    fun showEmpty() = show(emptyView)

    fun showError() = show(errorView)

    fun showContent() = show(null)

    private fun stateText(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(0xFF999999.toInt())
        layoutParams = LayoutParams(-1, -1)
    }

    private fun show(state: View?) {
        if (state != null && stateViews.add(state)) addView(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val shown = if (state == null) child !in stateViews else child === state
            child.visibility = if (shown) VISIBLE else GONE
        }
    }
}
