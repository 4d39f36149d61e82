/*
 * Shows a list of Present items as gift-wall rows: onCreateViewHolder inflates one
 * ItemHomePageGiftWallBinding per holder and wraps it in VH, and onBindViewHolder fills that
 * binding's image, name and amount from the item at each position.
 */
package com.solrivel.cookieparty.ui.adapter.homePage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemHomePageGiftWallBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.Present
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class HomePageGiftWallAdapter : BaseQuickAdapter<Present, HomePageGiftWallAdapter.VH>() {

    class VH(val viewBinding: ItemHomePageGiftWallBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Present?) {
        item?.apply {
            holder.viewBinding.ivGift.loadNetworkImage(img, 6f)
            holder.viewBinding.tvGiftName.text = presentName
            holder.viewBinding.tvGiftAmount.text = presentSendEconomic.toString()

            // Visibility is set on every bind because holders are recycled; the amount is always
            // shown, and the count, though filled as "x 3" for a count of 3, is hidden.
            holder.viewBinding.tvGiftAmount.visible()
            holder.viewBinding.tvGiftCount.text = "x $presentCount"
            holder.viewBinding.tvGiftCount.gone()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding = ItemHomePageGiftWallBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

}
