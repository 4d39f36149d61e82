/*
 * Lists the users of one management list (managers, muted users or blocked users) with avatar,
 * name and an action label. The label's wording depends on roomManagerType, which must be set
 * before rows bind for the label to appear.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemRoomManagerBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.fragment.room.manage.RoomUserManageFragment
import com.solrivel.voice_room.model.UserType

class RoomManagerAdapter : BaseQuickAdapter<UserType, RoomManagerAdapter.VH>() {

    /**
     * This value is shared by every row, and changing it affects only rows bound afterwards.
     */
    var roomManagerType: RoomUserManageFragment.RoomManageType? = null
    override fun onBindViewHolder(holder: VH, position: Int, item: UserType?) {
        item?.let { user->
            holder.viewBinding.apply {
                ivAvatar.loadNetworkImage(user.avatar)
                tvName.text = user.nickName
                // Matches on the enum constant's name string. MANAGER reads as revoke manager,
                // MUTED as unmute and BLOCK as unblock, while a null type or any other constant
                // leaves the label blank.
                when (roomManagerType?.name) {
                    "MANAGER" -> tvRemove.text = "解除管理"
                    "MUTED" -> {
                        tvRemove.text = "取消禁言"
                    }

                    "BLOCK" -> {
                        tvRemove.text = "取消拉黑"
                    }

                    else -> tvRemove.text = ""
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        val viewBinding =
            ItemRoomManagerBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    class VH(val viewBinding: ItemRoomManagerBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
