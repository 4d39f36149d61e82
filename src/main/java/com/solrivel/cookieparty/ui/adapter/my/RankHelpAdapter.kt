/*
 * Shows RankHelpBean entries as title-and-content rows. The base adapter inflates each row from
 * RankHelpItemBinding, and onBindViewHolder copies the bean's title and content into it.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.RankHelpItemBinding
import com.solrivel.cookieparty.model.bean.RankHelpBean

class RankHelpAdapter : BaseQuickAdapter<RankHelpBean, RankHelpAdapter.VH>() {

    class VH(val viewBinding: RankHelpItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH = VH(
        RankHelpItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: RankHelpBean?) {
        item?.let {
            holder.viewBinding.apply {
                // A newline is appended to the content, so the text ends with an extra empty line;
                // content "Top 10" is displayed as "Top 10" followed by a blank line.
                tvContent.text = "${item.content}\n"
                tvTitle.text = item.title
            }
        }
    }


}
