package com.solrivel.cookieparty.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.solrivel.common.tool.GsonTools
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.ZoomAnimator
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.databinding.ActivityVoiceRoomBinding
import com.solrivel.cookieparty.event.EventPkStatusChange
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.customView.CrossRoomPkBcView
import com.solrivel.cookieparty.ui.customView.TeamPkBcView
import com.solrivel.cookieparty.ui.dialog.EmojiBottomDialog
import com.solrivel.cookieparty.ui.dialog.MicOrderListDialog
import com.solrivel.cookieparty.ui.dialog.ReceiveCrossRoomPkDialog
import com.solrivel.cookieparty.ui.dialog.ReportBottomDialog
import com.solrivel.cookieparty.ui.dialog.RoomPkAddTimeDialog
import com.solrivel.cookieparty.ui.dialog.RoomPkAnimationDialog
import com.solrivel.cookieparty.ui.dialog.RoomPkMustWinDialog
import com.solrivel.cookieparty.ui.dialog.RoomPkResultDialog
import com.solrivel.cookieparty.ui.dialog.SharePersonRoomDialog
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.ui.pop.VoiceRoomDrawerPopupView
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.RomUtil
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.custorm.CustomMsgType
import com.solrivel.voice_room.custorm.OnMsgCallBack
import com.solrivel.voice_room.manager.ChatRoomHelper
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.RoomTeamPkBean
import com.solrivel.voice_room.model.UserType
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Voice room screen logic. Room and user state are read from appViewModel. UI work runs only while
 * activity is a VoiceRoomActivity; otherwise those calls do nothing.
 */
open class VoiceRoomViewModel : RoomViewModel() {
    val msgUnReadObservable: MutableLiveData<String> = MutableLiveData()

    private val FLOATPERMISSION_CODE = 1001

    fun initSdkJoin() {
        if (appViewModel.currentRoom.value != null && appViewModel.currentRoom.value?.roomInfo != null) {
            ChatRoomHelper.getInstance()
                .initListener()
        }
    }

    fun more(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        (activity as VoiceRoomActivity?)?.let { mActivity ->
            XPopup.Builder(mActivity)
                .navigationBarColor(mActivity.getColor(R.color.room_bg))
                .popupPosition(PopupPosition.Right)
                .asCustom(VoiceRoomDrawerPopupView(this, mActivity)).show()
        }
    }

    fun checkForbidMic() {
        appViewModel.currentRoom.value?.let { roomBean ->
            val userBean = appViewModel.userData.value
            // Only the current user's own seat is checked. This only mutes; it never unmutes.
            roomBean.roomInfo.micInfo.firstOrNull { it.accountId == userBean?.accountId }
                ?.takeIf { it.micForbid }
                ?.let {
                    RtcRoomController.get().muteLocalAudio(true)
                    val mActivity = activity as VoiceRoomActivity?
                    mActivity?.mDatabind?.ivRoomMicStatus?.setImageResource(R.drawable.ic_room_close_mic)
                }
        }
    }

    fun sendEmoji(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        activity?.let {
            // Inside this callback, `it` is the picked emoji string. The room id is read when the
            // emoji is picked.
            val emojiBottomDialog = EmojiBottomDialog(it as AppCompatActivity) {
                val roomId = appViewModel.currentRoom.value?.roomInfo?.roomId
                sendEmoji(it, roomId)
            }
            val fragmentManager = it.supportFragmentManager
            emojiBottomDialog.show(fragmentManager, "EmojiBottomDialog")
        }
    }

    fun onUpMicListClick(view: View) {
        val mActivity = activity as VoiceRoomActivity?
        mActivity?.let {
            val micOrderListDialog = MicOrderListDialog(it)
            val fragmentManager = it.supportFragmentManager
            micOrderListDialog.show(fragmentManager, "MicOrderListDialog")
        }
    }

    private fun sendEmoji(emojiString: String, roomId: String?) {
        ChatRoomMessageHelper.getInstance()
            .sendEmojiMsg(emojiString, appViewModel.currentRoom.value?.userInfo, object : OnMsgCallBack() {
                    override fun onSuccess(message: ChatMessageData?) {
                        val mActivity = activity as VoiceRoomActivity?
                        mActivity?.onReceiveEmojiMsg(message?.getConversationId(), message)
                    }

                    override fun onError(messageId: String?, code: Int, error: String?) {
                        when (code) {
                            215 -> "消息发送失败,你已被禁言".toast()
                            507 -> "禁言中...".toast()
                            1200 -> "禁止发送的消息".toast()
                            // These codes rejoin the chat room by its emRoomId. The local roomId
                            // shadows the parameter.
                            602, 702  -> {
                                val roomId = appViewModel.currentRoom.value?.roomInfo?.emRoomId
                                joinChatRoom(roomId)
                            }
                            // The room is left after the toast.
                            705 -> {
                                "房间不存在".toast()
                                exitRoom()
                            }
                            else -> {
                                "消息发送失败: $code $error".toast()
                            }
                        }
                    }
                })
    }

    fun refreshRoomInfo() {
        appViewModel.currentRoom.value?.let {
            request(
                { refreshRoomInfoBlock(it) }, RefreshRoomInfoSuccess(it, this), RefreshRoomInfoFailure
            )
        }
    }

    fun joinChatRoom(emRoomId: String?) {
        // When the chat manager already returns a room for this id, nothing happens, and that
        // includes no room refresh.
        if (EMClient.getInstance().chatroomManager().getChatRoom(emRoomId) != null) {
            return
        }
        EMClient.getInstance().chatroomManager()
            .joinChatRoom(emRoomId, object : EMValueCallBack<EMChatRoom> {
                override fun onSuccess(value: EMChatRoom?) {
                    "joinChatRoom success222".loge("----->>>>>")
                    // After joining, room info is reloaded from the server.
                    refreshRoomInfo()
                }

                override fun onError(error: Int, errorMsg: String) {
                    "joinChatRoom error: $errorMsg".loge("----->>>>>")
                    "无法加入房间:${errorMsg}".toast()
                    // A failed join leaves the room entirely.
                    exitRoom()
                }
            })
    }

    fun exitRoom() {
        appViewModel.exitRoom()
    }

    fun closeRoomRequest() {
        appViewModel.closeRoomRequest()
    }

    fun miniRoom() {
        checkFloatingWindowPermission()
    }

    private fun checkFloatingWindowPermission() {
        val mActivity = activity as VoiceRoomActivity?
        mActivity?.let {
            // With the permission granted, the activity finishes. As the existing comment notes,
            // the room then continues in a small window.
            if (RomUtil.checkDropZonePermision(it)) {
                finish(null) //小窗显示
            } else {
                showRequestDropZoneDialog(it, FLOATPERMISSION_CODE)
            }
        }
    }

    private fun showRequestDropZoneDialog(activity: VoiceRoomActivity, requestCode: Int) {
        // The back button cannot dismiss this dialog, so one of the two buttons must be chosen.
        XPopup.Builder(activity).customAnimator(ZoomAnimator())
            .dismissOnBackPressed(false)
            .asCustom(
                PopupDialog(
                    activity, title = "权限提示", content = "由于您未开启“悬浮窗”权限，可能会导致部分功能无法正常使用，是否开启",
                    okTitle = "去开启", cancelTitle = "暂不开启", action = DropZonePermissionCallback(activity, requestCode, this)
                )
            ).show()
    }

    fun reportRoom() {
        activity?.let { mActivity ->
            val reportBottomDialog = ReportBottomDialog {
                requestReport(it)
            }
            val fragmentManager = mActivity.supportFragmentManager
            reportBottomDialog.show(fragmentManager, "ReportBottomDialog")
        }
    }

    private fun requestReport(content: String) {
        request({ reportRoomRequest(content) }, {
            // Only an explicit true leaves the room. false or null does nothing.
            if (it == true) {
                "举报成功,我们将在24H内审查完成!".toast()
                exitRoom()
            }
        }, ReportRoomFailure)
    }

    fun messageChangeObservable(): LiveDataBus = LiveDataBus.get()

    fun checkUnreadMsg() {
        var totalUnread = 0
        // Only one-to-one Chat conversations are summed; group and chat room conversations are
        // excluded.
        for (con in EMClient.getInstance().chatManager()
            .getConversationsByType(EMConversation.EMConversationType.Chat)) {
            totalUnread += con.unreadMsgCount
        }
        msgUnReadObservable.postValue(totalUnread.getUnreadCount())
    }

    /**
     * Examples: 0 or negative gives "" (no badge), 5 gives "5", and 100 gives "99+".
     */
    private fun Int?.getUnreadCount(): String {
        return if (this == null || this <= 0) ""
        else if (this > 99) "99+"
        else this.toString()
    }

    fun onUserStatusChange(roomId: String?, message: ChatMessageData?) {
        // Messages without custom params or without a roomUser entry are ignored.
        val customParamMap: Map<String, String> = message?.customParams ?: return
        val typeStr = customParamMap["roomUser"] ?: return
        val userType = GsonTools.toBean(typeStr, UserType::class.java)
        // Only changes for the current user's own account are applied.
        if (userType != null && TextUtils.equals(userType.accountId, appViewModel.userData.value?.accountId)) {
            appViewModel.currentRoom.value?.userType = userType
        }
    }

    fun setRoomPkStatus(
        roomPkBean: RoomTeamPkBean?,
        mDatabind: ActivityVoiceRoomBinding,
        needProgressAnim: Boolean,
        showPkResultDialog: Boolean
    ) {
        // A bean whose status is 4, 5, 6, 7 or 9 is not stored as the room's PK, so the PK already
        // stored stays in place. The toasts below show these statuses carry invitation replies
        // (4–7) and a manual end (9). A null bean is stored, because `null in list` is false, so
        // passing null clears roomPkVo.
        if (!(roomPkBean?.pkStatus in listOf(4, 5, 6, 7, 9))) appViewModel.currentRoom.value?.roomInfo?.roomPkVo =
            roomPkBean
        // The local copy is used only for logging. The checks below read this.lastPkStatus, which
        // holds the same value until the last line.
        val lastPkStatus = lastPkStatus
        LogUtil.d("setRoomPkStatus", "$roomPkBean......lastPkStatus:$lastPkStatus")
        // The token is saved before the null check, so a null bean is passed along too.
        appViewModel.savePkRtcToken(roomPkBean)
        // A null bean tears down both PK views and returns without updating lastPkStatus.
        roomPkBean ?: return clearAllPkView(mDatabind)
        if (roomPkBean.pkType == 1) { //团战PK
            setTeamPkView(roomPkBean, mDatabind, needProgressAnim)
            // `&&` binds tighter than `||`. The result dialog shows on status 8, or on 9 only when
            // the previous status was not 8. A sequence 8 → 9 therefore shows the dialog once, not
            // twice.
            if (showPkResultDialog && (roomPkBean.pkStatus == 8 || this.lastPkStatus != 8 && roomPkBean.pkStatus == 9)) showPkResultDialog(
                roomPkBean
            )
            mDatabind.voicePkBt.gone()
            // The close button appears only for a room manager sitting on seat 0 (see
            // isSelfOnZhuChiMic), and never after a manual end (9).
            if (!UserUtil.isRoomManager() || !isSelfOnZhuChiMic() || roomPkBean.pkStatus == 9) mDatabind.closePkBt.gone()
            else mDatabind.closePkBt.visible()
            // The dialogs fire only on the 1 → 2 and 2 → 3 transitions, so receiving the same
            // status again does not reshow them.
            if (this.lastPkStatus == 1 && roomPkBean.pkStatus == 2) (activity as VoiceRoomActivity?)?.let {
                val roomPkDialog = RoomPkAddTimeDialog(it, roomPkBean)
                val fragmentManager = it.supportFragmentManager
                roomPkDialog.show(fragmentManager, "RoomPkAddTimeDialog")
            }
            if (this.lastPkStatus == 2 && roomPkBean.pkStatus == 3) (activity as VoiceRoomActivity?)?.let {
                val roomPkDialog = RoomPkMustWinDialog(it, roomPkBean)
                val fragmentManager = it.supportFragmentManager
                roomPkDialog.show(fragmentManager, "RoomPkAddTimeDialog")
            }
            // A team PK never keeps the cross-room channel open.
            ChatRoomHelper.getInstance().cancelAccrossChannel()
        } else if (roomPkBean.pkType == 2) { //跨房PK Status
            EventBus.getDefault().post(EventPkStatusChange(roomPkBean.pkStatus))
            mDatabind.voicePkBt.gone()
            mDatabind.closePkBt.gone()
            // This runs after the two hides above and may make voicePkBt visible again.
            setVoiceBtStatus(roomPkBean, mDatabind)
            when (roomPkBean.pkStatus) {
                1, 2, 3 -> {
                    setCrossRoomPkView(roomPkBean, mDatabind, needProgressAnim)
                    if (this.lastPkStatus == 1 && roomPkBean.pkStatus == 2) (activity as VoiceRoomActivity?)?.let {
                        val roomPkDialog = RoomPkAddTimeDialog(it, roomPkBean)
                        val fragmentManager = it.supportFragmentManager
                        roomPkDialog.show(fragmentManager, "RoomPkAddTimeDialog")
                    }
                    if (this.lastPkStatus == 2 && roomPkBean.pkStatus == 3) (activity as VoiceRoomActivity?)?.let {
                        val roomPkDialog = RoomPkMustWinDialog(it, roomPkBean)
                        val fragmentManager = it.supportFragmentManager
                        roomPkDialog.show(fragmentManager, "RoomPkAddTimeDialog")
                    }
                }
                4 -> {
                    // The invitation dialog is shown only to the seat-0 user of the invited
                    // (target) room.
                    if (isSelfOnZhuChiMic() && roomPkBean.targetRoomId == appViewModel.currentRoom.value?.roomInfo?.roomId) {
                        (activity as VoiceRoomActivity?)?.let { showReceiveCrossRoomPkDialog(it, roomPkBean) }
                    }
                }
                5 -> {
                    if (isSelfOnZhuChiMic() && appViewModel.isSelfSendRoom(roomPkBean)) "对方拒绝了你的PK邀请".toast()
                }
                6 -> {
                    if (isSelfOnZhuChiMic() && appViewModel.isSelfSendRoom(roomPkBean)) "对方接受了你的PK邀请".toast()
                }
                7 -> {
                    if (isSelfOnZhuChiMic() && !appViewModel.isSelfSendRoom(roomPkBean)) "对方取消了PK邀请".toast()
                }
                8 -> {
                    if (UserUtil.isRoomManager() && isSelfOnZhuChiMic()) mDatabind.closePkBt.visible()
                    setCrossRoomPkView(roomPkBean, mDatabind, needProgressAnim)
                    // The result dialog shows only when entering 8 from a different known status.
                    // With -1 (fresh entry or after a reset), arriving at 8 just draws the view
                    // with no popup.
                    if (this.lastPkStatus != -1 && this.lastPkStatus != roomPkBean.pkStatus) showPkResultDialogCrossRoomPk(
                        roomPkBean
                    )
                }
                9 -> {
                    (activity as VoiceRoomActivity?)?.let {
                        clearAllPkView(mDatabind)
                        notifiAdapterOnChanged(it)
                        mDatabind.closePkBt.gone()
                        "PK已被手动结束".toast()
                    }
                }
            }
            // Runs for every cross-room status, including 4–7 and 9.
            appViewModel.checkNeedPullStream(roomPkBean)
        }
        // The status is recorded only at the end, so every comparison above still sees the
        // previous status. It also overrides the reset done inside clearAllPkView, for example
        // after status 9. The null-bean path returns before reaching this line.
        this.lastPkStatus = roomPkBean.pkStatus
    }

    private fun notifiAdapterOnChanged(it: VoiceRoomActivity) {
        // Per-seat voice state is emptied before the redraw, so no stale volume indicators remain.
        it.micAdapter.voiceMap.clear()
        it.micAdapter.notifyDataSetChanged()
    }

    private fun setVoiceBtStatus(
        roomPkBean: RoomTeamPkBean, mDatabind: ActivityVoiceRoomBinding
    ) {
        // While an invitation is pending or answered (4–7), the call toggle is hidden. Otherwise
        // each side reads its own flag: the sending room checks sendCloseTargetCall, and the
        // target room checks targetCloseSendCall.
        if (roomPkBean.pkStatus in listOf(4, 5, 6, 7)) {
            mDatabind.voicePkBt.gone()
        } else {
            if (!UserUtil.isRoomManager() || !isSelfOnZhuChiMic()) {
                mDatabind.voicePkBt.gone()
            } else {
                mDatabind.voicePkBt.visible()
                if (appViewModel.isSelfSendRoom(roomPkBean)) {
                    if (roomPkBean.sendCloseTargetCall) {
                        mDatabind.voicePkBt.text = "打开通话"
                    } else {
                        mDatabind.voicePkBt.text = "关闭通话"
                    }
                } else {
                    if (roomPkBean.targetCloseSendCall) {
                        mDatabind.voicePkBt.text = "打开通话"
                    } else {
                        mDatabind.voicePkBt.text = "关闭通话"
                    }
                }
            }
        }
    }

    private fun showPkResultDialogCrossRoomPk(roomPkBean: RoomTeamPkBean) {
        (activity as VoiceRoomActivity?)?.let {
            val roomPkDialog = RoomPkResultDialog(RoomSetEnum.ROOM_PK_CROSSROOM, it, roomPkBean)
            val fragmentManager = it.supportFragmentManager
            roomPkDialog.show(fragmentManager, "RoomPkResultDialog")
        }
    }

    private var crossRoomPkBcView: CrossRoomPkBcView? = null

    private fun setCrossRoomPkView(
        roomPkBean: RoomTeamPkBean, mDatabind: ActivityVoiceRoomBinding, needProgressAnim: Boolean
    ) {
        (activity as VoiceRoomActivity?)?.let {
            // Only the first call builds the view. It removes the team PK view, so only one PK
            // view exists at a time. It skips the start animation when the PK is already at the
            // result stage (8). Later calls only refresh the mic list.
            if (crossRoomPkBcView == null) {
                crossRoomPkBcView = CrossRoomPkBcView(it)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                val layoutParams = FrameLayout.LayoutParams(-1, -2)
                mDatabind.flRoomMic.addView(crossRoomPkBcView, layoutParams)
                clearTeamPkView(mDatabind)
                if (roomPkBean.pkStatus != 8) showPkStartAnimation()
                notifiAdapterOnChanged(it)
            } else it.micAdapter.notifyDataSetChanged()
            mDatabind.crossroomPkBackgroundView.visible()
            crossRoomPkBcView?.updatePkProgress(roomPkBean, needProgressAnim)
            crossRoomPkBcView?.updatePkRankStatus(roomPkBean)
        }
    }

    private fun isSelfOnZhuChiMic(): Boolean {
        // The host seat is macIndex 0. Without an attached VoiceRoomActivity the answer is false.
        val mActivity = activity as VoiceRoomActivity? ?: return false
        val userBean = appViewModel.userData.value
        return mActivity.micAdapter.items.any {
            it.macIndex == 0 && it.accountId == userBean?.accountId
        }
    }

    private var receiveRoomPkDialog: ReceiveCrossRoomPkDialog? = null

    private fun showReceiveCrossRoomPkDialog(
        activity: AppCompatActivity, roomPkBean: RoomTeamPkBean
    ) {
        // At most one invitation dialog is shown at a time. An invitation arriving while it is
        // showing is dropped.
        if (receiveRoomPkDialog?.dialog?.isShowing == true) return
        receiveRoomPkDialog = ReceiveCrossRoomPkDialog(
            RoomSetEnum.ROOM_PK_CROSSROOM, activity, roomPkBean
        ).apply {
            show(
                activity.supportFragmentManager, "receiveRoomPkDialog"
            )
        }
    }

    private fun showPkResultDialog(roomPkBean: RoomTeamPkBean) {
        (activity as VoiceRoomActivity?)?.let {
            val roomPkDialog = RoomPkResultDialog(RoomSetEnum.ROOM_PK_TEAM, it, roomPkBean)
            val fragmentManager = it.supportFragmentManager
            roomPkDialog.show(fragmentManager, "RoomPkResultDialog")
        }
    }

    private fun setTeamPkView(
        roomPkBean: RoomTeamPkBean, mDatabind: ActivityVoiceRoomBinding, needProgressAnim: Boolean
    ) {
        (activity as VoiceRoomActivity?)?.let {
            // A manual end clears everything before any team view is built.
            if (roomPkBean.pkStatus == 9) {
                clearAllPkView(mDatabind)
                notifiAdapterOnChanged(it)
                "PK已被手动结束".toast()
                return
            }
            if (teamPkBcView == null) {
                LogUtil.d("setTeamPkView", "teamPkBcView==null")
                teamPkBcView = TeamPkBcView(it)
                val layoutParams = FrameLayout.LayoutParams(-1, -2)
                // The team PK view is placed 55dp below the top of the mic area.
                layoutParams.topMargin = DensityUtil.dip2px(it, 55f)
                mDatabind.flRoomMic.addView(teamPkBcView, layoutParams)
                clearCrossRoomPkView(mDatabind)
                if (roomPkBean.pkStatus != 8 && roomPkBean.pkStatus != 9) showPkStartAnimation()
                notifiAdapterOnChanged(it)
            }
            mDatabind.teamPkBackgroundView.visible()
            teamPkBcView?.updatePkProgress(roomPkBean, needProgressAnim)
            teamPkBcView?.updatePkRankStatus(roomPkBean)
        }
    }

    private fun showPkStartAnimation() {
        (activity as VoiceRoomActivity?)?.let {
            RoomPkAnimationDialog(it).show(
                it.supportFragmentManager, "RoomPkAnimationDialog"
            )
        }
    }

    private var lastPkStatus = -1

    /**
     * Removes both PK views, clears the stored PK, drops the PK token and leaves the cross-room
     * channel.
     */
    internal fun clearAllPkView(mDatabind: ActivityVoiceRoomBinding) {
        if (teamPkBcView != null) mDatabind.flRoomMic.removeView(teamPkBcView)
        teamPkBcView = null

        if (crossRoomPkBcView != null) mDatabind.flRoomMic.removeView(crossRoomPkBcView)
        crossRoomPkBcView = null
        // Status 8 survives the reset so that a following 9 does not pop the team result dialog a
        // second time. Any other status goes back to -1, which means "no known previous status".
        if (lastPkStatus != 8) lastPkStatus = -1
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo = null
        // The room is re-posted so observers see roomPkVo set to null.
        appViewModel.currentRoom.postValue(appViewModel.currentRoom.value)
        mDatabind.teamPkBackgroundView.gone()
        mDatabind.crossroomPkBackgroundView.gone()
        mDatabind.voicePkBt.gone()
        mDatabind.closePkBt.gone()
        ChatRoomHelper.getInstance().clearPkToken()
        ChatRoomHelper.getInstance().cancelAccrossChannel()
    }

    private var teamPkBcView: TeamPkBcView? = null

    /**
     * Unlike clearCrossRoomPkView, this keeps the PK token and channel untouched.
     */
    private fun clearTeamPkView(mDatabind: ActivityVoiceRoomBinding) {
        if (teamPkBcView != null) mDatabind.flRoomMic.removeView(teamPkBcView)
        teamPkBcView = null
        mDatabind.teamPkBackgroundView.gone()
    }

    private fun clearCrossRoomPkView(mDatabind: ActivityVoiceRoomBinding) {
        if (crossRoomPkBcView != null) mDatabind.flRoomMic.removeView(crossRoomPkBcView)
        crossRoomPkBcView = null
        mDatabind.crossroomPkBackgroundView.gone()
        ChatRoomHelper.getInstance().clearPkToken()
        ChatRoomHelper.getInstance().cancelAccrossChannel()
    }

    open fun closeRoomPk(view: View) {
        val reqRoomId = appViewModel.currentRoom.value?.roomInfo?.roomId ?: ""
        val mActivity = activity as VoiceRoomActivity?
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { pkBean ->
            XPopup.Builder(mActivity).customAnimator(ZoomAnimator())
                .asConfirm(
                    "关闭PK", if (pkBean.pkType == 1) "确定要关闭团战PK吗?" else "确定要关闭跨房战PK吗?"
                ) {
                    request({ closeRoomPkRequest(pkBean, reqRoomId) }, CloseRoomPkSuccess(mActivity, this), CloseRoomPkFailure)
                }.show()
        }
    }

    /**跨房PK才需要设置*/
    open fun toggleUserVoice(view: View) {
        val reqRoomId = appViewModel.currentRoom.value?.roomInfo?.roomId ?: ""
        // The button's current text is sent as the request argument, so the labels set in
        // setVoiceBtStatus decide what is requested.
        val voice = (view as AppCompatTextView).text.toString()
        val mActivity = activity as VoiceRoomActivity?
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { pkBean ->
            val targetRoomId =
                if (TextUtils.equals(pkBean.sendRoomId, reqRoomId)) pkBean.targetRoomId
                else pkBean.sendRoomId
            request({ closeUserCall(reqRoomId, targetRoomId, voice) }, ToggleVoiceSuccessHandler(voice, view), ToggleVoiceErrorHandler)
        }

    }

    fun updateRoomPkStatus(roomPkVo: RoomTeamPkBean?) {
        val mActivity = activity as VoiceRoomActivity?
        mActivity?.let {
            roomPkVo?.let { pkBean ->
                setRoomPkStatus(pkBean, it.mDatabind, false, false)
            } ?: clearAllPkView(it.mDatabind)
        }
    }

    fun onRoomSettingChange(chatMessageData: ChatMessageData) {
        val customParams = chatMessageData.customParams ?: return
        val subType = customParams["subTypeName"] ?: return
        // Every seat is first unlocked, then locked again if its index is in the list. For
        // example, [1,3] locks seats 1 and 3 and unlocks all others, and an empty list unlocks
        // every seat.
        if (subType == "LOCK_MIC") {
            val contentJson = customParams["contentJson"] ?: return
            // JSONObject throws JSONException on malformed content.
            val contentJsonObj = JSONObject(contentJson)
            val indexList = contentJsonObj.optJSONArray("lockMicIndexList") ?: return
            LogUtil.d("LOCK_MIC", "$indexList")
            appViewModel.currentRoom.value?.roomInfo?.micInfo?.forEach {
                it.lockStatus = false
                for ((index, _) in (0 until indexList.length()).withIndex()) {
                    if (indexList.optInt(index) == it.macIndex) it.lockStatus = true
                }
            }
            roomRefreshed.postValue(true)
        } else if (subType == "MIC_NUM") {
            val contentJson = customParams["contentJson"] ?: return
            val contentJsonObj = JSONObject(contentJson)
            // A missing micNum gives 0.
            val micNum = contentJsonObj.optInt("micNum")
            appViewModel.currentRoom.value?.roomInfo?.micNum = micNum
            needResetMicAdapter.postValue(true)
        }
    }

    fun showShareDialog(mActivity: BaseVmActivity<*>) {
        SharePersonRoomDialog(mActivity).show(
            mActivity.supportFragmentManager, "SharePersonRoomDialog"
        )
    }

    fun requestHistoryMessage() {
        // World channel history is added only when no world messages are cached for this room.
        getWorldChannelListData(ChatRoomMessageHelper.getInstance().getWorldListData(appViewModel.currentRoom.value?.roomInfo?.emRoomId).isEmpty())
        val listData =
            ChatRoomMessageHelper.getInstance().getTxtList(appViewModel.currentRoom.value?.roomInfo?.emRoomId)
        // Up to 50 messages are fetched only when fewer than two text messages are cached.
        if (listData.isEmpty() || listData.size < 2) {
            EMClient.getInstance().chatManager().asyncFetchHistoryMessages(
                appViewModel.currentRoom.value?.roomInfo?.emRoomId,
                EMConversation.EMConversationType.ChatRoom,
                50,
                "",
                EMFetchMessageOption(),
                object : EMValueCallBack<EMCursorResult<EMMessage>> {
                    override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                        // The notices are added whether the fetch succeeds or fails.
                        addNoticeMessage()
                        value?.let {
                            it.data?.let { list ->
                                if (list.size > 0) {
                                    // Oldest first by msgTime before the messages are handed on.
                                    if (list.size > 1) list.sortBy { message -> message.msgTime }
                                    dealHistoryMessage(list)
                                }
                            }
                            it.cursor
                        }
                    }

                    override fun onError(error: Int, errorMsg: String) {
                        addNoticeMessage()
                    }
                })
        }
    }

    private fun addNoticeMessage() {
        val roomInfo = appViewModel.currentRoom.value?.roomInfo ?: return
        if (!TextUtils.isEmpty(roomInfo.roomContent)) {
            val noticeMsg = ChatMessageData().apply {
                form = "房间公告"
                to = roomInfo.emRoomId
                conversationId = roomInfo.emRoomId
                // The notice reuses the chat room id as its message id.
                messageId = roomInfo?.emRoomId
                type = "custom"
                event = "notice"
                content = roomInfo!!.roomContent
            }
            ChatRoomMessageHelper.getInstance().addTxtMessageAtFirst(noticeMsg)
        }
        if (roomInfo.systemContent != null) {
            val msg = ChatMessageData().apply {
                form = "系统通知"
                to = roomInfo.emRoomId
                conversationId = roomInfo.emRoomId
                messageId = roomInfo?.emRoomId
                type = "custom"
                event = "notice"
                content = roomInfo.systemContent
            }
            ChatRoomMessageHelper.getInstance().addTxtMessageAtFirst(msg)
        }
    }

    private fun getCustomMsgType(event: String?): CustomMsgType? {
        // A null or empty event maps to no type.
        return if (TextUtils.isEmpty(event)) null else CustomMsgType.fromValue(event!!)
    }

    fun parseChatMessage(chatMessage: EMMessage): ChatMessageData {
        val chatMsg = ChatMessageData()
        chatMsg.form = chatMessage.from
        chatMsg.to = chatMessage.to
        chatMsg.conversationId = chatMessage.conversationId()
        chatMsg.messageId = chatMessage.msgId
        // Bodies other than text or custom leave type unset, but ext is still copied.
        if (chatMessage.body is EMTextMessageBody) {
            chatMsg.type = "text"
            val body = chatMessage.body
            chatMsg.content = (body as EMTextMessageBody).message
        } else if (chatMessage.body is EMCustomMessageBody) {
            chatMsg.type = "custom"

            chatMsg.event = (chatMessage.body as EMCustomMessageBody).event()
            chatMsg.customParams = (chatMessage.body as EMCustomMessageBody).params
        }
        chatMsg.ext = chatMessage.ext()
        return chatMsg
    }

    private fun dealHistoryMessage(messages: List<EMMessage>) {
        val msgList: MutableList<ChatMessageData> = mutableListOf()
        val giftList: MutableList<ChatMessageData> = mutableListOf()
        for (message in messages) {
            // Only group or chat room messages addressed to the current room conversation are
            // kept.
            if ((message.chatType != EMMessage.ChatType.GroupChat && message.chatType != EMMessage.ChatType.ChatRoom) || !TextUtils.equals(
                    message.to, ChatRoomHelper.getInstance().currentRoomConversationId
                )
            ) {
                continue
            }
            if (message.getType() === EMMessage.Type.TXT) {
                LogUtil.d("dealHistoryMessage", parseChatMessage(message)?.content ?: "")
                msgList.add(parseChatMessage(message))
            } else if (message.getType() === EMMessage.Type.CUSTOM) {
                val eventStr = (message.body as EMCustomMessageBody).event()
                val type = getCustomMsgType(eventStr)
                // Unknown or empty events are dropped.
                if (type == null || TextUtils.isEmpty(eventStr)) {
                } else {
                    when (type) {
                        CustomMsgType.CHATROOM_USER_EMOJI -> {
                            msgList.add(parseChatMessage(message))
                        }
                        CustomMsgType.CHATROOM_USER_JOIN -> {
                            msgList.add(parseChatMessage(message))
                        }
                        CustomMsgType.CHATROOM_GIFT -> {
                            giftList.add(parseChatMessage(message))
                        }
                        CustomMsgType.CHATROOM_MIC_INFO -> {
                            val chatMsg = parseChatMessage(message)
                            if (chatMsg.customParams!!.isEmpty()) continue

                            val micInfo = chatMsg.customParams!!["micInfo"]
                            if (micInfo.isNullOrEmpty()) continue
                            val micInfoList =
                                GsonUtils.fromJson(
                                    chatMsg.customParams!!["micInfo"], GsonUtils.getListType(
                                        MicInfo::class.java
                                    )
                                ) as MutableList<MicInfo>
                            // A mic-info message is kept only when some seat carries a non-empty
                            // gif. The first such seat is copied into micEmoji.
                            val micInfo2 = micInfoList.find { !it.gif.isNullOrEmpty() }
                            if (micInfo2 != null) {
                                chatMsg.micEmoji = micInfo2.copy()
                                chatMsg.event = CustomMsgType.CHATROOM_MIC_INFO.value
                                msgList.add(chatMsg)
                            }
                        }
                        CustomMsgType.CHATROOM_USER_LEVEL_UP ->{
                            val chatMsg = parseChatMessage(message)
                            val mParams = chatMsg.customParams
                            // A level-up message is kept only when its params hold a message
                            // entry.
                            val message = mParams?.get("message")
                            if (message != null) {
                                chatMsg.event = CustomMsgType.CHATROOM_USER_LEVEL_UP.value
                                msgList.add(chatMsg)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Text and gift messages go to separate lists. Each list notifies its own LiveDataBus key,
        // "message_change_<type>_<roomId>", with fast scroll on.
        if (msgList.isNotEmpty()) {
            ChatRoomMessageHelper.getInstance().addTxtMessageAtFirst(msgList)
            LiveDataBus.get().with("message_change_" + VoiceRoomMessageFragment.VoiceRoomMessageType.TEXT + "_" + appViewModel.currentRoom.value?.roomInfo?.roomId).postValue(
                EaseEvent("message_change", EaseEvent.TYPE.MESSAGE).setFastScroll(true)
            )
        }
        if (giftList.isNotEmpty()) {
            ChatRoomMessageHelper.getInstance().addGiftMessageAtFirst(giftList)
            LiveDataBus.get().with("message_change_" + VoiceRoomMessageFragment.VoiceRoomMessageType.GIFT + "_" + appViewModel.currentRoom.value?.roomInfo?.roomId).postValue(
                EaseEvent("message_change", EaseEvent.TYPE.MESSAGE).setFastScroll(true)
            )
        }
    }

    /***************************世界频道******************************/
    private fun getWorldChannelListData(needAddHstoryData: Boolean) {
        appViewModel.currentRoom.value?.roomInfo?.roomId?.let {
            request({ worldChannelListRequest(it) }, WorldChannelListSuccess(needAddHstoryData, this), WorldChannelListFailure)
        }
    }

    var currentHeadLineWorldChannelBean = MutableLiveData<WorldChannelMessageBean>()

}
