/*
 * Renders the in-room settings menu, one RoomSetEnum per row, starting each row from the enum's
 * own icon and name. Three entries then override that from live state. ROOM_VOICE follows
 * RtcRoomController's roomMuted value, and ROOM_EFFECTS follows the cached flag in
 * CommonCacheUtil. ROOM_RANKING_STEALTH shows a status label when the current user's
 * hiddenRankFlag in appViewModel.currentRoom equals "enable". The state is read only at bind time,
 * so a row changes only after the adapter rebinds it.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.databinding.ItemRoomSetBinding
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.voice_room.controller.RtcRoomController
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Silences the lint warning for literal strings passed to setText, which the label assignments
 * below do.
 */
@SuppressLint("SetTextI18n")
class RoomSetAdapter : BaseQuickAdapter<RoomSetEnum, RoomSetAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RoomSetEnum?) {
        item?.apply {
            holder.viewBinding.apply {
                // The enum defaults are applied first, so entries without a branch keep their own
                // icon and name.
                ivFunction.setImageResource(drawableId)
                tvFunction.text = itemName
                // The label is hidden by default so that a recycled row from the stealth entry
                // does not show it under another entry.
                viewsetStatus.gone()
                when (item) {
                    RoomSetEnum.ROOM_VOICE -> {
                        // If roomMuted has no value, let skips the block and the row keeps the
                        // enum's icon and name.
                        RtcRoomController.get().roomMuted.value?.let {
                            // The label names the action a tap would take: a muted room pairs the
                            // muted icon with the label offering to turn sound on.
                            if (it) {
                                ivFunction.setImageResource(R.drawable.ic_room_mixer_muted)
                                tvFunction.text = "打开声音"
                            } else {
                                ivFunction.setImageResource(R.drawable.ic_room_mixer_unmuted)
                                tvFunction.text = "关闭声音"
                            }
                        }
                    }
                    RoomSetEnum.ROOM_EFFECTS -> {
                        // The persisted effects setting is read anew on every bind.
                        if (CommonCacheUtil.isRoomEffectsClosed()) {
                            ivFunction.setImageResource(R.drawable.ic_room_effects_closed)
                            tvFunction.text = "打开特效"
                        } else {
                            ivFunction.setImageResource(R.drawable.ic_room_effects)
                            tvFunction.text = "关闭特效"
                        }
                    }
                    RoomSetEnum.ROOM_RANKING_STEALTH -> {
                        // TextUtils.equals compares false when the room, userInfo or flag is
                        // missing, so the label stays hidden in that case.
                        if (TextUtils.equals(
                                appViewModel.currentRoom.value?.userInfo?.hiddenRankFlag,
                                "enable"
                            )
                        ) {
                            viewsetStatus.visible()
                            viewsetStatus.text = "已开启"
                        } else {
                            viewsetStatus.gone()
                        }
                    }
                    else -> {}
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
            ItemRoomSetBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    /**
     * Holds the inflated binding for direct view access while binding.
     */
    class VH(val viewBinding: ItemRoomSetBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
