/*
 * Shows RoomInfo entries as room-history rows. Each bound row loads the room picture and the type
 * icon and shows the title. It also shows an ID line, a relative time built from hisTime and the
 * raw hot value.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.RelativeDateFormat
import com.solrivel.cookieparty.databinding.ItemMyRoomHisBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.RoomInfo

class RecentRoomAdapter : BaseQuickAdapter<RoomInfo, RecentRoomAdapter.VH>() {

    class VH(val viewBinding: ItemMyRoomHisBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        val binding = ItemMyRoomHisBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomInfo?) {
        item?.let {
            holder.viewBinding.apply {
                ivRoomBg.loadNetworkImage(item.roomImg, 12f)
                ivRoomType.loadNetworkImage(item.roomTypeImg, false)
                tvRoomName.text = item.roomTitle
                // TextUtils.isEmpty is true for both null and "", so beautifulRoomid is shown only
                // when it has characters; roomId 1024 with beautifulRoomid null gives "ID：1024",
                // and with "888" gives "ID：888".
                if (TextUtils.isEmpty(item.beautifulRoomid)) {
                    tvRoomId.text = "ID：${item.roomId}"
                } else {
                    tvRoomId.text = "ID：${item.beautifulRoomid}"
                }
                tvRoomTime.text = RelativeDateFormat.format(item.hisTime)
                // hot goes through a plain string template, unlike PartyAdapter, which formats it.
                tvRoomHot.text = "${item.hot}"
            }
        }
    }


}
