/*
 * Builds a side drawer of voice-room actions for VoiceRoomViewModel, at most 180dp wide. Once
 * onCreate has made the binding, the current room's type and owner in appViewModel decide which
 * buttons show: the owner of a "person" room can share and close the room, and anyone else can
 * exit. Every tap is first filtered by FastClickUtils. Most handlers dismiss the drawer and then
 * pass the action to the view model.
 */
package com.solrivel.cookieparty.ui.pop

import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.ZoomAnimator
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.PopVoiceRoomDrawerBinding
import com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import net.lucode.hackware.magicindicator.buildins.UIUtil

class VoiceRoomDrawerPopupView(
    private val viewModel: VoiceRoomViewModel,
    private val mActivity: BaseVmActivity<*>
) : DrawerPopupView(mActivity) {

    private lateinit var mVb: PopVoiceRoomDrawerBinding

    override fun onCreate() {
        // The binding must exist before initView runs, because every listener below reaches its
        // views through mVb.
        mVb = PopVoiceRoomDrawerBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_voice_room_drawer
    }

    override fun getMaxWidth(): Int {
        return UIUtil.dip2px(mActivity, 180.0).toInt()
    }

    private fun initView() {
        // Despite its name, ownerId holds the room type. A missing room or room info makes it
        // null, which fails the equality test and falls through to the exit-only branch.
        val ownerId = appViewModel.currentRoom.value?.roomInfo?.roomType
        if (TextUtils.equals(ownerId, "person")
            && appViewModel.currentRoom.value?.roomInfo?.ownerId == appViewModel.userData.value?.accountId
        ) {
            mVb.tvShareRoom.visible()
            mVb.tvCloseRoom.visible()
            mVb.tvExitRoom.gone()
        } else {
            mVb.tvShareRoom.gone()
            mVb.tvCloseRoom.gone()
            mVb.tvExitRoom.visible()
        }
        mVb.tvShareRoom.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            dismiss()
            viewModel.showShareDialog(mActivity)
        }
        mVb.tvCloseRoom.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            // Closing the room goes through a confirm dialog first. The drawer is dismissed only
            // when the user confirms, so cancelling leaves it open.
            XPopup.Builder(mActivity)
                .customAnimator(ZoomAnimator())
                .asConfirm("关闭房间", "关闭房间后，所有人将退出房间，确定吗？") {
                    dismiss()
                    viewModel.closeRoomRequest()
                }
                .show()
        }
        mVb.tvExitRoom.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            dismiss()
            viewModel.exitRoom()
        }
        mVb.tvMiniRoom.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            dismiss()
            viewModel.miniRoom()
        }
        mVb.tvReportRoom.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            dismiss()
            viewModel.reportRoom()
        }
    }
}
