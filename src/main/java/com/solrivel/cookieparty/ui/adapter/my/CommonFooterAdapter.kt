/*
 * Supplies a single footer row as an adapter item: it inflates the FooterItemViewBinding layout
 * into a plain ViewHolder, and the row shows only what that layout holds.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.solrivel.cookieparty.databinding.FooterItemViewBinding

/** One-row footer ("没有更多了") put after a list that has been loaded to its end. */
class CommonFooterAdapter : BaseSingleItemAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FooterItemViewBinding.inflate(LayoutInflater.from(context), parent, false).root) {}

    /**
     * There is nothing to bind, so the item is ignored and may be null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {}
}
