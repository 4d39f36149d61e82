/*
 * Shows each Game as a network image with its name below it. There is one view type:
 * onCreateViewHolder inflates ItemGameBinding and onBindViewHolder fills the image and text.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemGameBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.Game

class GameAdapter() :
    BaseQuickAdapter<Game, GameAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Game?) {
        // A null item skips binding, so a recycled row keeps its previous image and name.
        if (item != null) {
            holder.viewBinding.apply {
                ivGameImg.loadNetworkImage(item.img)
                tvGameName.text = item.gameName
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemGameBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val viewBinding: ItemGameBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
