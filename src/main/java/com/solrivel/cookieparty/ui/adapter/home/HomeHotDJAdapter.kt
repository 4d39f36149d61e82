/*
 * Binds HotDJ records into recycled RecyclerView rows through BaseQuickAdapter. onCreateViewHolder
 * inflates the view-binding layout once per holder, and onBindViewHolder fills the avatar, name,
 * ID and sex icon each time a row is shown, doing nothing for a null item.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemHomeHotDjBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.HotDJ
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import androidx.recyclerview.widget.RecyclerView

class HomeHotDJAdapter : BaseQuickAdapter<HotDJ, HomeHotDJAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: HotDJ?) {
        item?.run {
            holder.viewBinding.ivAnchorAvatar.loadNetworkImage(imgUrl)
            holder.viewBinding.tvAnchorName.text = title
            // A non-empty beautifulRoomid is shown in place of id. TextUtils.isEmpty treats null
            // as empty, so a null or blank value falls back to "ID:" plus id.
            if (TextUtils.isEmpty(beautifulRoomid)) {
                holder.viewBinding.tvAnchorId.text = "ID:$id"
            } else {
                holder.viewBinding.tvAnchorId.text = "ID:$beautifulRoomid"
            }

            if (sex.isNullOrEmpty()) {
                // Invisible keeps the icon's space in the row. Both branches set visibility
                // because holders are reused and a hidden icon would otherwise carry over.
                holder.viewBinding.ivSex.invisible()
            } else {
                holder.viewBinding.ivSex.visible()
                // Any non-empty value other than exactly "MALE" gets the female icon.
                if (item.sex == "MALE") {
                    holder.viewBinding.ivSex.setImageResource(R.drawable.ic_inroom_male)
                } else {
                    holder.viewBinding.ivSex.setImageResource(R.drawable.ic_inroom_female)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHomeHotDjBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class VH(val viewBinding: ItemHomeHotDjBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
