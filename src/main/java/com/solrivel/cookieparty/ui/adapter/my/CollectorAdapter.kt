/*
 * Shows the user's collected rooms and lets each one be un-collected. onBindViewHolder fills room
 * image, type image, title, display ID and hot value, then wires the cancel button to a confirm
 * popup; on confirm a coroutine calls unCollectRoom and, if that returns without throwing, removes
 * the same RoomInfo from the adapter on the UI thread.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.databinding.ItemMyRoomCollectBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.voice_room.model.RoomInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectorAdapter : BaseQuickAdapter<RoomInfo, CollectorAdapter.VH>() {

    class VH(val viewBinding: ItemMyRoomCollectBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomInfo?) {
        item?.apply {
            holder.viewBinding.ivRoomBg.loadNetworkImage(roomImg, 12f)
            holder.viewBinding.ivRoomType.loadNetworkImage(roomTypeImg, false)
            holder.viewBinding.tvRoomName.text = roomTitle
            // TextUtils.isEmpty is true for both null and an empty string, so either falls back to
            // roomId: with no beautifulRoomid and roomId 1234 the text is "ID：1234".
            if (TextUtils.isEmpty(beautifulRoomid)) {
                holder.viewBinding.tvRoomId.text = "ID：$roomId"
            } else {
                holder.viewBinding.tvRoomId.text = "ID：$beautifulRoomid"
            }
            holder.viewBinding.tvRoomHot.text = hot.toString()

            // The listener is replaced on each bind, so a recycled holder acts on the room it now
            // shows.
            holder.viewBinding.tvRoomCancelCollect.setOnClickListener {
                //移除收藏
                XPopup.Builder(context)
                    .asCustom(
                        PopupDialog(
                            context,
                            title = "取消收藏",
                            content = "取消收藏$roomTitle?",
                            action = { confirm, _ ->
                                if (confirm) {
                                    // GlobalScope is not tied to any view or screen, so the
                                    // request keeps running after the popup closes.
                                    GlobalScope.launch {
                                        try {
                                            apiService.unCollectRoom(roomId)
                                        } catch (e: Exception) {
                                            // Any exception ends the coroutine here, so the row
                                            // stays in the list when the request fails.
                                            return@launch
                                        }
                                        //刷新列表
                                        ThreadUtils.runOnUiThread {
                                            // this@apply is the bound RoomInfo, so that item
                                            // is removed from the list.
                                            remove(this@apply)
                                        }
                                    }
                                }
                            }
                        )
                    ).show()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding = ItemMyRoomCollectBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

}
