/*
 * Shows each MyEnum entry as a row with its drawable icon and item name. This adapter sets no
 * click handling, so the rows and their order come only from the list given to it.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemMyBinding
import com.solrivel.cookieparty.model.enums.MyEnum

class MyAdapter : BaseQuickAdapter<MyEnum, MyAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MyEnum?) {
        // A null item binds nothing, so the holder keeps whatever it showed before.
        if (item != null) {
            holder.viewBinding.apply {

                ivIcon.setImageResource(item.drawableId)
                tvContent.text = item.itemName
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMyBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val viewBinding: ItemMyBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
