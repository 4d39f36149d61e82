/*
 * Renders the current room's online users as a numbered list with avatar, name, level and wealth
 * images, user type and a kick-out button. The button is hidden on the row whose accountId matches
 * the signed-in user in appViewModel.userData, so a user never gets a kick-out button on their own
 * row. Tapping the button sends a room-manage request for the room held in
 * appViewModel.currentRoom. Only if that call returns without throwing does the row leave the
 * adapter's data.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ItemRoomOnlineBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomOnlineAdapter : BaseQuickAdapter<UserBean, RoomOnlineAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: UserBean?) {
        item?.apply {
            holder.viewBinding.apply {
                // The number is the 1-based adapter position, not a field of the user, so the
                // first row shows "1".
                tvIndex.text = (position + 1).toString()
                ivUserAvatar.loadNetworkImage(avatar)
                tvUserName.text = nickName
                ivLevel.loadNetworkImage(levelImg, false)
                ivWealthLevel.loadNetworkImage(worthImg, false)
                tvUserType.text = userType
                // Both branches are needed because holders are recycled, and a reused row would
                // otherwise keep the visibility from its last user; if userData has no value, the
                // button shows on every row with a non-null accountId.
                if (accountId == appViewModel.userData.value?.accountId) {
                    btnKickOut.gone()
                } else {
                    btnKickOut.visible()
                }
                // Kick the user out of the current room and drop them from the list
                btnKickOut.setOnClickListener {
                    // The request runs asynchronously, and the row below is removed only after
                    // it completes without an error.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            // roomId is passed as null when there is no current room.
                            apiService.roomManage(
                                accountId = accountId,
                                code = "tichufangjian",
                                roomId = appViewModel.currentRoom.value?.roomInfo?.roomId
                            )
                        } catch (e: Exception) {
                            // Any exception ends the coroutine quietly, leaving the row in place.
                            return@launch
                        }
                        // position is the value captured when the row was bound, so this bound
                        // check keeps removeAt inside the current list; with itemCount 3, position
                        // 3 is skipped.
                        if (position <= itemCount - 1) {
                            removeAt(position)
                            // A full refresh rebinds every row, so the index numbers and the
                            // positions captured by each row's click listener match the shortened
                            // list.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val viewBinding =
            ItemRoomOnlineBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    /**
     * Holds the inflated binding so onBindViewHolder reaches each view directly.
     */
    class VH(val viewBinding: ItemRoomOnlineBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
