/*
 * Shows a room's mic seats as a picker: position 0 is the host seat, position 1 the boss seat, and
 * every later position is a numbered regular seat. getItemViewType tags the first two positions
 * with negative constants, so onCreateViewHolder inflates the top-seat layout for them and the
 * regular layout for the rest. onBindViewHolder then dispatches on the holder class. Tapping an
 * empty seat goes through micClick, which stores chooseMicIndex, redraws every row so only that
 * seat shows its selection frame, and hands the seat to callBack.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ItemMicClearcharmBinding
import com.solrivel.cookieparty.databinding.ItemMicTopClearcharmBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.voice_room.model.MicInfo

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

//房间上麦列表

class MicUpMicAdapter(val callBack: CallBack<MicInfo>?) :
    BaseQuickAdapter<MicInfo, RecyclerView.ViewHolder>() {

    /**
     * Both constants are negative, so they never clash with the regular seats, whose view type is
     * their own position (2 and up).
     */
    private val MIC_TOP: Int = -1//主持位
    private val MIC_BOSS: Int = -2//老板位
    /**
     * Holds the position of the seat the user picked. The starting value of -1 matches no
     * position, so no selection frame shows until the first accepted tap.
     */
    var chooseMicIndex: Int = -1
    /**
     * A null item leaves the holder as it was. Which bind runs depends on the holder class created
     * for the row's view type, not directly on the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: MicInfo?) {
        item?.let {
            if (holder is VHT) {
                bindTopMic(holder.viewBinding, it, position)  //主持老板位
            } else if (holder is VH) {
                bindMic(holder.viewBinding, it, position)
            }
        }
    }

    /**
     * The constraints are rewritten on every bind, so the host card sits against the right edge
     * and the boss card against the left, each 20dp in.
     */
    private fun bindTopMic(micBinding: ItemMicTopClearcharmBinding, item: MicInfo, position: Int) {
        val params =
            micBinding.micSpace.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        when (position) {
            0 -> {//主持位在最右侧
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                params.marginEnd = DeviceUtils.dp2px(context, 20f)
            }

            1 -> {//老板位在最左侧
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = DeviceUtils.dp2px(context, 20f)
            }

            else -> {//其他位置居中
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // An empty or null accountId means nobody sits here, so the placeholder avatar is shown
        // instead of loading item.avatar.
        if (item.accountId.isNullOrEmpty()) {
            GlideUtil.display(R.drawable.avatar_empty_mic, micBinding.ivAvatar)
        } else {
            micBinding.ivAvatar.loadNetworkImage(item.avatar)
        }
        // The frame is set on every bind, not only for the chosen seat, so a rebound holder drops
        // a stale frame.
        micBinding.clearcharmFrame.visibility = if (chooseMicIndex == position) View.VISIBLE else View.GONE
        //麦位点击事件
        micBinding.ivAvatar.setOnClickListener {
            micClick(position, item)
        }
        // Position 0 gets host artwork and the other top seat gets boss artwork. With no nickname,
        // the label falls back to the seat's role.
        micBinding.ivAvatarBg.setImageResource(if (position == 0) R.drawable.avatar_empty_mic else R.drawable.bg_boss_mic)
        micBinding.ivType.setImageResource(if (position == 0) R.drawable.ic_room_mic_host else R.drawable.ic_room_mic_boss)
        micBinding.tvName.text =
            if (item.nickName.isNullOrEmpty()) (if (position == 0) "主持位" else "老板位") else item.nickName
        micBinding.tvWorth.invisible()
    }


    /**
     * Regular seats are numbered from 1 even though they start at adapter position 2, so position
     * 2 shows as 1号麦 and position 5 as 4号麦.
     */
    private fun bindMic(micBinding: ItemMicClearcharmBinding, item: MicInfo, position: Int) {
        if (item.accountId.isNullOrEmpty()) {
            GlideUtil.display(R.drawable.avatar_empty_mic, micBinding.ivAvatar)
        } else {
            micBinding.ivAvatar.loadNetworkImage(item.avatar)
        }
        micBinding.clearcharmFrame.visibility = if (chooseMicIndex == position) View.VISIBLE else View.GONE
        //麦位点击事件
        micBinding.ivAvatar.setOnClickListener {
            micClick(position, item)
        }

        // An empty seat hides the number badge because its name already carries the number. An
        // occupied seat shows the nickname with the badge beside it.
        micBinding.tvUserName.text = if (item.nickName.isNullOrEmpty()) {
            micBinding.tvMicIndex.gone()
            "${position - 1}号麦"
        } else {
            micBinding.tvMicIndex.visible()
            item.nickName
        }

        micBinding.tvMicIndex.text = "${position -1 }"
        micBinding.tvWorth.invisible()
    }


    /**
     * Occupied seats are ignored, and so is the boss seat at index 1 while cross-room PK is on. In
     * both cases the tap neither changes the selection nor calls back.
     */
    private fun micClick(index: Int, micInfo: MicInfo) {
        //如果该麦上有人不让点击
        if (!TextUtils.isEmpty(micInfo.accountId)) return
        //如果开启了跨房PK，不让点击老板位
        if (appViewModel.isOpenCrossRoomPk() && index == 1)  return
        chooseMicIndex = index
        // A full refresh is needed because both the previously chosen seat and the new one must
        // redraw their frames.
        notifyDataSetChanged()
        // callBack is nullable, so with no listener the selection still changes but nobody is
        // notified.
        callBack?.onBack(micInfo)
    }


    /**
     * Returning the position itself gives each regular seat its own view type, so RecyclerView
     * never reuses one regular seat's holder for another position.
     */
    override fun getItemViewType(position: Int, list: List<MicInfo>): Int {
        return when (position) {
            0 -> MIC_TOP
            1 -> MIC_BOSS
            else -> position
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        LogUtils.dTag("onCreateViewHolder", "viewType....${viewType}")
        // This log line fires once per inflated holder, with -1 and -2 standing for the host and
        // boss layouts.
        return when (viewType) {
            MIC_TOP, MIC_BOSS -> {
                val viewBinding =
                    ItemMicTopClearcharmBinding.inflate(LayoutInflater.from(context), parent, false)
                VHT(viewBinding)
            }

            else -> {
                val viewBinding =
                    ItemMicClearcharmBinding.inflate(LayoutInflater.from(context), parent, false)
                VH(viewBinding)
            }
        }
    }

    class VH(val viewBinding: ItemMicClearcharmBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class VHT(val viewBinding: ItemMicTopClearcharmBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
