/*
 * Binds ranking rows of UserBean: each row gets a rank number, avatar, nickname and one level text
 * and badge chosen by rankingType. The caller sets rankingType, which defaults to worth; it is
 * read only at bind time, so rows already on screen follow a change only once they are bound
 * again.
 */
package com.solrivel.cookieparty.ui.adapter.ranking

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemRankingBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.activity.RankingActivity.RankingType
import com.solrivel.voice_room.model.UserBean

/**
 * 榜单-列表
 * */
class RankingAdapter : BaseQuickAdapter<UserBean, RankingAdapter.VH>() {
    var rankingType: RankingType = RankingType.worth

    class VH(val viewBinding: ItemRankingBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: UserBean?) {
        if (item != null) {
            holder.viewBinding.apply {
                // Rank numbers start at 4: position 0 shows "4" and position 6 shows "10".
                tvIndex.text = (position + 4).toString()
                // 圆角头像
                ivAvatar.loadNetworkImage(item.avatar)
                tvTitle.text = item.nickName

                // Only the worth and level types write tvLevel and ivLevel; under any other type
                // both keep what the holder showed before.
                if (rankingType == RankingType.worth) {
                    tvLevel.text = item.userLevelValue
                    ivLevel.loadNetworkImage(item.levelImg, false)
                } else if (rankingType == RankingType.level) {
                    tvLevel.text = item.worthLevelValue
                    ivLevel.loadNetworkImage(item.worthImg, false)
                }

            }
        }
    }
}
