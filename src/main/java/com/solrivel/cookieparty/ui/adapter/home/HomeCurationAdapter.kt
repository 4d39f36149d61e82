/*
 * Recycler adapter that binds each Curation to an ItemHomeCurationBinding row: cover image, title,
 * ID, formatted hot value, room-type icon and a strip of avatars taken from cams. Views are
 * reused, so the fields are written again on each bind when a row is recycled.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.NumberFormatTool
import com.solrivel.cookieparty.databinding.ItemHomeCurationBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.Curation

class HomeCurationAdapter : BaseQuickAdapter<Curation, HomeCurationAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding = ItemHomeCurationBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding);
    }

    class VH(val viewBinding: ItemHomeCurationBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

    /**
     * A null item skips binding and keeps the old row contents.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Curation?) {
        item?.let {
            holder.viewBinding.apply {
                ivAvatar.loadNetworkImage(it.imgUrl, 10f)
                tvTitle.text = it.title
                tvId.text = "ID:${it.beautifulRoomid}"
                tvHot.text = NumberFormatTool.getFormatNumber(it.hot)
                ivRoomType.loadNetworkImage(it.roomTypeImg)
                // Null or empty cams pass an empty list to setUrls, so a recycled row drops the
                // avatars of the room it showed before.
                if (it.cams?.isEmpty() == false){
                    // The avatars keep the order they have in cams. A null avatar is still added,
                    // so setUrls gets one entry for each cam.
                    val avatarList = ArrayList<String?>()
                    it.cams?.forEach { bean -> avatarList.add(bean.avatar) }
                    svCams.setUrls(avatarList)
                } else {
                    svCams.setUrls(ArrayList<String?>())
                }
            }

        }
    }
}
