/*
 * Binds room search results. Each RoomInfo fills an ItemSearchBinding row with a cover image, a
 * formatted heat count, a room-type image and a title. BaseQuickAdapter builds rows through
 * onCreateViewHolder and fills them in onBindViewHolder.
 */
package com.solrivel.cookieparty.ui.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.NumberFormatTool
import com.solrivel.cookieparty.databinding.ItemSearchBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.RoomInfo

class SearchAdapter : BaseQuickAdapter<RoomInfo, SearchAdapter.VH>() {

    class VH(val viewBinding: ItemSearchBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomInfo?) {
        item?.let {
            holder.viewBinding.apply {
                // The cover passes an extra 9f argument to the project's loadNetworkImage
                // extension, while the room-type image below uses the extension's default.
                ivRoomImg.loadNetworkImage(item.roomImg, 9f)
                // The raw hot value goes through NumberFormatTool.getFormatNumber rather than
                // being shown as it is.
                tvRoomHeat.text = NumberFormatTool.getFormatNumber(item.hot)
                ivRoomType.loadNetworkImage(item.roomTypeImg)
                tvRoomTitle.text = item.roomTitle
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemSearchBinding.inflate(
                LayoutInflater.from(context),
                parent, false

            )
        )
    }


}
