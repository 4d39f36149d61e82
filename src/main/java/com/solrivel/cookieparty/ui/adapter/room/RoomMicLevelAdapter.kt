package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemWorthLevelBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.UserBean

class RoomMicLevelAdapter: BaseQuickAdapter<UserBean, RoomMicLevelAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: UserBean?) {
        item?.let {
            holder.viewBinding.apply {
                ivAvatar.loadNetworkImage(it.avatar)
                tvNickName.text = it.nickName
                //用户等级
                ivLevelActiveImg.loadNetworkImage(it.levelImg)
                tvAccost.text = formatNumber(it.micLevelSource)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        val viewBinding = ItemWorthLevelBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return VH(viewBinding)
    }


    class VH(val viewBinding: ItemWorthLevelBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
