/*
 * Shows a ranking of users with avatar, nickname, level badge and a mic-level score, with the
 * score shortened by formatNumber.
 */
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
                // micLevelSource goes straight into formatNumber, which throws if the text is not
                // a number.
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

 internal fun formatNumber(input: String): String {
    val number = input.toDouble()

    return when {
        // format uses the default locale, so the decimal separator may be a comma on some devices.
        number >= 10000 ->  "%.2fW".format(number / 10000) // 带两位小数  保留两位小数点
        else -> input // 直接显示原始数字
    }
}
