/*
 * Lists tag group titles as tabs and marks the one at selectedPosition with a visible indicator
 * view and bold black text, while every other row gets a hidden indicator, normal weight and gray
 * text. Selection is held only as that index, so the caller sets it and rebinds rows to move the
 * highlight.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemEditTagsGroupBinding

class EditTagsGroupAdapter : BaseQuickAdapter<String, EditTagsGroupAdapter.VH>() {

    /**
     * Starts at 0, so the first group is highlighted before any choice is made, and an index
     * outside the list highlights nothing.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        if (item != null) {
            holder.viewBinding.tvTitle.text = item
            if (selectedPosition == position) {
                holder.viewBinding.vSelected.visibility = View.VISIBLE
                val boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                holder.viewBinding.tvTitle.setTypeface(boldTypeface)
                holder.viewBinding.tvTitle.setTextColor(Color.BLACK)
            }else{
                // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the row
                // is measured the same whether or not it is selected.
                holder.viewBinding.vSelected.visibility = View.INVISIBLE
                val noBoldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                holder.viewBinding.tvTitle.setTypeface(noBoldTypeface)
                holder.viewBinding.tvTitle.setTextColor(Color.parseColor("#666666"))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): EditTagsGroupAdapter.VH {
        val viewBinding =
            ItemEditTagsGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    class VH(val viewBinding: ItemEditTagsGroupBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
