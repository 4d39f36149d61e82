/*
 * Shows gifts with an image, a name with an optional count, a price and an optional corner badge.
 * selectedPosition marks one gift by giving its row the shape_gift_bg background. A bind that
 * carries payloads only recomputes that background through partRefresh. So a caller can change
 * selectedPosition and notify the old and new positions with a payload, moving the highlight
 * without reloading images or text.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.ItemGiftBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.Present
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class GiftAdapter() :
    BaseQuickAdapter<Present, GiftAdapter.VH>() {
    /**
     * Adapter position of the highlighted gift; -1 matches no row, so nothing is highlighted.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: Present?, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, item, payloads)
        // Empty payloads mean a full rebind of every field, while any payload only refreshes the
        // selection background.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            partRefresh(holder, position, item)
        }
    }

    private fun partRefresh(holder: VH, position: Int, item: Present?) {
        if (item != null) {
            // Passing 0 to setBackgroundResource removes the background, so rows that are not
            // selected lose any earlier highlight.
            holder.viewBinding.root.setBackgroundResource(
                if (selectedPosition == position) com.solrivel.cookieparty.R.drawable.shape_gift_bg else 0
            )
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Present?) {
        if (item != null) {
            holder.viewBinding.apply {
                root.setBackgroundResource(
                    if (selectedPosition == position) com.solrivel.cookieparty.R.drawable.shape_gift_bg else 0
                )

                ivGiftImg.loadNetworkImage(item.img)
                // The count is appended only when it is positive, e.g. name "Rose" with count 3
                // shows "Rosex3", while a count of 0 shows just "Rose".
                if (item.presentCount > 0) {
                    tvGiftName.text = "${item.presentName}x${item.presentCount}"
                } else {
                    tvGiftName.text = item.presentName
                }
                tvGiftAmount.text = "${item.presentSendEconomic}"
                // TextUtils.isEmpty treats both null and "" as empty, so the badge is hidden in
                // either case instead of loading nothing.
                if (TextUtils.isEmpty(item.cornerMark)) {
                    cornerMark.gone()
                } else {
                    cornerMark.visible()
                    GlideUtil.display(item.cornerMark, cornerMark)
                }
            }
        }
    }

    private fun setAnimation(itemView: View) {
        val scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1.0F, 1.05F, 1.1F, 1.02F)
        val scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1.0F, 1.05F, 1.1F, 1.02F)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                itemView.animation = null
            }  //移除动画

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        val binding = ItemGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val viewBinding: ItemGiftBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
