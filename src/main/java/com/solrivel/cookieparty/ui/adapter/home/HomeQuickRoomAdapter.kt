/*
 * Lists Banner entries as quick-room tiles. The image size is set from the imgWidth passed in at
 * construction, the image loads through GlideUtil, and the title is set as text.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.ItemHomeQuickRoomBinding
import com.solrivel.voice_room.model.Banner

class HomeQuickRoomAdapter(val imgWidth: Int) : BaseQuickAdapter<Banner, HomeQuickRoomAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Banner?) {
        item?.run {
            holder.viewBinding.ivAnchorAvatar.layoutParams.width = imgWidth
            // Height is width divided by 1.9 and truncated, so an imgWidth of 380 gives 200. Every
            // tile keeps that ratio.
            holder.viewBinding.ivAnchorAvatar.layoutParams.height = (imgWidth / 1.9f).toInt()
            GlideUtil.display(img, holder.viewBinding.ivAnchorAvatar)
            holder.viewBinding.tvAnchorName.text = title
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHomeQuickRoomBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class VH(val viewBinding: ItemHomeQuickRoomBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
