/*
 * Shows an editable image grid in which each string is bound as a network image with a delete
 * button, and while fewer than nine images are present one extra add tile follows them.
 * getItemCount creates that extra slot, getItemViewType tags the slot at index list.size, and
 * onCreateViewHolder turns the tag into the add layout, so these three overrides must agree on the
 * nine-image limit. Delete taps are passed to the listener with the bound position, and the
 * adapter removes nothing itself.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemAlbumAddBinding
import com.solrivel.cookieparty.databinding.ItemAlbumBinding
import com.solrivel.cookieparty.ext.loadNetworkImage

class EditAlbumAdapter : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * View type for the trailing add tile; any other type returned by the base class inflates an
     * image cell.
     */
    private val TAIL_ADD_VIEW = 1
    var listener: ItemDeleteListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: String?) {
        if (item != null) {
            if (holder is VH) {
                // Relative paths are prefixed with the image host
                val url = if (!item.startsWith("http")) "https://img.albums.example$item" else item
                holder.viewBinding.ivAlbum.loadNetworkImage(url, 8f)
                holder.viewBinding.ivDelete.visibility = View.VISIBLE
                holder.viewBinding.ivDelete.setOnClickListener {
                    listener?.onDelete(position)
                }
            }else if (holder is TVH){
                holder.viewBinding.ivAdd.setImageResource(R.drawable.ic_add)
            }
        }
    }

    /**
     * Example: three images give a count of four, with the fourth slot being the add tile, while
     * nine or more images give exactly the list size, so no add tile appears.
     */
    override fun getItemCount(items: List<String>): Int {
        return if (items.size >= 9) {
            super.getItemCount(items)
        } else {
            super.getItemCount(items) + 1
        }
    }

    override fun getItemViewType(position: Int, list: List<String>): Int {
        if (position == list.size) { // 最后一个位置
            return TAIL_ADD_VIEW
        }
        return super.getItemViewType(position, list)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TAIL_ADD_VIEW) {
            val viewBinding =
                ItemAlbumAddBinding.inflate(LayoutInflater.from(context), parent, false)
            return TVH(viewBinding)
        } else {
            val viewBinding =
                ItemAlbumBinding.inflate(LayoutInflater.from(context), parent, false)
            return VH(viewBinding)
        }
    }

    class VH(val viewBinding: ItemAlbumBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class TVH(val viewBinding: ItemAlbumAddBinding) : RecyclerView.ViewHolder(viewBinding.root)

    interface ItemDeleteListener {
        fun onDelete(position: Int)
    }
}
