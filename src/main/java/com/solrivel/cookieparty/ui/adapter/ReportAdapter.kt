/*
 * Recycler adapter that shows each String item as the text of a row inflated from
 * ItemReportBinding, with one binding held per holder.
 */
package com.solrivel.cookieparty.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemReportBinding

class ReportAdapter : BaseQuickAdapter<String, ReportAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding = ItemReportBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding);
    }

    class VH(val viewBinding: ItemReportBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

    /**
     * A null item leaves whatever text the recycled row already showed.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?.let {
            holder.viewBinding.tvContent.text = it
        }
    }
}
