/*
 * Lists room background images and marks the one whose position equals the view model's selectedBg
 * value, using a highlighted card background and a checked box. The selection is read at bind
 * time, so a row changes its look only when it is rebound.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemRoomBgBinding
import com.solrivel.cookieparty.viewmodel.RoomSetViewModel
import com.solrivel.voice_room.model.RoomBg

class RoomBgAdapter(private val viewModel: RoomSetViewModel) :
    BaseQuickAdapter<RoomBg, RoomBgAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomBg?) {
        // A null item skips binding entirely, leaving whatever a recycled holder showed before.
        item?.let { bg ->
            holder.viewBinding.apply {
                // The card background and cbSelected below come from the same comparison, so the
                // frame and the checkbox always agree.
                root.setBackgroundResource(
                    if (viewModel.selectedBg.value == position)
                        R.drawable.shape_gift_bg
                    else R.drawable.shape_12dp_white_border
                )
                GlideUtil.display(bg.bgImg, ivRoomImg)
                cbSelected.isChecked= viewModel.selectedBg.value == position
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        val viewBinding =
            ItemRoomBgBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }


    class VH(val viewBinding: ItemRoomBgBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
