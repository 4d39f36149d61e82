/*
 * Shows bag gifts as tiles that reuse the gift-wall item layout, each with its image, name,
 * per-gift value and count. The amount and count views are set visible on every bind, whatever
 * their default visibility in that layout. Data comes only from the submitted Present list.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemHomePageGiftWallBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.Present
import me.hgj.jetpackmvvm.ext.view.visible

class MyBagGiftAdapter : BaseQuickAdapter<Present, MyBagGiftAdapter.VH>() {

    /**
     * giftType defaults to 1 and is not read anywhere in this adapter's binding.
     */
    var giftType = 1

    override fun onBindViewHolder(holder: VH, position: Int, item: Present?) {
        if (item != null) {
            holder.viewBinding.apply {
                ivGift.loadNetworkImage(item.img, 6f)
                tvGiftName.text = item.presentName
                // The value and count are shown as raw numbers through toString, with no
                // formatting or units.
                tvGiftAmount.text = item.presentSendEconomic.toString()
                tvGiftAmount.visible()
                tvGiftCount.visible()
                tvGiftCount.text = item.presentCount.toString()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomePageGiftWallBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val viewBinding: ItemHomePageGiftWallBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
