/*
 * Renders a list of room user-management actions, one row per Function, with an icon and a text
 * label. onCreateViewHolder inflates ItemUserManageBinding into VH, and onBindViewHolder fills it
 * for each position. The icon is chosen from the function code, except for one code where the
 * label text also decides it.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemUserManageBinding
import com.solrivel.voice_room.model.Function

class UserManageAdapter : BaseQuickAdapter<Function, UserManageAdapter.VH>() {

    class VH(val viewBinding: ItemUserManageBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Function?) {
        item?.let {
            holder.viewBinding.apply {
                // Codes not listed here set no icon, so the ImageView keeps whatever image it
                // already had. The two mute codes share one icon.
                when (it.function) {
                    "jiechujinyan", "jinyan" -> ivFunction.setImageResource(R.drawable.ic_room_mute)
                    "guanliyuan" -> {
                        // The manager code alone is split by its label, because one code covers
                        // two opposite actions. Only this exact label text selects the remove
                        // icon; any other label, including null, selects the set-manager icon.
                        if (TextUtils.equals(it.functionName, "移除管理员")) {
                            ivFunction.setImageResource(R.drawable.ic_room_manage_remove_manager)
                        } else {
                            ivFunction.setImageResource(R.drawable.ic_room_manage_managerset)
                        }
                    }

                    "tichufangjian" -> ivFunction.setImageResource(R.drawable.ic_room_manage_kickout)
                    "heimingdan" -> ivFunction.setImageResource(R.drawable.ic_room_manage_addto_blacklist)
                    "zhuanzuan" -> ivFunction.setImageResource(R.drawable.ic_room_manage_give)
                    "yichumaixu" -> ivFunction.setImageResource(R.drawable.ic_room_manage_remove_mic)
                    "jinmai" -> ivFunction.setImageResource(R.drawable.ic_room_manage_close_mic)
                    "baoshangmai" -> ivFunction.setImageResource(R.drawable.ic_room_manage_up_mic)
                    "qingkongmeilizhi" -> ivFunction.setImageResource(R.drawable.ic_room_manage_clear_hot)

                }
                // The label is set for every item, including ones whose code matched no icon.
                tvFunctionName.text = it.functionName
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemUserManageBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }


}
