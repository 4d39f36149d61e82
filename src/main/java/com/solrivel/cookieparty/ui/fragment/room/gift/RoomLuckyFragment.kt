/*
 * Shows the current room's Lucky items from appViewModel in a four-column grid, tracks the chosen
 * one, and updates the tip banner and room-brand area of the bottom dialog that hosts it. Item
 * clicks and reload both set lucky first and then call bindTip. bindTip picks a binding by the
 * dialog's concrete type and passes it to the matching helpers, which all read lucky. The fragment
 * must come from newInstance so that mPopup is set; otherwise bindTip returns at once and the
 * dialog is left unchanged.
 */
package com.solrivel.cookieparty.ui.fragment.room.gift

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.FragmentRoomGiftBinding
import com.solrivel.cookieparty.databinding.PopGiftBinding
import com.solrivel.cookieparty.databinding.PopMicGiftBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.adapter.room.LuckyAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.ui.dialog.BaseBottomDialog
import com.solrivel.cookieparty.ui.dialog.GiftBottomDialog
import com.solrivel.cookieparty.ui.dialog.MicGiftBottomDialog
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel
import com.solrivel.voice_room.model.Lucky
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 房间内 送礼 tab 的 fragment
 */
class RoomLuckyFragment: BaseVBFragment<BaseToolbarViewModel, FragmentRoomGiftBinding>() {
    /**
     * Host dialog, set only by newInstance and not stored in arguments, so a fragment built any
     * other way keeps it null.
     */
    private var mPopup: BaseBottomDialog? = null
    private val adapter: LuckyAdapter by lazy { LuckyAdapter() }
    /**
     * Currently chosen item; when it is null, both the brand container and the tip image are
     * hidden.
     */
    var lucky: Lucky? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.recyclerView.init(
            ExpandStaggeredManager(4,StaggeredGridLayoutManager.VERTICAL),
            adapter
        )
        // Stores the position on the field adapter and reads the item from the callback's adapter.
        // It then redraws the whole list so the highlight moves.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selectedPosition = position
            lucky = adapter.items[position] as Lucky?
            adapter.notifyDataSetChanged()
            bindTip()
        }

        reload()
    }

    /**
     * Reuses the previous selectedPosition only while it is still in range. For example, a saved 5
     * with a new list of 4 items leaves lucky at its old value. A value of -1 means nothing is
     * selected.
     */
    fun reload() {
        adapter.submitList(appViewModel.currentRoom.value?.luckys)
        if (adapter.selectedPosition != -1 && adapter.items.size > adapter.selectedPosition) {
            lucky = adapter.items[adapter.selectedPosition] as Lucky
            adapter.notifyDataSetChanged()
        }
        bindTip()
    }

    /**
     * Dialog types other than these two are ignored.
     */
    fun bindTip() {
        if (mPopup == null) return
        if (mPopup is GiftBottomDialog) {
            // 横幅，背景广告，花花布置
            mPopup!!.apply {
                setRoomTipView((this as GiftBottomDialog).mVb.ivTipBg)
                setRoomBrandView1(this.mVb)
            }
        } else if (mPopup is MicGiftBottomDialog) {
            // 横幅，背景广告，花花布置
            mPopup!!.apply {
                setRoomTipView((this as MicGiftBottomDialog).mVb.ivTipBg)
                setRoomBrandView2(this.mVb)
            }
        }
    }

    private fun setRoomBrandView1(popBinding: PopGiftBinding) {
        if (lucky?.roomBrand != null) {
            popBinding.roombrandContainer.visible()
        } else {
            popBinding.roombrandContainer.gone()
        }

        // The height is set even when the container is hidden. With a 1080 px screen and 16 dp
        // equal to 48 px, the height is (1080 - 48) * 0.155 = 159.96, which becomes 159.
        popBinding.roombrandContainer.layoutParams.height =
            ((ScreenUtils.getScreenWidth() - (activity?.dp2px(16) ?: 0)) * 0.155).toInt()
        // With no roomBrand, the old images and text stay in place while the container is gone.
        lucky?.roomBrand?.apply {
            popBinding.roombrandHead.loadNetworkImage(this.roomImg)
            popBinding.roombrandBc.loadNetworkImage(this.bgImg)
            // A null or empty abbreviation is shown as empty text.
            popBinding.roombrandName.text = if (TextUtils.isEmpty(roomAbbreviation)) "" else roomAbbreviation
            // The go-to button appears only when the brand has a roomId that differs from the
            // current room's. Clicking it joins that room.
            if (!TextUtils.isEmpty(this.roomId) && !TextUtils.equals(
                    this.roomId, appViewModel.currentRoom.value?.roomInfo?.roomId
                )) {
                popBinding.roombrandGoto.visible()
                popBinding.roombrandGoto.setOnClickListener { appViewModel.joinRoom(activity,this.roomId) }
            } else {
                popBinding.roombrandGoto.gone()
            }
        }
    }

    /**
     * Same steps as setRoomBrandView1, applied to the mic gift dialog's binding.
     */
    private fun setRoomBrandView2(popBinding: PopMicGiftBinding) {
        if (lucky?.roomBrand != null) {
            popBinding.roombrandContainer.visible()
        } else {
            popBinding.roombrandContainer.gone()
        }

        popBinding.roombrandContainer.layoutParams.height =
            ((ScreenUtils.getScreenWidth() - (activity?.dp2px(16) ?: 0)) * 0.155).toInt()
        lucky?.roomBrand?.apply {
            popBinding.roombrandHead.loadNetworkImage(this.roomImg)
            popBinding.roombrandBc.loadNetworkImage(this.bgImg)
            popBinding.roombrandName.text = if (TextUtils.isEmpty(roomAbbreviation)) "" else roomAbbreviation
            if (!TextUtils.isEmpty(this.roomId) && !TextUtils.equals(
                    this.roomId, appViewModel.currentRoom.value?.roomInfo?.roomId
                )) {
                popBinding.roombrandGoto.visible()
                popBinding.roombrandGoto.setOnClickListener { appViewModel.joinRoom(activity,this.roomId) }
            } else {
                popBinding.roombrandGoto.gone()
            }
        }
    }

    /**
     * Hides the image and stops when the item has no game link.
     */
    private fun setRoomTipView(imageView: ImageView) {
        if (lucky?.gameH5Dto != null) imageView.visible() else {
            imageView.gone()
            return
        }

        lucky?.gameH5Dto?.apply {
            imageView.visible()
            val width = ScreenUtils.getScreenWidth() - (activity?.dp2px(24) ?: 0)
            // With a 1080 px screen and 24 dp equal to 72 px, the height is 1008 / 10.142857… =
            // 99.38, which becomes 99.
            val height = (width / 10.142857142857142).toInt()
            imageView.layoutParams.height = height
            GlideUtil.display(this.img,imageView)
            // Opens the web page in WebViewActivity with its toolbar turned off.
            imageView.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("show_toolbar", false)
                bundle.putString("web_url", this.h5Url)
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)  // 跳转web页游戏
            }
        }
    }

    companion object {
        /**
         * The argument bundle stays empty, and the dialog is held only in the field.
         */
        fun newInstance(pop: BaseBottomDialog): RoomLuckyFragment {
            val args = Bundle()
            val fragment = RoomLuckyFragment()
            fragment.mPopup = pop
            fragment.arguments = args
            return fragment
        }
    }


}
