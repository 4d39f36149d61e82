/*
 * Shows each EmojiEnum as an animated GIF loaded from its drawable resource, with its title under
 * it. There is one view type: onCreateViewHolder inflates ItemEmojiBinding and onBindViewHolder
 * fills it.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemEmojiBinding
import com.solrivel.cookieparty.ext.loadGifRes
import com.solrivel.voice_room.model.EmojiEnum

class EmojiAdapter() :
    BaseQuickAdapter<EmojiEnum, EmojiAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: EmojiEnum?) {
        // A null item leaves the recycled row showing whatever it was last bound with.
        if (item != null) {
            holder.viewBinding.apply {
                ivEmoji.loadGifRes(item.drawableId)
                tvEmoji.text = item.title
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val viewBinding: ItemEmojiBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
