/*
 * Shows each room play-list entry as a name and icon in the same item layout that the room
 * settings grid uses. Its status label is hidden on every bind, and rows carry no click handling
 * of their own.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.ItemRoomSetBinding
import com.solrivel.voice_room.pk.RoomPlayList
import me.hgj.jetpackmvvm.ext.view.gone

class RoomPlayListAdapter : BaseQuickAdapter<RoomPlayList.RoomPlayListData, RoomPlayListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RoomPlayList.RoomPlayListData?) {
        item?.apply {
            holder.viewBinding.apply {
                tvFunction.text = playingMethodName
                // The icon is fetched from playingMethodUrl through GlideUtil into ivFunction.
                GlideUtil.display(playingMethodUrl, ivFunction)
                // The shared item layout carries a status label that this list never uses.
                viewsetStatus.gone()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val viewBinding =
            ItemRoomSetBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    /**
     * Holds the inflated binding for direct view access while binding.
     */
    class VH(val viewBinding: ItemRoomSetBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
