/*
 * Binds ranked user rows for a room, showing a 1-based rank, avatar, name and either worth or user
 * level, chosen by rankingType. For viewers who are not room managers, positions 0 to 2 hide the
 * level text and show first, second and third medal images. Managers always see the level text.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemRoomUserRankingBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomUserAdapter(val isRoomManager: Boolean) :
    BaseQuickAdapter<UserBean, RoomUserAdapter.VH>() {

    /**
     * Read on every bind, so it must be set before items are bound. Changing it later does not
     * redraw existing rows by itself.
     */
    var rankingType: RankingActivity.RankingType = RankingActivity.RankingType.worth
    override fun onBindViewHolder(holder: VH, position: Int, item: UserBean?) {
        if (item != null) {
            with(holder.viewBinding) {
                // The rank comes from the adapter position, so position 0 shows "1" and the list
                // is assumed to be already sorted.
                tvIndex.text = (position + 1).toString()
                ivAvatar.loadNetworkImage(item.avatar)
                tvTitle.text = item.nickName
                if (rankingType == RankingActivity.RankingType.worth) {
                    tvLevel.text = item.worthLevelValue
                    ivLevel.loadNetworkImage(item.worthImg, false)
                } else {
                    tvLevel.text = item.userLevelValue
                    ivLevel.loadNetworkImage(item.levelImg, false)
                }
                // isRoomManager is fixed at construction and overrides the medal display for every
                // row.
                if (isRoomManager) {
                    tvLevel.visible()
                    ivRankIv.gone()
                } else {
                    // Every branch sets both tvLevel and ivRankIv because holders are recycled.
                    // For example, position 1 shows the second-place image, and position 3 shows
                    // rank "4" with its level text.
                    when (position) {
                        0 -> {
                            tvLevel.gone()
                            ivRankIv.visible()
                            ivRankIv.setImageResource(R.drawable.room_bank_first)
                        }
                        1 -> {
                            tvLevel.gone()
                            ivRankIv.visible()
                            ivRankIv.setImageResource(R.drawable.room_bank_second)
                        }
                        2 -> {
                            tvLevel.gone()
                            ivRankIv.visible()
                            ivRankIv.setImageResource(R.drawable.room_bank_third)
                        }
                        else -> {
                            tvLevel.visible()
                            ivRankIv.gone()
                        }
                    }
                }
            }
        }
    }


    class VH(val viewBinding: ItemRoomUserRankingBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The row is inflated with attachToParent false, because RecyclerView attaches holder views
     * itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemRoomUserRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }
}
