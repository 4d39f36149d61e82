/*
 * Keeps the signed-in user and the voice room they are in as app-wide observable state, and drives
 * joining and leaving that room. A join runs in a fixed order: leave any current room, call the
 * join API (asking for a password on error 109), log in to IM, store the room, join the IM chat
 * room, then join the RTC channel. Failure at any of these steps reports to the caller's
 * JoinRoomListener and, after the chat-room join, unwinds through exitRoom. Leaving tells the
 * server, then tears down the activity, the chat room, RTC and listeners before clearing
 * currentRoom. Chat-room callbacks and RTC token expiry feed back into this state, and cross-room
 * PK messages decide whether the host relays audio across channels.
 */
package com.solrivel.cookieparty.event

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.easeui.modules.conversation.model.EaseConversationInfo
import com.solrivel.cookieparty.exception.HuanXinImException
import com.solrivel.cookieparty.ext.dismissLoadingExt
import com.solrivel.cookieparty.ext.showLoadingExt
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.CreatRoomActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.login.LoginActivity
import com.solrivel.cookieparty.ui.pop.RoomPwdPopup
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.controller.RtcRoomStatusChangeListener
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.interfaces.DefaultValueCallBack
import com.solrivel.voice_room.manager.ChatRoomConfigManager
import com.solrivel.voice_room.manager.ChatRoomHelper
import com.solrivel.voice_room.manager.ChatRoomListener
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.RoomBean
import com.solrivel.voice_room.model.RoomTeamPkBean
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.network.AppException
import org.json.JSONObject

/**
 * Registered as the ChatRoomListener only after an RTC join succeeds, and removed again in
 * leavelRoomForce, so the room callbacks below fire only while in a room.
 */
class AppViewModel : BaseViewModel(), ChatRoomListener {
    //把用户信息放到appViewModel中:可以在任意地方观察用户信息
    val userData = UnPeekLiveData.Builder<UserBean>()
        .setAllowNullValue(true)
        .create()
    /**
     * Null means no room is joined. It is set only after IM login succeeds and cleared on every
     * exit path, and most room and PK checks below read it.
     */
    val currentRoom = UnPeekLiveData.Builder<RoomBean>()
        .setAllowNullValue(true)
        .create()

    /**
     * Kept as plain shared state with no observers, unlike the LiveData fields.
     */
    var conversationList: List<EaseConversationInfo> = mutableListOf()
    /**
     * Posted false on every exit path so a floating room view can hide.
     */
    val floatShowStatus = MutableLiveData<Boolean>()
    val roomGiftList = MutableLiveData<List<Present>>()

    init {
        // Seeds the user from the local cache so observers see a logged-in user at once. It is
        // null when nothing is cached, which the null-allowing builder permits.
        userData.value = UserUtil.getUserData()
    }


    /**
     * The room was destroyed on the chat side, so the server is told and local state is cleared
     * the same way as a user-initiated exit.
     */
    override fun onRoomDestroyed(roomId: String?) {
        super.onRoomDestroyed(roomId)
        exitRoom()
    }

    /**
     * A null or empty id does nothing. The same id as the current room only reopens
     * VoiceRoomActivity. Any other id goes through the full join, with a loading dialog on the
     * given activity.
     */
    fun joinRoom(activity: Activity?, roomId: String?) {
        if (roomId.isNullOrEmpty()) {
            return
        }
        loge("joinRoom:${roomId}", "----->>>>>")
        if (currentRoom.value?.roomInfo?.roomId == roomId) {
            //已经在房间里了 直接跳转到房间
            ActivityUtils.startActivity(VoiceRoomActivity::class.java)
        } else {
            loge("start requestJoinRoom:${roomId}", "----->>>>>")
            activity?.showLoadingExt("进入房间中...")
            requestJoinRoom(activity, roomId, object : JoinRoomListener {
                override fun onSuccess() {
                    // Listener callbacks can arrive on SDK or network threads, so UI work is moved
                    // to the main thread. Loading is dismissed only while the activity is still
                    // alive.
                    ThreadUtils.runOnUiThread {
                        if (!isDestroy(activity)) {
                            activity?.dismissLoadingExt()
                        }
                        loge("request success join:${roomId}", "----->>>>>")
                        LogUtil.d("roomdebug666666","进厅成功")
                        ActivityUtils.startActivity(VoiceRoomActivity::class.java)
                        // When joining straight from CreatRoomActivity, that screen is finished so
                        // back does not return to it.
                        if (activity is CreatRoomActivity) {
                            activity.finish()
                        }
                    }
                }

                override fun onFail(code: Int, reason: String?) {
                    ThreadUtils.runOnUiThread {
                        if (!isDestroy(activity)) {
                            activity?.dismissLoadingExt()
                        }
                        toast("房间加入失败:${reason}")
                    }
                }

                override fun onExit() {

                }
            })
        }
    }

    /**
     * An Application context can only start an activity with FLAG_ACTIVITY_NEW_TASK, and any
     * exception from the start is swallowed.
     */
    private fun joinChatRoom() {
        try {
            val intent = Intent(App.instance, VoiceRoomActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
        } catch (e: Exception) {

        }
    }

    /**
     * Only an Activity can count as destroyed, and only when it is destroyed or finishing. The
     * Application, any other context and null all return false.
     */
    fun isDestroy(context: Context?): Boolean {
        if (context is Application) {
            return false;
        }
        return if (context is Activity) {
            context.isDestroyed || context.isFinishing
        } else {
            false
        }
    }

    /**
     * Only one room can be held at a time. When a room is held, the new join waits until exitRoom
     * reports onExit, and exitRoom's onSuccess and onFail are ignored. The first attempt always
     * uses an empty password.
     */
    private fun requestJoinRoom(
        activity: Activity?,
        roomId: String,
        listener: JoinRoomListener? = null
    ) {
        if (currentRoom.value != null) {
            exitRoom(object : JoinRoomListener {
                override fun onSuccess() {

                }

                override fun onFail(code: Int, reason: String?) {

                }

                override fun onExit() {
                    LogUtil.d("roomdebug666666","退出成功")
                    doRequest(activity, roomId, "", listener)
                }
            })
        } else {
            LogUtil.d("roomdebug666666","currentRoom.value=null")
            doRequest(activity, roomId, "", listener)
        }
    }

    /**
     * Success with a null body fails with -1. A non-null room continues into IM login. On failure,
     * only code 109 leads to the password popup; every other code goes to the listener.
     */
    fun doRequest(
        activity: Activity?,
        roomId: String,
        pwd: String,
        listener: JoinRoomListener? = null
    ) {
        request({
            apiService.joinRoom(roomId, pwd)
        }, { roomBean ->
            if (roomBean == null) {
                listener?.onFail(-1, "房间为空！")
            } else {
                loginRoom(roomBean, listener)
            }
        }, {
            if (it.errCode == 109) {//需要输入密码
                if (!isDestroy(activity)) {
                    activity?.dismissLoadingExt()
                    // The popup re-enters doRequest with the typed password (null becomes ""). A
                    // wrong password that gets 109 again shows the popup again, so this can repeat
                    // until the user stops.
                    XPopup.Builder(activity)
                        .asCustom(RoomPwdPopup(activity!!, "输入房间密码") { password ->
                            doRequest(activity, roomId, password.orEmpty(), listener)
                        })
                        .show()
                } else {
                    // If the original activity is gone, the popup is shown on the current top
                    // activity, and the retry is then bound to that activity. The cast assumes the
                    // top activity is an AppCompatActivity.
                    ActivityUtils.getTopActivity()?.let { top ->
                        XPopup.Builder(top)
                            .asCustom(RoomPwdPopup(top, "输入房间密码") { password ->
                                doRequest(top as AppCompatActivity, roomId, password.orEmpty(), listener)
                            })
                            .show()
                    }
                }
            } else {
                listener?.onFail(it.errCode, it.errorMsg)
                // Every failure except code 1002 is also sent to crash reporting, tagged with room
                // and account id.
                if (it.errCode != 1002) {
                    val sb = "/agoral/joinRoom接口请求失败:roomId:" + roomId + "....." + it.errCode + "....userId:" + userData.value?.accountId
                    CrashReport.postCatchedException(HuanXinImException(sb))
                }
            }
        }, true)
    }

    fun loginRoom(roomBean: RoomBean, listener: JoinRoomListener?) {
        loginRoom(roomBean, listener, false)
    }

    /**
     * The retried flag limits the 202 path to one extra attempt. For example, 202 then 202 gives
     * one retry and then onFail(202).
     */
    private fun loginRoom(roomBean: RoomBean, listener: JoinRoomListener?, retried: Boolean) {
        loginIm(object : EMCallBack {
            override fun onSuccess() {
                ThreadUtils.runOnUiThread {
                    // currentRoom must be set before initRoom, because initRoom reads the room
                    // from currentRoom.value and does nothing while it is null.
                    currentRoom.value = roomBean
                    initRoom(listener)
                    LogUtil.d("roomdebug666666","im登录成功")
                }
            }

            override fun onError(code: Int, error: String?) {
                EMLog.e("IM LOGIN", "code=$code  error=$error")
                // On 202 the same login is tried again once without calling the listener. Any other
                // code, or a second 202, reports and fails.
                if (code == 202 && !retried) {
                    loginRoom(roomBean, listener, true)
                } else {
                    LogUtil.d("roomdebug666666","im登录失败")
                    try {
                        val sb = "登录环信失败:roomId:" + roomBean.roomInfo.roomId + "....." + code + "...." + error + "....userId:" + userData.value?.accountId
                        CrashReport.postCatchedException(HuanXinImException(sb))
                    } catch (e: Exception) {

                    }
                    listener?.onFail(code, error)
                }
            }
        })
    }

    /**
     * 登录环信账号
     */
    fun loginIm(listener: EMCallBack) {
        // Both a missing account id and a missing IM token fail at once with code 500 and never
        // reach the IM SDK, so loginRoom reports 500 to its listener.
        val userId = userData.value?.accountId
        if (userId.isNullOrEmpty()) {
            listener.onError(500, "未登录用户")
        } else {
            val token = UserUtil.getEmToken()
            if (token.isNullOrEmpty()) {
                listener.onError(500, "无法登录")
            } else {
                ImHelper.getInstance().login(userData.value?.accountId ?: "", UserUtil.getEmToken(), listener)
            }
        }
    }

    /**
     * 加入聊天室并加入声网频道
     */
    private fun initRoom(listener: JoinRoomListener?) {
        // If currentRoom is null here, nothing runs and the listener is never called, so the
        // loading dialog from joinRoom stays up. ChatRoomHelper is given the IM room id before the
        // join, so its later calls refer to this room.
        currentRoom.value?.let { roomBean ->
            loge("start initRoom:${roomBean.roomInfo.emRoomId}", "----->>>>>")
            ChatRoomHelper.getInstance().init(roomBean.roomInfo.emRoomId)
            val currentTimeMillis = System.currentTimeMillis()
            LogUtil.d("roomdebug666666","环信开始加入房间...")
            EMClient.getInstance().chatroomManager()
                .joinChatRoom(roomBean.roomInfo.emRoomId, object : EMValueCallBack<EMChatRoom?> {
                    override fun onSuccess(emChatRoom: EMChatRoom?) {
                        LogUtil.d("roomdebug666666","环信加入房间成功..." + "用时:" + (System.currentTimeMillis() - currentTimeMillis) + "ms")
                        // A join message is sent only when the room's userInfo is present and
                        // hiddenRoomJoin is false.
                        roomBean.userInfo?.run {
                            if (!hiddenRoomJoin) {
                                ChatRoomMessageHelper.getInstance().sendJoinMessage(this)
                            }
                        }
                        loge("joinChatRoom success", "----->>>>>")
                        // The RTC channel uses the server room id and the account id, while the IM
                        // chat room uses emRoomId. The RTC join begins only after the chat-room
                        // join succeeds.
                        RtcRoomController.get().joinChannel(
                            App.instance,
                            roomBean.roomInfo.agoralToken.toString(),
                            roomBean.roomInfo.roomId,
                            userData.value?.accountId ?: "",
                            object : DefaultValueCallBack<Boolean> {
                                override fun onSuccess(value: Boolean) {
                                    loge("joinChannel success", "----->>>>>")
                                    // Room listeners are attached only after both joins succeed.
                                    // The local mic starts muted, and the status listener handles
                                    // token renewal. onSuccess comes last, so the caller opens the
                                    // room screen only when all of this is in place.
                                    ChatRoomConfigManager.getInstance()
                                        .setChatRoomListener(this@AppViewModel)
                                    RtcRoomController.get().muteLocalAudio(true)
                                    RtcRoomController.get()
                                        .setRtcRoomStatusChangeListener(rtcRoomStatusChangeListener)
                                    listener?.onSuccess()
                                    LogUtil.d("roomdebug666666","声网加入成功")
                                }

                                override fun onError(error: Int, errorMsg: String) {
                                    loge("joinChannel error: $errorMsg", "----->>>>>")
                                    listener?.onFail(error, errorMsg)
                                    try {
                                        val sb =
                                            "joinChannel失败:roomId:" + roomBean.roomInfo.roomId + "....." + error + "...." + errorMsg + "....userId:" + userData.value?.accountId
                                        CrashReport.postCatchedException(HuanXinImException(sb))
                                    } catch (e: Exception) {

                                    }
                                    // An RTC failure happens after the server join and the
                                    // chat-room join, so exitRoom tells the server and clears
                                    // state.
                                    exitRoom()
                                }
                            })
                    }

                    override fun onError(error: Int, errorMsg: String) {
                        loge("joinChatRoom error: $errorMsg", "----->>>>>")
                        // 507 and 705 show their own toasts, 602 and 702 show nothing, and any
                        // other code shows the number. The listener always gets the same generic
                        // reason whatever the code.
                        when (error) {
                            507 -> {
                                toast("禁言中...")
                            }
                            602, 702 -> {
                                // 这两种错误不提示
                            }
                            705 ->{
                                toast("房间不存在")
                            }
                            else -> {
                                toast("无法加入房间: $error")
                            }
                        }
                        listener?.onFail(error, "加入聊天室失败,请稍后重试!")
                        try {
                            val sb =
                                "joinChatRoom失败:roomId:" + roomBean.roomInfo.roomId + "....." + error + "...." + errorMsg + "....userId:" + userData.value?.accountId
                            CrashReport.postCatchedException(HuanXinImException(sb))
                        } catch (e: Exception) {

                        }
                        exitRoom()
                    }
                })
        }
    }

    /**
     * When no room is held, or the request call yields null, state is cleared right here.
     * Otherwise the server quit call runs, and both its success and failure end in
     * leavelRoomForce, so the client leaves even when the server refuses.
     */
    fun exitRoom(listener: JoinRoomListener? = null) {
        val room = currentRoom.value
        if (room == null || request<Boolean>({
                apiService.quitRoom(
                    room.roomInfo.roomId
                )
            }, { leavelRoomForce(listener) }, {
                toast("房间退出失败!")
                leavelRoomForce(listener)
            }) == null
        ) {

            // postValue is used because this path may run off the main thread. The listener is
            // told onExit at once.
            currentRoom.postValue(null)
            appViewModel.floatShowStatus.postValue(false)
            listener?.onExit()
        }
    }

    /**
     * 关闭房间
     */
    fun closeRoomRequest(listener: JoinRoomListener? = null) {
        val room = currentRoom.value
        if (room == null || request<Boolean>({
                apiService.closeRoom(
                    room.roomInfo.roomId
                )
            }, { leavelRoomForce(listener) }, {
                toast("关闭房间失败!")
                leavelRoomForce(listener)
            }) == null
        ) {

            currentRoom.postValue(null)
            appViewModel.floatShowStatus.postValue(false)
            listener?.onExit()
        }
    }

    /**
     * Teardown order: finish the room screen, leave the IM chat room by ChatRoomHelper's stored
     * id, destroy RTC, clear buffered room messages and drop this listener. Only then is the room
     * cleared and onExit called, so a join waiting in requestJoinRoom starts after teardown.
     */
    private fun leavelRoomForce(listener: JoinRoomListener? = null) {
        ActivityUtils.finishActivity(VoiceRoomActivity::class.java, false)
        Log.d(
            "roomdebug6666666",
            "离开聊天室:" + ChatRoomHelper.getInstance().currentRoomConversationId
        )
        EMClient.getInstance().chatroomManager()
            .leaveChatRoom(ChatRoomHelper.getInstance().currentRoomConversationId)
        //退出声网
        RtcRoomController.get().destroy()
        ChatRoomMessageHelper.getInstance().clear()
        ChatRoomConfigManager.getInstance().removeChatRoomListener(this)
        // Set directly rather than posted, so currentRoom is already null when onExit runs.
        currentRoom.value = null
        appViewModel.floatShowStatus.postValue(false)
        listener?.onExit()
    }

    fun logout() {
        onUserLogOut()
    }

    /**
     * The IM logout and the clearing of local state happen only after the room exit finishes. If
     * IM logout fails, only a toast appears, and the token, cached user and screens are all kept.
     */
    fun onUserLogOut() {
        //退出房间去登录
        exitRoom(object : JoinRoomListener {
            override fun onSuccess() {

            }

            override fun onFail(code: Int, reason: String?) {

            }

            override fun onExit() {
                MobclickAgent.onProfileSignOff()
                ImHelper.getInstance()
                    .logout(true, object : EMCallBack {
                        override fun onSuccess() {
                            // The token and cached user are cleared before userData is posted
                            // null. The back stack is then cleared before LoginActivity starts, so
                            // no screen from the old session stays.
                            UserUtil.setToken("")
                            //清空用户信息
                            UserUtil.setUserData(null)
                            userData.postValue(null)
                            ActivityUtils.finishAllActivities()
                            ActivityUtils.startActivity(LoginActivity::class.java)
                        }

                        override fun onError(code: Int, error: String?) {
                            error?.let { e -> toast(e) }
                        }

                    })
            }
        })

    }

    /**
     * All three methods have empty defaults, so each caller overrides only the events it handles.
     * onExit is the signal that a leave has finished.
     */
    interface JoinRoomListener {
        fun onSuccess() {}
        fun onFail(code: Int, reason: String?) {}
        fun onExit() {}
    }

    override fun onMuteListAdded(roomId: String?, mutes: MutableList<String>?, expireTime: Long?) {

    }

    override fun onMuteListRemoved(roomId: String?, unMutes: MutableList<String>?) {
    }

    override fun onWorldChannelReceived(chatMessageData: ChatMessageData) {
    }

    override fun onMicModeChangeListener(micModelChange: String) {

    }

    /**
     * The PK payload arrives as a JSON string and is parsed into a RoomTeamPkBean before checking
     * the relay.
     */
    override fun onReceivePkRoomInfo(pkRoomInfo: String) {
        Gson().fromJson(pkRoomInfo, RoomTeamPkBean::class.java)?.run {
            checkNeedPullStream(this)
        }
    }

    /**
     * pkType 1 is never relayed. Statuses 4, 5, 6, 7 and 9 cancel the relay. Otherwise only the
     * user at mic index 0 relays, and only when needAccrossChannel allows it. Every other case
     * cancels.
     */
    fun checkNeedPullStream(roomPkBean: RoomTeamPkBean?) {
        if (roomPkBean == null) return
        if (roomPkBean.pkType == 1) return
        if (roomPkBean.pkStatus == 4 || roomPkBean.pkStatus == 5 ||
            roomPkBean.pkStatus == 7 || roomPkBean.pkStatus == 6 || roomPkBean.pkStatus == 9
        ) {
            ChatRoomHelper.getInstance().cancelAccrossChannel();
            return
        }
        if (isSelfOnZhuChiMic()) {
            if (needAccrossChannel(roomPkBean)) {
                // Tokens are stored before hostAccrossChannel, so the relay starts with this
                // room's and the peer's tokens already set.
                savePkRtcToken(roomPkBean)
                ChatRoomHelper.getInstance().hostAccrossChannel(
                    roomPkBean,
                    currentRoom.value?.roomInfo?.roomId,
                    userData.value?.accountId.toString()
                )
            } else {
                ChatRoomHelper.getInstance().cancelAccrossChannel()
            }
        } else {
            ChatRoomHelper.getInstance().cancelAccrossChannel()
        }
    }

    /**
     * 保存RTCToken
     */
    fun savePkRtcToken(roomPkBean: RoomTeamPkBean?) {
        // Both tokens are needed. If either is empty, neither is overwritten and the previously
        // saved pair stays.
        if (TextUtils.isEmpty(roomPkBean?.pkSendRoomToken) || TextUtils.isEmpty(roomPkBean?.pkTargetRoomToken)) {
            return
        }
        // Tokens are oriented from this room's side. For example, with sendRoomId "A" and current
        // room "A", the current token is pkSendRoomToken and the remote is pkTargetRoomToken. In
        // room "B" they swap.
        if (isSelfSendRoom(roomPkBean)) {
            ChatRoomHelper.getInstance().pkCurrentToken = roomPkBean?.pkSendRoomToken.toString()
            ChatRoomHelper.getInstance().pkremoteToken = roomPkBean?.pkTargetRoomToken.toString()
        } else {
            ChatRoomHelper.getInstance().pkCurrentToken = roomPkBean?.pkTargetRoomToken.toString()
            ChatRoomHelper.getInstance().pkremoteToken = roomPkBean?.pkSendRoomToken.toString()
        }
    }

    /**
     * Each side checks the flag set by the other side. For example, when the sending room holds a
     * PK with targetCloseSendCall false, the result is true and the relay runs.
     */
    private fun needAccrossChannel(roomPkBean: RoomTeamPkBean): Boolean {
        return if (isSelfSendRoom(roomPkBean)) {
            !roomPkBean.targetCloseSendCall
        } else {
            !roomPkBean.sendCloseTargetCall
        }
    }

    private fun isSelfOnZhuChiMic(): Boolean {
        // True only when some mic entry has macIndex 0 and the current account id. No room or no
        // mic list gives false.
        return currentRoom.value?.roomInfo?.micInfo?.any { it.macIndex == 0 && it.accountId == userData.value?.accountId } ?: false
    }

    /**
     * 是否是pk发起房间
     */
    fun isSelfSendRoom(roomTeamPkBean: RoomTeamPkBean?): Boolean {
        // TextUtils.equals treats two nulls as equal, so with no room and a bean with no
        // sendRoomId this returns true.
        return TextUtils.equals(
            roomTeamPkBean?.sendRoomId,
            currentRoom.value?.roomInfo?.roomId
        )
    }

    fun isSelfWinRoom(roomTeamPkBean: RoomTeamPkBean?): Boolean {
        return TextUtils.equals(
            roomTeamPkBean?.winRoomId,
            currentRoom.value?.roomInfo?.roomId
        )
    }

    /**
     * 是否在pk中
     */
    fun isInPk(): Boolean {
        // True if either a team PK or a live cross-room PK is on the current room.
        return isOpenTeamRoomPk() || isOpenCrossRoomPk()
    }

    /**
     * 是否进行跨房PK
     */
    fun isOpenCrossRoomPk(): Boolean {
        // Reads the room held by the app-wide appViewModel, not this instance's currentRoom. For
        // example, pkType 2 with pkStatus 6 counts as open, while 4, 5, 7 and 9 do not.
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.run {
            return pkType == 2 && pkStatus != 4 && pkStatus != 5 && pkStatus != 7 && pkStatus != 9
        }
        return false
    }

    /**
     * 是否有队伍PK
     */
    fun isOpenTeamRoomPk(): Boolean {
        // Any pkType 1 counts as open whatever its pkStatus, and a missing roomPkVo gives false.
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.run {
            return pkType == 1
        }
        return false
    }

    fun isSelfOnMic(): Boolean {
        // Unlike isSelfOnZhuChiMic, any mic index counts.
        return currentRoom.value?.roomInfo?.micInfo?.any { it.accountId == userData.value?.accountId } ?: false
    }

    override fun onRoomClose(chatMessageData: ChatMessageData) {
        // The "room" param holds a JSON string, and closeRoomId is read from it ("" when absent).
        // Only a close for the current room leads to exitRoom.
        chatMessageData.customParams?.run {
            if (containsKey("room")) {
                val closeRoomId: String = JSONObject(get("room") as String).optString("closeRoomId")
                if (TextUtils.equals(
                        closeRoomId,
                        currentRoom.value?.roomInfo?.roomId
                    )
                ) {
                    exitRoom()
                }
            }
        }
    }

    override fun onRoomSettingChangeListener(chatMessageData: ChatMessageData) {

    }


    /**
     * When the RTC token nears expiry, calling the join API again for the current room with an
     * empty password gets a fresh RoomBean. Its agoralToken renews the RTC session, and the whole
     * bean replaces currentRoom. Errors are ignored.
     */
    private val rtcRoomStatusChangeListener = object : RtcRoomStatusChangeListener {
        override fun onTokenPrivilegeWillExpire(token: String?) {
            appViewModel.currentRoom.value?.roomInfo?.roomId?.run {
                request({ apiService.joinRoom(this, "") }, {
                    it?.let { data ->
                        data.roomInfo.agoralToken?.run { RtcRoomController.get().renewToken(this) }
                        appViewModel.currentRoom.postValue(data)
                    }
                }, {})
            }
        }
    }
}
