/*
 * Shows a list of PK users, one row per PkUserBean, binding each user's avatar, nickname, level
 * and worth images and PK value text into an inflated ItemRankingPkBinding. onCreateViewHolder
 * builds the row and onBindViewHolder fills it from whatever list the caller hands to the base
 * adapter.
 */
package com.solrivel.cookieparty.ui.adapter.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.ItemRankingPkBinding
import com.solrivel.voice_room.model.PkUserBean

class PkRankListAdapter : BaseQuickAdapter<PkUserBean, PkRankListAdapter.VH>() {
    class VH(val viewBinding: ItemRankingPkBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemRankingPkBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PkUserBean?) {
        // A null item binds nothing, so a recycled holder keeps whatever it showed last.
        if (item != null) {
            holder.viewBinding.apply {
                // 圆角头像
                GlideUtil.display(item.avatar, ivAvatar)
                tvTitle.text = item.nickName
                GlideUtil.display(item.levelImg, ivLevel)
                GlideUtil.display(item.worthImg, ivWorth)
                tvLevel.text = item.pkValueDesc.toString()
            }
        }
    }
}
