/*
 * Renders LuckyRankingBean entries, each row showing the user's avatar and nickname, an image and
 * present name, the prize amount and the time. Images load through the loadNetworkImage extension,
 * the amount through NumberFormatTool and the time through RelativeDateFormat, so how these look
 * is decided by those helpers rather than here.
 */
package com.solrivel.cookieparty.ui.adapter.ranking

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.NumberFormatTool
import com.solrivel.common.tool.RelativeDateFormat
import com.solrivel.cookieparty.databinding.ItemLuckyRankingBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.LuckyRankingBean

class LuckyRankingAdapter : BaseQuickAdapter<LuckyRankingBean, LuckyRankingAdapter.VH>() {

    class VH(val viewBinding: ItemLuckyRankingBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemLuckyRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: LuckyRankingBean?) {
        // A null item binds nothing, leaving a recycled row with its earlier values.
        if (item != null) {
            holder.viewBinding.apply {
                // 圆角头像
                ivAvatar.loadNetworkImage(item.avatar)
                ivImg.loadNetworkImage(item.img)
                tvTitle.text = item.nickName
                tvContent.text = item.presentName
                tvAmount.text = NumberFormatTool.getFormatNumber(item.prizeAmount)
                tvTime.text = RelativeDateFormat.format(item.busTime)
            }
        }

    }
}
