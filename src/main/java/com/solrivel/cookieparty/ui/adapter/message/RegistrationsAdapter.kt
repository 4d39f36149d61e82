/*
 * Shows a list of Registrations as rows with avatar, nickname, IP location and level image, plus
 * an online-status block whose visibility and dot icon depend on the item's flags;
 * onCreateViewHolder inflates the row binding and onBindViewHolder fills it.
 */
package com.solrivel.cookieparty.ui.adapter.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemRegistrationsBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.Registrations
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RegistrationsAdapter : BaseQuickAdapter<Registrations, RegistrationsAdapter.VH>() {

    class VH(val viewBinding: ItemRegistrationsBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Registrations?) {
        item?.apply {
            holder.viewBinding.ivAvatar.loadNetworkImage(avatar)
            holder.viewBinding.tvNickName.text = nickName
            holder.viewBinding.tvCityContent.text = ipLocation
            holder.viewBinding.ivLevelActiveImg.loadNetworkImage(levelActiveImg, false)

            // Only an explicit true hides the status block; null or false shows it, and visible()
            // is called again because a recycled row may have been hidden.
            if (isHiddenOnline == true) {
                holder.viewBinding.llOnline.gone()
            } else {
                holder.viewBinding.llOnline.visible()
                // A null isOnline is treated like false and gets the outline dot.
                if (isOnline == true) holder.viewBinding.ivOnline.setImageResource(R.drawable.ic_online_small_dot)
                else holder.viewBinding.ivOnline.setImageResource(R.drawable.ic_outline_small_dot)
                holder.viewBinding.tvOnline.text = activeDesc
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding = ItemRegistrationsBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

}
