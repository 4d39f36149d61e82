/*
 * Renders a ranking of rooms, with a rank number, room image and title on each row. The first
 * three adapter positions get their own tinted rank colour, a background drawable and a badge
 * image in place of the hotDesc text. Every later row shows a plain image background and the
 * hotDesc text instead. The styling is picked by position, while the number shown comes from each
 * item's rank field.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemRoomRankingBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.RoomRankBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class RoomRankingAdapter : BaseQuickAdapter<RoomRankBean.RoomHotInfo, RoomRankingAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RoomRankBean.RoomHotInfo?) {
        item?.apply {
            holder.viewBinding.apply {
                // String concatenation turns rank into text, whatever its type.
                tvIndex.text = "" + rank

                // The styling follows the adapter position, not rank, so an item with rank 5
                // sitting at position 0 still gets first-place styling.
                when (position + 1) {
                    // Each top-three branch hides ivRoomImgBg and tvContribute and shows ivRoomBg
                    // and ivContribute with that place's drawables.
                    1 -> {
                        tvIndex.setTextColor(Color.parseColor("#CD9948"))
                        ivRoomImgBg.gone()
                        ivRoomBg.visible()
                        ivRoomBg.setImageResource(R.drawable.ic_heat_one)
                        tvContribute.gone()
                        ivContribute.visible()
                        ivContribute.setImageResource(R.drawable.room_bank_first)
                    }
                    2 -> {
                        tvIndex.setTextColor(Color.parseColor("#89B5DB"))
                        ivRoomImgBg.gone()
                        ivRoomBg.visible()
                        ivRoomBg.setImageResource(R.drawable.ic_heat_two)
                        tvContribute.gone()
                        ivContribute.visible()
                        ivContribute.setImageResource(R.drawable.room_bank_second)
                    }
                    3 -> {
                        tvIndex.setTextColor(Color.parseColor("#B89175"))
                        ivRoomImgBg.gone()
                        ivRoomBg.visible()
                        ivRoomBg.setImageResource(R.drawable.ic_heat_three)
                        tvContribute.gone()
                        ivContribute.visible()
                        ivContribute.setImageResource(R.drawable.room_bank_third)
                    }
                    else -> {
                        tvIndex.setTextColor(Color.parseColor("#FFFFFF"))
                        ivRoomImgBg.visible()
                        ivRoomBg.invisible()
                        ivContribute.gone()
                        tvContribute.visible()
                        // toString renders hotDesc as text, so a numeric value shows as its
                        // digits.
                        tvContribute.text = hotDesc.toString()
                    }
                }

                // The room image and title are set on every row, whatever its position.
                ivRoomImg.loadNetworkImage(roomImg, 12f)
                tvRoomTitle.text = roomTitle
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val viewBinding =
            ItemRoomRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    /**
     * Holds the inflated binding for direct view access while binding.
     */
    class VH(val viewBinding: ItemRoomRankingBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
