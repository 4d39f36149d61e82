/*
 * Shows a four-column staggered grid of gifts inside a gift bottom sheet. The list comes either
 * from the app-wide room gift list or from the current user's own presents, depending on the type
 * passed in arguments. Tapping a cell stores its index on the adapter and the chosen Present here,
 * rebinds every cell, pulses the tapped cell and scrolls the grid by 90dp when the cell lies
 * outside the fully visible rows. After every selection or reload, bindTip writes the selected
 * gift's game banner and room brand card into the hosting dialog's views.
 */
package com.solrivel.cookieparty.ui.fragment.room.gift

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.FragmentRoomGiftBinding
import com.solrivel.cookieparty.databinding.PopGiftBinding
import com.solrivel.cookieparty.databinding.PopMicGiftBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.adapter.room.GiftAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.ui.dialog.GiftBottomDialog
import com.solrivel.cookieparty.ui.dialog.MicGiftBottomDialog
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel
import com.solrivel.voice_room.model.Present
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomGiftFragment : BaseVBFragment<BaseToolbarViewModel, FragmentRoomGiftBinding>() {
    private var present: Present? = null
    /**
     * Defaults to PRESENT until initView reads the real value from arguments.
     */
    private var roomGiftType: RoomGiftType = RoomGiftType.PRESENT

    enum class RoomGiftType {
        PRESENT,    //普通礼物
        PACKET      //背包礼物
    }

    companion object{
        /**
         * The popup is stored only on this instance, not in the Bundle, so a fragment rebuilt by
         * the system from its arguments has a null mPopup and bindTip changes nothing.
         */
        fun newInstance(roomGiftType: RoomGiftType,pop: BottomSheetDialogFragment): RoomGiftFragment {
            val args = Bundle()
            args.putSerializable("RoomGiftType",roomGiftType)
            val fragment = RoomGiftFragment()
            fragment.mPopup = pop
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * selectedPosition lives on this adapter, so it outlasts reload calls and is reapplied to each
     * new list.
     */
    private val adapter: GiftAdapter by lazy {
        GiftAdapter()
    }

    private var mPopup: BottomSheetDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A non-null cast, so arguments without "RoomGiftType" throw here; newInstance always
        // supplies it.
        roomGiftType = arguments?.getSerializable("RoomGiftType") as RoomGiftType
        mViewBind.recyclerView.init(ExpandStaggeredManager(4, StaggeredGridLayoutManager.VERTICAL), adapter)
        // The lambda's adapter parameter shadows the field, so this.adapter is used wherever
        // GiftAdapter's own members are needed.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selectedPosition = position
            present = adapter.items[position] as Present
            // Every cell is rebound with the "partRefresh" payload, so both the old and the new
            // selection redraw.
            adapter.notifyItemRangeChanged(0, this.adapter.items.size, "partRefresh")
            // The layout manager cast or the position arrays can throw here; the error is only
            // logged and the tip is still bound.
            try {
                scrollToChoosePosition(position)
            } catch (e: Exception) {
                Log.e("RoomGiftFragment",e.toString())
            }
            bindTip()
        }
        reload()
    }

    /**
     * Scales the cell up to 1.1 and lets it settle at 1.02 over 300 ms, on both axes together.
     */
    private fun setAnimation(itemView: View) {
        val scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 1.05f, 1.1f, 1.02f)
        val scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1f, 1.05f, 1.1f, 1.02f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                itemView.animation = null
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }
    /**
     * Defaults to the adapter's current selection when called without an argument.
     */
    private fun scrollToChoosePosition(currentPosition: Int = adapter.selectedPosition) {
        if (mViewBind.recyclerView.layoutManager == null) {
            return
        }
        context?.let {
            val staggeredGridLayoutManager =
                mViewBind.recyclerView.layoutManager as ExpandStaggeredManager
            val foundFirstVisibleItemPositions =
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)
            val foundLastVisibleItemPositions =
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)
            val selectedView = staggeredGridLayoutManager.findViewByPosition(currentPosition)
            selectedView?.let { setAnimation(it) }
            // With four columns, the last fully visible position of the fourth column is the
            // bound. Otherwise the first column's is used. For example, if the last fully visible
            // positions are [8,9,10,11] and position 14 is tapped, 14 > 11 and the grid scrolls
            // down 90dp. If the first fully visible position is 4 and position 1 is tapped, it
            // scrolls up 90dp.
            if (foundLastVisibleItemPositions.size == 4) {
                if (currentPosition > foundLastVisibleItemPositions[3]) {
                    mViewBind.recyclerView.smoothScrollBy(
                        0, DeviceUtils.dp2px(
                            it, 90f
                        )
                    )
                } else if (foundFirstVisibleItemPositions[0] > currentPosition) {
                    mViewBind.recyclerView.smoothScrollBy(
                        0, -DeviceUtils.dp2px(
                            it, 90f
                        )
                    )
                }
            } else {
                if (currentPosition > foundLastVisibleItemPositions[0]) {
                    mViewBind.recyclerView.smoothScrollBy(
                        0, DeviceUtils.dp2px(
                            it, 90f
                        )
                    )
                } else if (foundFirstVisibleItemPositions[0] > currentPosition) {
                    mViewBind.recyclerView.smoothScrollBy(
                        0, -DeviceUtils.dp2px(
                            it, 90f
                        )
                    )
                }
            }


        }
    }

    /**
     * Returns the last selected gift, or null if none has been chosen.
     */
    fun getPresent(): Present? {
        return present
    }

    /**
     * Replaces the stored gift without touching the adapter's selectedPosition or the dialog
     * views.
     */
    fun setPresent(present: Present?) {
        this.present = present
    }

    /**
     * The source list depends on roomGiftType. The previous selectedPosition is reapplied only if
     * it is not -1 and still fits the new list. Otherwise present keeps whatever it held before.
     */
    fun reload() {
        if(roomGiftType == RoomGiftType.PRESENT) {
            adapter.submitList(appViewModel.roomGiftList.value)
        } else {
            adapter.submitList(appViewModel.currentRoom.value?.userBasicInfo?.presents)
        }
        if (adapter.selectedPosition != -1 && adapter.items.size > adapter.selectedPosition ) {
            present = adapter.items[adapter.selectedPosition] as Present
            adapter.notifyDataSetChanged()
        }
        bindTip()
    }

    /**
     * mPopup is nullable; when it is null or another dialog type, neither branch matches and
     * nothing is updated.
     */
    fun bindTip(){
        mPopup.let {
            if(it is GiftBottomDialog) {
                setRoomTipView(it.mVb.ivTipBg)
                setRoomBrandView1(it.mVb)
            } else if(it is MicGiftBottomDialog) {
                setRoomTipView(it.mVb.ivTipBg)
                setRoomBrandView2(it.mVb)
            }
        }
    }

    /**
     * The container's visibility follows roomBrand, but its height is always set to 15.5% of the
     * screen width minus 16dp. For example, on a 1080px screen with 16dp = 48px, 1032 × 0.155 =
     * 159.96, so the height is 159px.
     */
    private fun setRoomBrandView1(popBinding: PopGiftBinding) {
        if(present?.roomBrand != null){
            popBinding.roombrandContainer.visible()
        } else {
            popBinding.roombrandContainer.gone()
        }
        val layoutParams = popBinding.roombrandContainer.layoutParams
        val width: Int = (ScreenUtils.getScreenWidth() - (activity?.dp2px(16) ?: 0))
        layoutParams.height = (width * 0.155).toInt()

        val data = present?.roomBrand
        if (data != null) {
            popBinding.roombrandHead.loadNetworkImage(data.roomImg)
            popBinding.roombrandBc.loadNetworkImage(data.bgImg)
            val roombrandName: String = data.roomAbbreviation.orEmpty()
            popBinding.roombrandName.setText(roombrandName)
            // The jump button is hidden when the brand has no roomId or points to the room already
            // open. Otherwise a tap joins that room.
            if (TextUtils.isEmpty(data.roomId) || TextUtils.equals(data.roomId, appViewModel.currentRoom.value?.roomInfo?.roomId)) {
                popBinding.roombrandGoto.gone()
            } else {
                popBinding.roombrandGoto.visible()
                popBinding.roombrandGoto.setOnClickListener(View.OnClickListener {
                    appViewModel.joinRoom(activity,data.roomId)
                })
            }
        }
    }

    /**
     * Same steps as setRoomBrandView1, applied to the mic gift dialog's binding.
     */
    private fun setRoomBrandView2(popBinding: PopMicGiftBinding) {
        if(present?.roomBrand != null){
            popBinding.roombrandContainer.visible()
        } else {
            popBinding.roombrandContainer.gone()
        }
        val layoutParams = popBinding.roombrandContainer.layoutParams
        val width: Int = (ScreenUtils.getScreenWidth() - (activity?.dp2px(16) ?: 0))
        layoutParams.height = (width * 0.155).toInt()

        val data = present?.roomBrand
        if (data != null) {
            popBinding.roombrandHead.loadNetworkImage(data.roomImg)
            popBinding.roombrandBc.loadNetworkImage(data.bgImg)
            val roombrandName: String = data.roomAbbreviation.orEmpty()
            popBinding.roombrandName.setText(roombrandName)
            if (TextUtils.isEmpty(data.roomId) || TextUtils.equals(data.roomId, appViewModel.currentRoom.value?.roomInfo?.roomId)) {
                popBinding.roombrandGoto.gone()
            } else {
                popBinding.roombrandGoto.visible()
                popBinding.roombrandGoto.setOnClickListener(View.OnClickListener {
                    appViewModel.joinRoom(activity,data.roomId)
                })
            }
        }
    }



    /**
     * The banner shows only when the selected gift has gameH5Dto; otherwise it is hidden.
     */
    private fun setRoomTipView(tipView: ImageView) {
        if (present is Present && (present as Present).gameH5Dto != null) {
            tipView.visible()
            val data = present?.gameH5Dto
            data?.let {
                tipView.visible()
                val width: Int = (ScreenUtils.getScreenWidth() - (activity?.dp2px(24) ?: 0))
                // The height comes from the screen width minus 24dp divided by 10.142857142857142.
                // For example, (1080 − 72) / 10.142857 ≈ 99.38, which becomes 99px.
                tipView.layoutParams.height = (width / 10.142857142857142).toInt()
                GlideUtil.display(data.img,tipView)
                // A tap opens WebViewActivity on the gift's h5Url with its toolbar hidden.
                tipView.setOnClickListener(View.OnClickListener {
                    val bundle = Bundle()
                    bundle.putBoolean("show_toolbar",false)
                    bundle.putString("web_url",data.h5Url)
                    ActivityUtils.startActivity(bundle,
                        WebViewActivity::class.java)
                })
            }
        } else {
            tipView.gone()
        }
    }
}
