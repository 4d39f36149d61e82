/*
 * Shows UserPocket entries in the gift-wall item layout, one row per entry. The base adapter
 * inflates each row in onCreateViewHolder, and onBindViewHolder fills in the entry's image, name
 * and count and hides the amount field.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemHomePageGiftWallBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.UserPocket
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class MyBagPocketAdapter : BaseQuickAdapter<UserPocket, MyBagPocketAdapter.VH>() {

    class VH(val viewBinding: ItemHomePageGiftWallBinding) : RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH = VH(
        ItemHomePageGiftWallBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: UserPocket?) {
        /**
         * A null item is skipped entirely, so the row keeps whatever a recycled holder last
         * displayed.
         */
        item?.let {
            holder.viewBinding.ivGift.apply { loadNetworkImage(it.img, 6f) }
            holder.viewBinding.tvGiftName.apply { text = it.avatarName }
            // The count is made visible and the amount hidden on every bind, so each bound row
            // shows the count, whatever state its recycled views had.
            holder.viewBinding.tvGiftCount.apply { visible() }
            holder.viewBinding.tvGiftCount.apply { text = "${it.avatarCount}" }
            holder.viewBinding.tvGiftAmount.apply { gone() }
        }
    }


}
