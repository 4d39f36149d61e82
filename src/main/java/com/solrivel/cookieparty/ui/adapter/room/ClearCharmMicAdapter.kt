/*
 * Shows mic seats for choosing whose charm to clear. Positions 0 and 1 use the top-seat layout and
 * every later position uses the regular seat layout. onCreateViewHolder picks the layout from
 * getItemViewType, and onBindViewHolder sends each holder to the matching bind method by its
 * class. Selection lives in chooseMicIndex (one seat) and isAllChoosed (every seat). Each change
 * to either one calls notifyDataSetChanged so every row redraws its highlight frame.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.ItemMicClearcharmBinding
import com.solrivel.cookieparty.databinding.ItemMicTopClearcharmBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.MicInfo
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ClearCharmMicAdapter() :
    BaseQuickAdapter<MicInfo, RecyclerView.ViewHolder>() {
    /**
     * Negative view types keep the two top seats apart from regular seats, whose view type is
     * their own position (2 and up), so the values never collide.
     */
    private val MIC_TOP = -1
    private val MIC_BOSS = -2
    /**
     * Adapter position of the single highlighted seat; -1 means no seat is chosen.
     */
    var chooseMicIndex = -1
    private var isAllChoosed = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: MicInfo?) {
        if (item != null) {
            // The holder class, not the position, decides which binding is filled, so it always
            // matches the layout onCreateViewHolder inflated.
            when (holder) {
                is VHT -> {
                    bindTopMic(holder.viewBinding, item, position)
                }

                is VH -> {
                    bindMic(holder.viewBinding, item, position)
                }
            }
        }
    }

    private fun bindTopMic(micBinding: ItemMicTopClearcharmBinding, item: MicInfo?, position: Int) {
        if (item != null) {
            if (item.accountId.isNullOrEmpty()) {
                GlideUtil.display(com.solrivel.cookieparty.R.drawable.avatar_empty_mic, micBinding.ivAvatar)
            } else {
                micBinding.ivAvatar.loadNetworkImage(item.avatar)
            }
            // The frame shows for the chosen seat, or for every seat while all are chosen.
            micBinding.clearcharmFrame.visibility =
                if (chooseMicIndex == position || isAllChoosed) View.VISIBLE else View.GONE

            micBinding.ivAvatar.setOnClickListener { micClick(position, item) }
            //底座背景
            val avataBg =
                if (position != 0) com.solrivel.cookieparty.R.drawable.bg_boss_mic else com.solrivel.cookieparty.R.drawable.avatar_empty_mic
            micBinding.ivAvatarBg.setImageResource(avataBg)
            //类型图标
            val typeBg =
                if (position == 0) com.solrivel.cookieparty.R.drawable.ic_room_mic_host else com.solrivel.cookieparty.R.drawable.ic_room_mic_boss
            micBinding.ivType.setImageResource(typeBg)

            //名称
            micBinding.tvName.text =
                if (item.nickName.isNullOrEmpty()) if (position == 0) "主持位" else "老板位" else item.nickName
            micBinding.tvWorth.text = item.worthLevel
        }
    }

    /**
     * 麦位点击
     */
    private fun micClick(position: Int, micInfo: MicInfo) {
        // While every seat is chosen, taps on single seats are ignored until isAllChoosed(false)
        // is called.
        if(isAllChoosed){
            return
        }
        chooseMicIndex = position
        notifyDataSetChanged()
    }
    fun isAllChoosed(isSelected : Boolean){
        isAllChoosed = isSelected
        // Clearing the single choice means that turning "all" off leaves no seat highlighted.
        chooseMicIndex=-1
        notifyDataSetChanged()
    }

    private fun bindMic(micBinding: ItemMicClearcharmBinding, item: MicInfo?, position: Int) {
        if (item != null) {
            if (item.accountId.isNullOrEmpty()) {
                GlideUtil.display(com.solrivel.cookieparty.R.drawable.avatar_empty_mic, micBinding.ivAvatar)
            } else {
                micBinding.ivAvatar.loadNetworkImage(item.avatar)
            }
            micBinding.clearcharmFrame.visibility =
                if (chooseMicIndex == position || isAllChoosed) View.VISIBLE else View.GONE
            micBinding.ivAvatar.setOnClickListener { micClick(position, item) }
            //名称
            micBinding.tvUserName.text =
                if (item.nickName.isNullOrEmpty()) "${position - 1}号麦".apply{
                    micBinding.tvMicIndex.gone()
                } else item.nickName.apply { micBinding.tvMicIndex.visible() }

            micBinding.tvMicIndex.text = "${position - 1}"

            micBinding.tvWorth.text = item.worthLevel.toString()
        }
    }

    override fun getItemViewType(position: Int, list: List<MicInfo>): Int {
        return when (position) {
            0 -> MIC_TOP
            1 -> MIC_BOSS
            else -> {
                // Each regular position returns its own view type, e.g. 5 for position 5, and
                // these all fall through to the regular layout in onCreateViewHolder.
                position
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        LogUtils.dTag("onCreateViewHolder", "viewType...." + viewType)
        return when (viewType) {
            //顶麦
            MIC_TOP, MIC_BOSS -> {
                val binding =
                    ItemMicTopClearcharmBinding.inflate(LayoutInflater.from(context), parent, false)
                VHT(binding)
            }

            else -> {
                val binding =
                    ItemMicClearcharmBinding.inflate(LayoutInflater.from(context), parent, false)
                VH(binding)
            }

        }

    }

    class VHT(val viewBinding: ItemMicTopClearcharmBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class VH(val viewBinding: ItemMicClearcharmBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
