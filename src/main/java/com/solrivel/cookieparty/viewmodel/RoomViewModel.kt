/*
 * Backs the voice room screen: click handlers bound from the layout take a View, read the shared
 * room snapshot in appViewModel.currentRoom, and open bottom dialogs or popups on the activity
 * from getActivity(), returning silently when there is none. Server calls go through appRepository
 * in one of two ways: request, whose success block updates this view model's LiveData such as
 * micStatus, roomStored and roomRefreshed, or GlobalScope coroutines that only toast. Dialogs call
 * back into viewUser, sendGift, micChange and userManage, so a user sheet can lead to gifting,
 * which can reopen the user sheet. Chat-room muting goes straight to the Hyphenate chat room
 * manager instead of appRepository. Each handler taking a View is gated by
 * FastClickUtils.isFastClick(), either directly or through the sendGift overload.
 */
package com.solrivel.cookieparty.viewmodel

import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.ZoomAnimator
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.ui.activity.RoomSetActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.dialog.ClearCharmBottomDialog
import com.solrivel.cookieparty.ui.dialog.GameBottomDialog
import com.solrivel.cookieparty.ui.dialog.GiftBottomDialog
import com.solrivel.cookieparty.ui.dialog.HugUserToMicDialog
import com.solrivel.cookieparty.ui.dialog.ManageBottomDialog
import com.solrivel.cookieparty.ui.dialog.MicGiftBottomDialog
import com.solrivel.cookieparty.ui.dialog.MicLockChooseDialog
import com.solrivel.cookieparty.ui.dialog.RoomConversationDialog
import com.solrivel.cookieparty.ui.dialog.RoomRankBottomDialog
import com.solrivel.cookieparty.ui.dialog.RoomVipRankBottomDialog
import com.solrivel.cookieparty.ui.dialog.SetBottomDialog
import com.solrivel.cookieparty.ui.dialog.UserBottomDialog
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.ui.pop.RoomNotifyPopup
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.custorm.OnMsgCallBack
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.UserBean

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Declared open so that subclasses can override the handlers marked open.
 */
open class RoomViewModel : BaseViewModel() {

    val roomStored = MutableLiveData<Boolean>()
    val roomHot = MutableLiveData("0")
    val roomMicModel = MutableLiveData(0)
    /**
     * Holds the isUp value of the last successful micChange. checkRoomMicModel reads it to tell
     * whether the current user already holds a mic.
     */
    val micStatus = MutableLiveData(false)

    /**
     * Set to true after sendGift has copied a fresh room snapshot into appViewModel.currentRoom.
     */
    val roomRefreshed = MutableLiveData<Boolean>()
    val needResetMicAdapter = MutableLiveData<Boolean>()

    /**
     * The first three online users' avatars, filled once in init.
     */
    val quickFirstAvatar = MutableLiveData<String>()
    val quickSecondAvatar = MutableLiveData<String>()
    val quickThirdAvatar = MutableLiveData<String>()

    /**
     * Kept so conversation reuses one dialog instance instead of building a new one on every tap.
     */
    var roomConversationDialog: RoomConversationDialog? = null

    /**
     * If onlines has fewer than three entries, get throws and the empty catch ends the block. The
     * avatars already assigned keep their values and the rest stay unset; for example, with two
     * onlines only the first two are filled.
     */
    init {
        try {
            quickFirstAvatar.value = appViewModel.currentRoom.value?.onlines?.get(0)?.avatar
            quickSecondAvatar.value = appViewModel.currentRoom.value?.onlines?.get(1)?.avatar
            quickThirdAvatar.value = appViewModel.currentRoom.value?.onlines?.get(2)?.avatar
        } catch (exception: Exception) {
        }
    }

    fun sendGift(view: View) {
        // The layout entry point. micIndex -1 with a null accountId makes the overload open the
        // room-wide GiftBottomDialog.
        sendGift(-1, null, null, null)
    }

    /**
     * Always refreshes the room from the server before showing a gift dialog, so the dialog reads
     * up-to-date luckys, roomInfo and userBasicInfo. A null accountId selects the room-wide gift
     * dialog; any other value selects the per-user MicGiftBottomDialog.
     */
    fun sendGift(
        micIndex: Int?,
        accountId: String?,
        avatar: String?,
        nickname: String?
    ) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val roomBean = appViewModel.currentRoom.value ?: return
        val activity = getActivity() as VoiceRoomActivity? ?: return

        request({
            return@request appRepository.refreshRoom(roomBean.roomInfo?.roomId!!)
        }, { bean ->
            if (bean != null) {
                // The fields are copied into the existing currentRoom object rather than replacing
                // it, so other holders of that object see the new values.
                appViewModel.currentRoom.value!!.luckys = bean.luckys
                appViewModel.currentRoom.value!!.roomInfo = bean.roomInfo
                appViewModel.currentRoom.value!!.userBasicInfo = bean.userBasicInfo
                roomRefreshed.value = true
                if (null == accountId) {
                    val giftBottomDialog = GiftBottomDialog(activity, this)
                    giftBottomDialog.show(activity.supportFragmentManager, "GiftBottomDialog")
                } else {
                    //用户礼物
                    val micGiftBottomDialog = MicGiftBottomDialog(this,
                        WeakReference(activity),
                        accountId,
                        avatar,
                        nickname
                    ) {
                        // -1 marks a gift sent from outside a user sheet. Any other micIndex,
                        // including null, reopens the user sheet through viewUser once the gift
                        // dialog reports back.
                        if (micIndex != -1) {
                            viewUser(micIndex, accountId)
                        }
                    }
                    micGiftBottomDialog.show(
                        activity.supportFragmentManager,
                        "MicGiftBottomDialog"
                    )
                }
            }
        }, {
            "礼物列表获取失败".toast()
        })
    }

    fun roomGame(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val activity = getActivity() ?: return
        val currentRoom = appViewModel.currentRoom.value ?: return
        val games = currentRoom.games
        // Both a missing list and an empty list show a toast, and no dialog opens.
        if(games==null || games.isEmpty()){
            "游戏为空".toast()
            return
        }
        GameBottomDialog(games, RoomGameClick(activity)).show(activity.supportFragmentManager, "GameBottomDialog")
    }

    fun roomSet(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val activity = getActivity() ?: return
        SetBottomDialog({ it ->
            when (it) {
                RoomSetEnum.ROOM_VOICE -> {
                    // postValue takes effect later on the main thread, so the read on the next
                    // line still sees the old flag. Both calls therefore use the negated old
                    // value: for example, false becomes true and muteAllAudio(true).
                    RtcRoomController.get().roomMuted.postValue(!(RtcRoomController.get().roomMuted.value!!))
                    RtcRoomController.get()
                        .muteAllAudio(!(RtcRoomController.get().roomMuted.value!!))
                }

                RoomSetEnum.ROOM_WELCOME -> {
                    request({
                        return@request appRepository.welcomeSet()
                    }, WelcomeListDialogShow(activity), {
                    })
                }

                RoomSetEnum.ROOM_RANKING_STEALTH -> {
                    // Toggles the flag: "enable" sends "disabled", while any other value,
                    // including null, sends "enable". HiddenRankUpdate receives the value that was
                    // sent.
                    val hiddenRankFlag =
                        if (TextUtils.equals(appViewModel.currentRoom.value?.userInfo?.hiddenRankFlag, "enable")) "disabled" else "enable"

                    request({
                        return@request appRepository.hiddenRankFlag(
                            hiddenRankFlag
                        )
                    }, HiddenRankUpdate(hiddenRankFlag), {
                    })
                }

                RoomSetEnum.ROOM_PERMISSION -> {
                    ManageBottomDialog(
                        activity
                    ) {
                    }.show(activity.supportFragmentManager, "ManageBottomDialog")
                }

                RoomSetEnum.ROOM_CHARM -> {
                    ClearCharmBottomDialog(activity, this)
                        .show(activity.supportFragmentManager, "ClearCharmBottomDialog")
                }

                RoomSetEnum.ROOM_EDIT -> {
                    ActivityUtils.startActivity(RoomSetActivity::class.java)
                }

                RoomSetEnum.ROOM_EFFECTS -> {
                    // Only flips the locally cached effects flag. No server call is made.
                    CommonCacheUtil.setRoomEffectClosed(!CommonCacheUtil.isRoomEffectsClosed())
                }
                else -> {

                }
            }
        }, PkMethodSelect(activity)).show(activity.supportFragmentManager, "SetBottomDialog")
    }

    /**
     * Acts only for the code "qingkongmeilizhi" and ignores every other code. The call runs in
     * GlobalScope, and any exception is discarded without a toast.
     */
    fun clearCharmSingle(accountId: String?, code: String, micIndex: String) {
        if (code == "qingkongmeilizhi") {
            GlobalScope.launch {
                try {
                    appRepository.userOptQuick(
                        code,
                        accountId,
                        micIndex,
                        null
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The four callbacks let the sheet take the user's mic down (micChange with isUp false), run a
     * management code through userManage, open the per-user gift flow, or mention the user.
     */
    internal fun viewUser(userBean: UserBean) {
        val activity = (getActivity() as VoiceRoomActivity?) ?: return


        UserBottomDialog(userBean, { userBeanCurrent ->
            userBeanCurrent.micIndex?.let { micChange(it, false) }
        }, { accountId, code ->
            userManage(accountId, code)
        }, {
            // The gift flow opens only when the room and its roomInfo are loaded. A missing
            // micIndex becomes -1, so the sheet is not reopened after gifting.
            val currentRoom = appViewModel.currentRoom.value
            if (currentRoom != null && currentRoom.roomInfo != null) {
                sendGift(
                    userBean.micIndex ?: -1,
                    userBean.accountId,
                    userBean.avatar,
                    userBean.nickName
                )
            }
        }, MentionUserCallback(activity)).show(activity.supportFragmentManager, "UserBottomDialog")
    }

    fun viewUser(
        micIndex: Int?,
        accountId: String?
    ) {
        // The user is loaded by accountId alone. A null result opens nothing, and errors are
        // ignored.
        request({
            return@request appRepository.viewUser(accountId)
        }, { userBean ->
            userBean?.let { viewUser(it) }
        }, {

        })
    }

    fun welcome(
        userBean: UserBean?,
        callback: OnMsgCallBack
    ) {
        // A null user sends nothing. Otherwise the welcome content is fetched first and then
        // passed to RtcRoomController together with the user.
        if (null == userBean) {
            return
        }

        request({
            return@request appRepository.welcome()
        }, {
            RtcRoomController.get().sendWelcomeMessage(it, userBean, callback)
        }, {

        })
    }

    fun checkRoomMicModel(
        micIndex: Int,
        isUp: Boolean,
        micInfo: MicInfo?
    ) {
        // Application mode: the user is not on a mic, is not a room manager, and wheatType is 2.
        // For example, a regular listener tapping an unlocked seat sees a confirm popup and then
        // userApplyMic, instead of taking the seat directly.
        if (
            ((micStatus.value == true).not()) &&
            UserUtil.isRoomManager().not() &&
            (appViewModel.currentRoom.value?.roomInfo?.wheatType == 2)
        ) {

            if (micInfo?.lockStatus == true) {
                "此麦位已封锁".toast()
                return
            }

            val activity = getActivity() as VoiceRoomActivity? ?: return
            XPopup.Builder(activity)
                .customAnimator(ZoomAnimator())
                .asConfirm("申请上麦", "确定要申请上麦吗?") {
                    userApplyMic()
                }
                .show()
            return
        }

        // Managers are shown a choice between taking the seat and toggling its lock. Other users
        // on a locked seat get a toast; on an unlocked seat they call micChange directly.
        if (UserUtil.isRoomManager()) {
            showLockMicDialog(micIndex, isUp, micInfo)
        } else if (micInfo?.lockStatus == true) {
            "此麦位已封锁".toast()
            return
        } else {
            micChange(micIndex, isUp)
        }

    }

    private fun showLockMicDialog(
        micIndex: Int,
        up: Boolean,
        micInfo: MicInfo?
    ) {
        // Without micInfo there is no lock state to show, so nothing opens.
        micInfo ?: return
        val activity = getActivity() as VoiceRoomActivity? ?: return
        // The first callback takes or leaves the seat. The second toggles the seat's lock.
        MicLockChooseDialog(micInfo, activity, object : CommCallBack {
            override fun onResult(obj: Any?) {
                micChange(micIndex, up)
            }
        }, object : CommCallBack {
            override fun onResult(obj: Any?) {
                changeMicLockStatus(micIndex, micInfo)
            }
        })
            .show(
                activity.supportFragmentManager,
                "childrenModel"
            )
    }

    private fun changeMicLockStatus(
        micIndex: Int,
        micInfo: MicInfo?
    ) {
        GlobalScope.launch {
            try {
                // Sends the inverse of the seat's current lockStatus. The toast follows lockFlag
                // in the server's response, not the value that was sent.
                val lockStatusChangeRsp =
                    appRepository.lockStatusChange(
                        micIndex,
                        !micInfo!!.lockStatus
                    )!!
                if (lockStatusChangeRsp.lockFlag) {
                    "已成功锁麦".toast()
                } else {
                    "已成功解锁麦".toast()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun userApplyMic() {
        GlobalScope.launch {
            try {
                appRepository.userApplyMic()
                "已申请上麦".toast()
            } catch (e: Exception) {
                "操作失败".toast()
            }
        }
    }

    /**
     * On success micStatus becomes isUp. On failure micStatus keeps its previous value.
     */
    private fun micChange(
        micIndex: Int,
        isUp: Boolean
    ) {
        request({
            return@request appRepository.micChange(
                micIndex,
                isUp
            )
        }, {
            micStatus.value = isUp
        }, {
        })
    }

    /**
     * The code picks the action: "baoshangmai" opens HugUserToMicDialog, "zhuanzuan" opens a
     * numeric diamond transfer prompt, and "jinyan" and "jiechujinyan" mute and unmute through the
     * Hyphenate chat room. Any other code goes to appRepository.userOpt.
     */
    fun userManage(accountId: String?, code: String) {
        if (code == "baoshangmai") {
            val activity = getActivity() ?: return
            HugUserToMicDialog(
                activity,
                accountId
            ) {
            }.show(
                activity.supportFragmentManager,
                "HugUserToMicDialog"
            )
        } else if (code == "zhuanzuan") {
            val activity = getActivity() ?: return
            // Declared before assignment so the confirm lambda can pass the popup to dealContent,
            // which dismisses it.
            var basePopupView: BasePopupView? = null
            // okAutoDismiss is false, so after an invalid amount the prompt stays open for another
            // try.
            basePopupView = PopupDialog(
                context = activity,
                isInput = true,
                title = "转赠",
                content = "剩余钻石:${appViewModel.currentRoom.value?.userBasicInfo?.userBalance?.residueBalance?.toLong()}",
                okAutoDismiss = false,
                inputHint = "输入赠送数量",
                inputType = InputType.TYPE_CLASS_NUMBER
            ) { isConfirm, content ->
                if (!isConfirm) return@PopupDialog
                dealContent(basePopupView, content, accountId)
            }
            XPopup.Builder(activity)
                .navigationBarColor(activity.getColor(R.color.room_bg))
                .asCustom(basePopupView)
                .show()
        } else if (TextUtils.equals("jinyan", code)) {
            // The Hyphenate calls take a list of members, so the single accountId is wrapped in
            // one.
            val mutedMembers = mutableListOf<String?>()
            mutedMembers.add(accountId)
            EMClient.getInstance().chatroomManager().asyncMuteChatRoomMembers(
                appViewModel.currentRoom.value?.roomInfo?.emRoomId,
                mutedMembers,
                (-1).toLong(),
                object : EMValueCallBack<EMChatRoom> {

                    override fun onSuccess(value: EMChatRoom?) {
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        "单个禁言失败,请重试".toast()
                    }
                })
        } else if (TextUtils.equals("jiechujinyan", code)) {
            val mutedMembers = mutableListOf<String?>()
            mutedMembers.add(accountId)
            EMClient.getInstance().chatroomManager().asyncUnMuteChatRoomMembers(
                appViewModel.currentRoom.value?.roomInfo?.emRoomId,
                mutedMembers,
                object : EMValueCallBack<EMChatRoom> {

                    override fun onSuccess(value: EMChatRoom?) {
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        "单个解除禁言失败,请重试".toast()
                    }
                })
        } else {
            // Both outcomes show a toast.
            GlobalScope.launch {
                try {
                    appRepository.userOpt(
                        code,
                        accountId,
                        "0.00"
                    )
                    "操作成功".toast()
                } catch (ex: Exception) {
                    "操作失败".toast()
                }
            }
        }
    }

    /**
     * Empty input does nothing. A missing balance also returns, and in that case no toast is
     * shown.
     */
    private fun dealContent(
        basePopupView: BasePopupView?,
        content: String,
        accountId: String?
    ) {
        if (!TextUtils.isEmpty(content)) {
            val balace: Long =
                appViewModel.currentRoom.value?.userBasicInfo?.userBalance?.residueBalance?.toLong() ?: return
            // The amount is compared as BigInteger, so input larger than a Long is rejected before
            // toLong can overflow. With a balance of 100: "0" is rejected, "150" is rejected, and
            // "50" is sent.
            if (content.toBigInteger() <= 0L.toBigInteger()) {
                "转赠数量必须大于0".toast()
            } else if (content.toBigInteger() > balace.toBigInteger()) {
                "转赠数量需要小于钻石余额".toast()
            } else {
                val amount: Long = content.toLong()
                // The prompt closes only after validation passes, just before the transfer
                // request.
                basePopupView?.dismiss()
                request({
                    return@request appRepository.playGiveDiamond(
                        accountId, amount         //转账
                    )
                }, DealContentSuccessHandler, DealContentErrorHandler)
            }
        }
    }

    open fun conversation(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val activity = getActivity() as VoiceRoomActivity? ?: return

        // When the stored dialog is already added and visible, nothing happens. Otherwise the
        // stored instance is shown again, and it is created only on first use.
        if (roomConversationDialog != null && roomConversationDialog!!.isAdded && roomConversationDialog!!.dialog?.isShowing == true) {

        } else {
            if (null == roomConversationDialog) {
                roomConversationDialog = RoomConversationDialog(activity)
            }
            roomConversationDialog?.show(activity.supportFragmentManager, "RoomConversationDialog")
        }
    }

    open fun ranking(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val activity = getActivity() as VoiceRoomActivity? ?: return

        RoomRankBottomDialog(activity)
            .show(activity.supportFragmentManager, "RoomRankBottomDialog")
    }

    open fun vip(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val activity = getActivity() as VoiceRoomActivity? ?: return

        // Picking a user in the VIP rank opens that user's sheet. A missing micIndex becomes -1.
        RoomVipRankBottomDialog(activity, object : CallBack<UserBean> {
            override fun onBack(t: UserBean?) {
                if (t != null) {
                    viewUser(t.micIndex ?: -1, t.accountId)
                }
            }
        })
            .show(activity.supportFragmentManager, "RoomVipRankBottomDialog")
    }

    open fun notify(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        val activity = getActivity() ?: return
        XPopup.Builder(activity)
            .customAnimator(ZoomAnimator())
            .dismissOnBackPressed(true)
            .asCustom(
                RoomNotifyPopup(
                    context = activity,
                    content = appViewModel.currentRoom.value?.roomInfo?.roomContent.orEmpty()
                )
            )
            .show()
    }

    open fun collect(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        // roomId is forced with !!, so roomInfo must be loaded before collecting.
        request({
            return@request appRepository.roomCollect(
                appViewModel.currentRoom.value?.roomInfo!!.roomId
            )
        }, {
            // Only a true result marks the room as stored. The flag is set both in roomStored and
            // on the shared room snapshot.
            if (it == true) {
                "收藏成功".toast()
                roomStored.value = true
                appViewModel.currentRoom.value?.initRoomStore = true
            }
        }, {

        })
    }



    fun getGiftList() {
        request({
            return@request appRepository.getGiftList()
        }, {
            // On success the same list goes to both appViewModel.roomGiftList and
            // RtcRoomController.
            appViewModel.roomGiftList.value = it
            // On failure only appViewModel.roomGiftList is cleared. RtcRoomController keeps whatever list
            // it last received.
            RtcRoomController.get().gifts = it
        }, {
            appViewModel.roomGiftList.value = null
            it.errorMsg.toast()
        })
    }

}
