/*
 * Lists tag strings as text cells whose selected state and text color come from one adapter-wide
 * flag, so every cell shares the same state.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemEditTagsBinding

class EditTagsAdapter : BaseQuickAdapter<String, EditTagsAdapter.VH>() {

    /**
     * Read only during binding, so after it changes, the shown cells keep their old look until
     * they are bound again.
     */
    var selected : Boolean = false

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        if (item != null) {
            holder.viewBinding.tvTitle.text = item
            holder.viewBinding.tvTitle.isSelected = selected
            // Color is set in both branches so that a recycled view never keeps the other state's
            // color.
            if (selected) {
                holder.viewBinding.tvTitle.setTextColor(Color.parseColor("#FF9212"))
            }else {
                holder.viewBinding.tvTitle.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): EditTagsAdapter.VH {
        val viewBinding =
            ItemEditTagsBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    class VH(val viewBinding: ItemEditTagsBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
