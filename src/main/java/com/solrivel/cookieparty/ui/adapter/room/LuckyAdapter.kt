/*
 * Binds lucky-game entries into gift-style tiles showing image, name, amount and an optional
 * corner badge, and highlights the one tile whose position equals selectedPosition.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemGiftBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.Lucky
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class LuckyAdapter :
    BaseQuickAdapter<Lucky, com.solrivel.cookieparty.ui.adapter.room.LuckyAdapter.VH>() {
    /**
     * Adapter position of the highlighted tile; -1 matches no row. The caller sets it, and the
     * highlight moves only once the old and new rows are bound again.
     */
    var selectedPosition = -1

    class VH(val viewBinding: ItemGiftBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: LuckyAdapter.VH, position: Int, item: Lucky?) {
        if (item != null) {
            holder.viewBinding.apply {
                // Resource 0 clears the highlight drawable, which a recycled holder may still
                // carry from another row.
                root.setBackgroundResource(if (selectedPosition == position) R.drawable.shape_gift_bg else 0)
                ivGiftImg.loadNetworkImage(item.img)
                tvGiftName.text = item.gameName
                tvGiftAmount.text = item.gameAmount.toString()
                // A null or empty badge URL hides the badge view, so a recycled holder also drops
                // an earlier badge.
                if (item.cornerMark.isNullOrEmpty()){
                    cornerMark.gone()
                }else{
                    cornerMark.visible()
                    GlideUtil.display(item.cornerMark,cornerMark)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): LuckyAdapter.VH {
        return LuckyAdapter.VH(
            ItemGiftBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
