/*
 * Shows Curation records as home room cards in a BaseQuickAdapter. Each bind loads the cover image
 * with 12f as the extra loadNetworkImage argument, sets the formatted heat count, loads the
 * room-type icon and sets the title. Null items are skipped.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.NumberFormatTool
import com.solrivel.cookieparty.databinding.ItemHomeListBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.Curation

class HomeListRoomItemAdapter : BaseQuickAdapter<Curation, HomeListRoomItemAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Curation?) {
        item?.run {
            holder.viewBinding.ivRoomImg.loadNetworkImage(imgUrl, 12f)
            // The heat is displayed as whatever string NumberFormatTool.getFormatNumber returns
            // for hot, not the raw number.
            holder.viewBinding.tvRoomHeat.text = NumberFormatTool.getFormatNumber(hot)
            holder.viewBinding.ivRoomType.loadNetworkImage(roomTypeImg)
            holder.viewBinding.tvRoomTitle.text = title
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHomeListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class VH(val viewBinding: ItemHomeListBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
