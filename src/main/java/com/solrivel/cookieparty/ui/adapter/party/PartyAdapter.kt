/*
 * Shows RoomInfo entries as home-list cards. Each bound card loads the room image, the type icon
 * and the top-three picture. It also shows the title and a heat value formatted from hot.
 */
package com.solrivel.cookieparty.ui.adapter.party

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.NumberFormatTool
import com.solrivel.cookieparty.databinding.ItemHomeListBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.RoomInfo

class PartyAdapter : BaseQuickAdapter<RoomInfo, PartyAdapter.VH>() {

    class VH(val viewBinding: ItemHomeListBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): VH {
        val binding = ItemHomeListBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomInfo?) {
        item?.let { roomInfo ->
            holder.viewBinding.apply {
                ivRoomImg.loadNetworkImage(roomInfo.roomImg, 12f)
                // The heat goes through NumberFormatTool.getFormatNumber instead of being printed
                // raw as in RecentRoomAdapter.
                tvRoomHeat.text = NumberFormatTool.getFormatNumber(roomInfo.hot)
                // Here loadNetworkImage takes only the URL, while the rank image below passes
                // false; any difference between these two forms lies in that extension.
                ivRoomType.loadNetworkImage(roomInfo.roomTypeImg)
                tvRoomTitle.text = roomInfo.roomTitle
                ivRoomRank.loadNetworkImage(roomInfo.topThreeImg, false)
            }
        }
    }


}
