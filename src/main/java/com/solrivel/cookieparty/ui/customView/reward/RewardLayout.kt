package com.solrivel.cookieparty.ui.customView.reward

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.customView.reward.bean.BaseGiftBean

/**
 * Column of gift combo rows (at most app:max_gift, 3 by default; each inflated from app:gift_item_layout).
 * A gift that [GiftAdapter.checkUnique] matches with a shown row adds to that row and keeps it up for the
 * gift's stay time again; any other gift gets a new row, pushing out the oldest when the column is full.
 */
class RewardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    abstract class GiftAdapter<T : BaseGiftBean> {
        /** Fills a new row's view for [bean] (the row's own copy). */
        abstract fun onInit(view: View, bean: T): View

        /** Adds [t] to the row showing [o]. */
        abstract fun onUpdate(view: View, o: T, t: T): View

        /** The row of [bean] was pushed out to make room. */
        abstract fun onKickEnd(bean: T)

        /** The row of [bean] stayed its time without a new send and leaves. */
        abstract fun onComboEnd(bean: T)

        abstract fun addAnim(view: View)

        abstract fun outAnim(): AnimationSet

        abstract fun checkUnique(o: T, t: T): Boolean

        abstract fun generateBean(bean: T): T
    }

    private var adapter: GiftAdapter<BaseGiftBean>? = null
    private var itemLayout = R.layout.item_gift_floating
    private var maxGift = 3
    private val timer = Handler(Looper.getMainLooper())

    init {
        orientation = VERTICAL
        context.withStyledAttributes(attrs, R.styleable.RewardLayout) {
            itemLayout = getResourceId(R.styleable.RewardLayout_gift_item_layout, itemLayout)
            maxGift = getInt(R.styleable.RewardLayout_max_gift, maxGift)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseGiftBean> setGiftAdapter(adapter: GiftAdapter<T>) {
        this.adapter = adapter as GiftAdapter<BaseGiftBean>
    }

    fun put(bean: BaseGiftBean) {
        val a = adapter ?: return
        // A row's tag is its bean while it is up; a leaving row has none.
        val rows = (0 until childCount).map { getChildAt(it) }.filter { it.tag is BaseGiftBean }
        rows.firstOrNull { a.checkUnique(it.tag as BaseGiftBean, bean) }?.let {
            a.onUpdate(it, it.tag as BaseGiftBean, bean)
            keep(it, it.tag as BaseGiftBean)
            return
        }
        if (rows.size >= maxGift) {
            val oldest = rows.first()
            a.onKickEnd(oldest.tag as BaseGiftBean)
            timer.removeCallbacksAndMessages(oldest)
            removeView(oldest)
        }
        val copy = a.generateBean(bean)
        val view = a.onInit(LayoutInflater.from(context).inflate(itemLayout, this, false), copy)
        view.tag = copy
        addView(view)
        a.addAnim(view)
        keep(view, copy)
    }

    private fun keep(view: View, bean: BaseGiftBean) {
        timer.removeCallbacksAndMessages(view)
        timer.postAtTime({
            view.tag = null
            adapter?.run {
                val out = outAnim()
                view.startAnimation(out)
                onComboEnd(bean)
                timer.postAtTime({ removeView(view) }, view, SystemClock.uptimeMillis() + out.computeDurationHint())
            } ?: removeView(view)
        }, view, SystemClock.uptimeMillis() + bean.theGiftStay)
    }

    /** Drops every row and pending timer; call when the screen goes away. */
    fun onDestroy() {
        timer.removeCallbacksAndMessages(null)
        removeAllViews()
    }
}
