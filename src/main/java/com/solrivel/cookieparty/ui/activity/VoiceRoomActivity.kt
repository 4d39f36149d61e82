/*
 * Runs the voice room screen from the shared appViewModel.currentRoom. It fills this screen's
 * VoiceRoomViewModel from that room, asks for the microphone and then starts the SDK join, and
 * sets up three message pages, the mic seats and the gift banner. initListener registers the
 * activity as the ChatRoomListener and onDestroy removes it. Chat-room callbacks for text, gifts,
 * seats, hot values, mutes and kicks arrive here; most are parsed from customParams JSON and moved
 * to the UI thread before they touch views. Message pages are told about new items through
 * LiveDataBus keys built from type and room id. Observers in createObserver and initImObserver
 * turn view-model state into the mic icon, the RTC mute state, the apply-list badge and the unread
 * count.
 */
package com.solrivel.cookieparty.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.solrivel.common.tool.NumAnim
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.section.chat.ChatPresenter
import com.solrivel.cookieparty.databinding.ActivityVoiceRoomBinding
import com.solrivel.cookieparty.event.UpMicListEvent
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.room.initMicView
import com.solrivel.cookieparty.ext.room.refreshMicInfo
import com.solrivel.cookieparty.ext.room.checkMicCount
import com.solrivel.cookieparty.ext.room.addFloating
import com.solrivel.cookieparty.ext.room.addFloatingGift
import com.solrivel.cookieparty.ext.room.addGiftFlyAnimation
import com.solrivel.cookieparty.ext.room.addMicTextEmoji
import com.solrivel.cookieparty.ext.room.addMicTextMessageBubble
import com.solrivel.cookieparty.ext.room.startPlayUserEnterAnimation
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.cookieparty.ui.adapter.room.MicAdapter
import com.solrivel.cookieparty.ui.customView.reward.RewardLayout
import com.solrivel.cookieparty.ui.customView.reward.bean.SendGiftBean
import com.solrivel.cookieparty.ui.dialog.InputTextDialog
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment.VoiceRoomMessageType
import com.solrivel.cookieparty.ui.helper.RoomEnterAnimManager
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.AnimUtils
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.RomUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.custorm.OnMsgCallBack
import com.solrivel.voice_room.manager.ChatRoomConfigManager
import com.solrivel.voice_room.manager.ChatRoomListener
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.RoomTeamPkBean
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.network.manager.NetState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import java.lang.ref.WeakReference

/**
 * @Description:    语音房
 */
class VoiceRoomActivity : BaseDBActivity<VoiceRoomViewModel, ActivityVoiceRoomBinding>(),
    EasyPermissions.PermissionCallbacks, ChatRoomListener {

    /**
     * Created on first use and handed to the seat extension functions and the gift fly animation.
     * Its voiceMap and viewHolderMap are cleared when the seats are reset and again in onDestroy.
     */
    val micAdapter by lazy { MicAdapter() }

    /**
     * Launcher whose result handler ignores the result code and data. If
     * RomUtil.checkDropZonePermision passes, it asks for the floating view through
     * floatShowStatus, and the activity finishes in both cases.
     */
    val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (RomUtil.checkDropZonePermision(this)) {
                appViewModel.floatShowStatus.postValue(true)
            }
            //关闭自身Activity
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全面屏设置
        StatusBarUtil.setImmersiveStatusBar(this, false)
    }

    /**
     * Needs appViewModel.currentRoom to hold the room being entered. Otherwise it seeds the hot
     * and stored values, requests audio permission (which leads to the SDK join), builds the pager
     * and seats, registers listeners, and only then asks the view model for room info, gifts and
     * history.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.appViewModel = appViewModel
        // finish() only schedules the close, so the explicit return keeps the rest of the setup
        // from running without a room. Posting null also notifies currentRoom observers with an
        // empty room.
        if (appViewModel.currentRoom.value == null) {
            finish()
            appViewModel.currentRoom.postValue(null)
            return
        }
        //绑定初始存储房间信息
        mViewModel.roomStored.value = appViewModel.currentRoom.value?.roomInfo?.roomStoreFlag
        // initHot is taken from roomInfo.hot only while it is unset or zero, so a value stored
        // earlier in the shared room, for example by receiveHot, is kept. initHot 0 with
        // roomInfo.hot 42 shows 42; initHot 57 stays 57.
        if (appViewModel.currentRoom.value?.initHot == null || appViewModel.currentRoom.value?.initHot == 0L) {
            appViewModel.currentRoom.value?.initHot = appViewModel.currentRoom.value?.roomInfo?.hot
        }
        // Calling toString on a null initHot gives the text "null", which is what roomHot receives
        // when neither source has a value.
        mViewModel.roomHot.value = appViewModel.currentRoom.value?.initHot.toString()

        // Same rule for the stored flag: initRoomStore is replaced only while it is null or false,
        // so a true value is never overwritten here. roomStored ends up holding initRoomStore, not
        // the value assigned above.
        if (appViewModel.currentRoom.value?.initRoomStore == null || appViewModel.currentRoom.value?.initRoomStore == false) {
            appViewModel.currentRoom.value?.initRoomStore =
                appViewModel.currentRoom.value?.roomInfo?.roomStoreFlag
        }

        mViewModel.roomStored.value = appViewModel.currentRoom.value?.initRoomStore

        // The SDK join starts from onPermissionGrant. It runs at once when RECORD_AUDIO is already
        // held, otherwise after the permission dialog or the system prompt.
        requestAudioPermission()
        // All three pages share this activity's view model. Their order sets the pager index, and
        // showInputDialog relies on the world page being index 1.
        val chatMessageFragment = VoiceRoomMessageFragment.newInstance(
            VoiceRoomMessageType.TEXT,
            mViewModel
        )
        val worldMessageFragment = VoiceRoomMessageFragment.newInstance(
            VoiceRoomMessageType.WORLDS,
            mViewModel
        )
        val giftMessageFragment = VoiceRoomMessageFragment.newInstance(
            VoiceRoomMessageType.GIFT,
            mViewModel
        )

        mDatabind.vpMessage.init(
            this,
            mutableListOf(
                chatMessageFragment,
                worldMessageFragment,
                giftMessageFragment
            )
        )
        // Tab titles match the pages by position: chat, world, gift.
        mDatabind.tabMessage.initGift(
            mDatabind.vpMessage,
            mutableListOf("聊天", "世界", "礼物")
        )
        //初始化麦位
        mDatabind.initMicView(micAdapter)

        //游戏
        mDatabind.ivRoomGame.visibleOrGone(!appViewModel.currentRoom.value?.games.isNullOrEmpty())
        // The apply-to-mic entry shows only for wheatType 2, the same rule the roomMicModel
        // observer applies when the mode changes later.
        mDatabind.flUpMicList.visibleOrGone(appViewModel.currentRoom.value?.roomInfo?.wheatType == 2)
        setRoomControllerViewStatus()
        initListener()
        initImObserver()
        // These requests are made after initListener and initImObserver have registered, so
        // callbacks and unread events that follow have a receiver.
        mViewModel.refreshRoomInfo()
        mViewModel.getGiftList()
        mViewModel.requestHistoryMessage()
    }

    /**
     * Hides the ranking entry only when roomType is exactly "person". Any other value, including
     * null, leaves it visible.
     */
    private fun setRoomControllerViewStatus() {
        //个播房间
        if (TextUtils.equals(appViewModel.currentRoom.value?.roomInfo?.roomType, "person")) {
            mDatabind.tvRanking.visibility = View.GONE
        } else {
            mDatabind.tvRanking.visibility = View.VISIBLE
        }
    }

    /**
     * 注册各类事件监听
     */
    private fun initListener() {
        // From here until onDestroy removes it, this activity receives the chat-room callbacks
        // below.
        ChatRoomConfigManager.getInstance().setChatRoomListener(this)
        mDatabind.etPreInput.setOnClickListener {
            // Drops rapid repeat taps so only one input dialog opens.
            if (FastClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            showInputDialog(null)
        }

        // The banner merges repeated sends. checkUnique decides when two beans belong to the same
        // combo, generateBean gives the layout its own copy, onInit fills a new row and onUpdate
        // adds to an existing row's count.
        mDatabind.rlGiftFloating.setGiftAdapter(object :
            RewardLayout.GiftAdapter<SendGiftBean>() {
            // Fills a freshly shown row from one send and stores theSendGiftSize as the starting
            // theGiftCount, which onUpdate then adds to.
            override fun onInit(view: View, bean: SendGiftBean): View {
                val ivUserAvatar = view.findViewById<ImageView>(R.id.iv_user_avatar)
                val ivGift = view.findViewById<ImageView>(R.id.iv_gift)
                val tvGiftAmount = view.findViewById<TextView>(R.id.tv_gift_amount)
                val tvSender = view.findViewById<TextView>(R.id.tv_sender)
                val tvReceiver = view.findViewById<TextView>(R.id.tv_receiver)
                val tvGiftName = view.findViewById<TextView>(R.id.tv_gift_name)
                LogUtils.dTag("setGiftAdapter-onInit", bean.toString())
                ivUserAvatar.loadNetworkImage(bean.userAvatar)
                tvGiftAmount.text = "x" + bean.theSendGiftSize
                bean.theGiftCount = bean.theSendGiftSize
                ivGift.loadNetworkImage(bean.giftImg)
                tvSender.text = bean.sender
                tvReceiver.text = bean.receiver
                tvGiftName.text = bean.giftName.toString()
                return view
            }

            override fun onUpdate(
                view: View,
                o: SendGiftBean,
                t: SendGiftBean
            ): View {
                LogUtils.dTag("setGiftAdapter-onUpdate", t.toString())
                val ivGift = view.findViewById<ImageView>(R.id.iv_gift)
                val tvGiftAmount = view.findViewById<TextView>(R.id.tv_gift_amount)
                // The count grows by the new send's theSendGiftSize (t) on every merge.
                // For example, sends of 1 and then 5 show x1, then x6.
                val count: Int = o.theGiftCount + t.theSendGiftSize
                tvGiftAmount.text = "x$count"
                ivGift.loadNetworkImage(o.giftImg)
                NumAnim().start(tvGiftAmount)
                // Writing the total back makes the next merge cumulative. Without it, every update
                // would restart from the first send's size.
                o.theGiftCount = count
                return view
            }

            override fun onKickEnd(bean: SendGiftBean) {
                "onKickEnd:${bean.toJson()}".loge()
            }

            // The whole row and the gift image each run their own in-animation. The amount text is
            // hidden when the image animation starts and comes back with the number-growth
            // animation when it ends.
            override fun addAnim(view: View) {
                val tvGiftAmount = view.findViewById<TextView>(R.id.tv_gift_amount)
                LogUtils.dTag("setGiftAdapter-addAnim", tvGiftAmount.text)
                val ivGift = view.findViewById<ImageView>(R.id.iv_gift)
                val inViewAnim = AnimUtils.getInAnimation(this@VoiceRoomActivity)
                val inTextAnim = AnimUtils.getInAnimation(this@VoiceRoomActivity)
                val ani = NumAnim()
                inTextAnim.startTime = 500L
                inTextAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        tvGiftAmount.gone()
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        tvGiftAmount.visible()
                        //数字增长动画
                        ani.start(tvGiftAmount)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                view.startAnimation(inViewAnim)
                ivGift.startAnimation(inTextAnim)
            }

            override fun outAnim(): AnimationSet {
                return AnimUtils.getOutAnimation(this@VoiceRoomActivity)
            }

            // Two sends count as one combo only when gift id, sender account and receiver account
            // all match. The same gift to a different receiver opens a new row.
            override fun checkUnique(o: SendGiftBean, t: SendGiftBean): Boolean {
                return o.theGiftId == t.theGiftId
                        && o.theFromAccountId == t.theFromAccountId
                        && o.theToAccountId == t.theToAccountId
            }

            // A clone keeps the layout's bean separate from the caller's. If cloning is refused,
            // an empty SendGiftBean is used instead of failing.
            override fun generateBean(bean: SendGiftBean): SendGiftBean {
                return try {
                    bean.clone() as SendGiftBean
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                    SendGiftBean()
                }
            }

            override fun onComboEnd(bean: SendGiftBean) {

            }
        })
    }

    /**
     * Passes 1 to the dialog when the world page is showing and 0 for the chat and gift pages.
     * Non-null text goes to sendMessage. The last callback hides the message pager while its flag
     * is true and shows it otherwise, so the list is out of the way while typing.
     */
    fun showInputDialog(hintText: String?) {
        val pos = if (mDatabind.vpMessage.currentItem == 1) 1 else 0
        val inputText = InputTextDialog(
            WeakReference(this@VoiceRoomActivity),
            pos,
            mViewModel,
            object : CallBack<String> {
                override fun onBack(t: String?) {
                    if (t != null) {
                        sendMessage(t)
                    }
                }
            },
            hintText,
            {
                if (it == true) {
                    mDatabind.vpMessage.visibility = View.INVISIBLE
                } else {
                    mDatabind.vpMessage.visibility = View.VISIBLE
                }
            })
        inputText.show(supportFragmentManager, "InputTextDialog")
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sends as the current room's user. On success the sent message goes through
     * receiveTextMessage, the same path as incoming text, so the text page is notified and a seat
     * bubble can appear. Failures are handled by code.
     */
    private fun sendMessage(it: String) {
        ChatRoomMessageHelper.getInstance().sendTxtMsg(
            it,
            appViewModel.currentRoom.value?.userInfo,
            object : OnMsgCallBack() {
                override fun onSuccess(message: ChatMessageData?) {
                    receiveTextMessage(message?.conversationId, message)
                }

                override fun onError(messageId: String?, code: Int, error: String?) {
                    when (code) {
                        507 ->
                            "禁言中...".toast()

                        1200 ->
                            "禁止发送的消息".toast()

                        //被禁言
                        215 ->
                            "消息发送失败,你已被禁言".toast()
                        //重新加入聊天室
                        702, 602 -> {
                            mViewModel.joinChatRoom(appViewModel.currentRoom.value?.roomInfo?.emRoomId)
                        }
                        //房间不存在
                        705 -> {
                            "房间不存在".toast()
                            // After a 705 the room is left, just as when a user is kicked with
                            // reason 0.
                            mViewModel.exitRoom()
                        }

                        else -> {
                            "消息发送失败: $code $error".toast()
                        }
                    }
                }
            })
    }

    /**
     * Rebuilds the seats from the shared room through checkMicCount. micStatus becomes true only
     * when the signed-in account sits on a seat, and its observer then sets RTC mute and the mic
     * buttons.
     */
    private fun refreshMicInfo() {
        appViewModel.currentRoom.value?.let {
            val mics = checkMicCount(it)
            micAdapter.submitList(mics)
            micAdapter.notifyDataSetChanged()
            mViewModel.micStatus.value =
                mics.find { mic -> mic.accountId == UserUtil.getUserData()?.accountId } != null
        }
        mViewModel.checkForbidMic()
    }

    @AfterPermissionGranted(RC_PERMISSIONS)
    private fun requestAudioPermission() {
        val perms = arrayOf(Manifest.permission.RECORD_AUDIO)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            //如果权限全部授权则进行相关初始化操作，否则请求权限
            onPermissionGrant()
        } else {
            // Remembers whether the grant button was pressed, so the dismiss listener knows
            // whether it still has to start the join.
            var permissionRequested = false
            XPopup.Builder(this)
                .asCustom(
                    PopupDialog(
                        this,
                        content = "进入语音房间,需授予麦克风权限用于语音交流！",
                        title = "语音授权",
                        cancelTitle = "取消",
                        okTitle = "去授权"
                    ) { isOK, _ ->
                        if (isOK) {
                            permissionRequested = true
                            EasyPermissions.requestPermissions(
                                PermissionRequest.Builder(
                                    this,
                                    RC_PERMISSIONS,
                                    *perms
                                ).build()
                            )
                        }
                    }.apply {
                        // On cancel, dismissal goes on to the room join. After the grant button,
                        // the join follows the permission result, granted or denied.
                        onDismissListener = android.widget.AutoCompleteTextView.OnDismissListener {
                            //授权框消失，继续流程
                            if (!permissionRequested) {
                                onPermissionGrant()
                            }
                        }
                    }).show()
        }
    }

    /**
     * Every text callback notifies the text page. The seat bubble is added only when roomId equals
     * the message's conversationId, and TextUtils.equals also treats two nulls as equal.
     */
    override fun receiveTextMessage(
        roomId: String?,
        message: ChatMessageData?
    ) {
        "VoiceRoom Receive Text:${message.toJson()}${roomId}".logd()
        postMessageChange(VoiceRoomMessageType.TEXT)
        if (TextUtils.equals(roomId, message?.conversationId)) {
            addMicTextMessageBubble(message)
        }
    }

    /**
     * Emoji messages follow the text rule: the text page is always notified, and the seat emoji is
     * shown only when the room ids match.
     */
    override fun onReceiveEmojiMsg(roomId: String?, message: ChatMessageData?) {
        super.onReceiveEmojiMsg(roomId, message)
        postMessageChange(VoiceRoomMessageType.TEXT)
        if (TextUtils.equals(roomId, message?.conversationId)) {
            addMicTextEmoji(message)
        }
    }

    /**
     * 接收礼物消息
     */
    override fun receiveGift(roomId: String?, message: ChatMessageData?) {
        // The gift page is notified even for a null message. presentInfo holds a JSON list of
        // Present, parsed on the UI thread and used for the floating banner, for the flight toward
        // seats through micAdapter and for the full-screen effect player.
        postMessageChange(VoiceRoomMessageType.GIFT)
        if (message == null) return
        ThreadUtils.runOnUiThread {
            val presents = GsonUtils.fromJson<List<Present>>(
                message.customParams["presentInfo"],
                GsonUtils.getListType(Present::class.java)
            )
            addFloatingGift(presents)
            addGiftFlyAnimation(presents, micAdapter)
            mDatabind.svgaVapView.startPlayAnimation(message)
        }
    }

    /**
     * System messages notify the text page, and the user-enter animation always runs on the UI
     * thread.
     */
    override fun receiveSystem(roomId: String?, message: ChatMessageData?) {
        super.receiveSystem(roomId, message)
        "VoiceRoom Receive System Text:${message.toJson()}".logd()
        postMessageChange(VoiceRoomMessageType.TEXT)
        ThreadUtils.runOnUiThread {
            startPlayUserEnterAnimation(message)
        }
    }

    override fun receiveFloating(roomId: String?, message: ChatMessageData?) {
        super.receiveFloating(roomId, message)
        ThreadUtils.runOnUiThread {
            addFloating(message)
        }
    }

    /**
     * pkRoomInfo is JSON for one RoomTeamPkBean. It is parsed inside the UI-thread block because
     * setRoomPkStatus also receives the binding.
     */
    override fun onReceivePkRoomInfo(pkRoomInfo: String) {
        LogUtil.d("onReceivePkRoomInfo:$pkRoomInfo")
        ThreadUtils.runOnUiThread {
            mViewModel.setRoomPkStatus(
                Gson().fromJson(pkRoomInfo, RoomTeamPkBean::class.java),
                mDatabind,
                true,
                true
            )
        }
    }

    /**
     * The hot value arrives as text under "hot" and is kept in the shared room, where initView
     * will not replace it while it is non-zero. postValue is used because this callback does not
     * switch to the UI thread.
     */
    override fun receiveHot(roomId: String?, message: ChatMessageData?) {
        super.receiveHot(roomId, message)
        if (message != null && message.customParams.isNotEmpty()) {
            if (!message.customParams["hot"].isNullOrEmpty()) {
                appViewModel.currentRoom.value?.initHot = message.customParams["hot"]?.toLong()
                mViewModel.roomHot.postValue(appViewModel.currentRoom.value?.initHot.toString())
            }
        }
    }

    override fun receiveUpdate(roomId: String?, message: ChatMessageData?) {
        super.receiveUpdate(roomId, message)
        // Any update message triggers a full room refresh. Once roomRefreshed turns true, its
        // observer rebuilds the seats and reposts the room.
        mViewModel.refreshRoomInfo()
    }

    override fun onRoomSettingChangeListener(chatMessageData: ChatMessageData) {
        ThreadUtils.runOnUiThread {
            mViewModel.onRoomSettingChange(chatMessageData)
        }
    }

    override fun onUserStatusChange(roomId: String?, message: ChatMessageData?) {
        super.onUserStatusChange(roomId, message)
        // Status changes go to the view model unchanged, together with the room id.
        mViewModel.onUserStatusChange(roomId, message)
    }

    override fun onRoomClose(chatMessageData: ChatMessageData) {
    }


    /**
     * Shows up to three avatars from the users list. One user clears slots two and three, two
     * users clear slot three, and three or more fill all three from entries 0, 1 and 2; a list of
     * five ignores the last two.
     */
    override fun receiveOnline(roomId: String?, message: ChatMessageData?) {
        super.receiveOnline(roomId, message)
        if (message != null) {
            if (message.customParams == null || message.customParams["users"] == null) return
            val userList = GsonUtils.fromJson<List<UserBean>>(
                message.customParams["users"],
                GsonUtils.getListType(UserBean::class.java)
            )
            if (userList.isNullOrEmpty()) return
            when (userList.size) {
                1 -> {
                    mViewModel.quickFirstAvatar.postValue(userList[0].avatar)
                    mViewModel.quickSecondAvatar.postValue("")
                    mViewModel.quickThirdAvatar.postValue("")
                }

                2 -> {
                    mViewModel.quickFirstAvatar.postValue(userList[0].avatar)
                    mViewModel.quickSecondAvatar.postValue(userList[1].avatar)
                    mViewModel.quickThirdAvatar.postValue("")
                }

                else -> {
                    mViewModel.quickFirstAvatar.postValue(userList[0].avatar)
                    mViewModel.quickSecondAvatar.postValue(userList[1].avatar)
                    mViewModel.quickThirdAvatar.postValue(userList[2].avatar)
                }
            }

        }
    }

    /**
     * Prefers the mics list passed in by the caller and parses micInfo from the message only when
     * that list is null or empty. Both paths call refreshMicInfo with false, then recheck the mic
     * ban.
     */
    override fun receiveMicInfo(message: ChatMessageData?, mics: MutableList<MicInfo>?) {
        if (isFinishing) return
        if (mics.isNullOrEmpty()) {
            if (message != null && message.customParams.isNotEmpty()) {
                if (!message.customParams["micInfo"].isNullOrEmpty()) {
                    val micInfo = GsonUtils.fromJson<List<MicInfo>>(
                        message.customParams["micInfo"],
                        GsonUtils.getListType(MicInfo::class.java)
                    )
                    ThreadUtils.runOnUiThread {
                        mDatabind.refreshMicInfo(micInfo.toMutableList(), false)
                        mViewModel.checkForbidMic()
                    }
                }
            }
        } else {
            ThreadUtils.runOnUiThread {
                mDatabind.refreshMicInfo(mics.toMutableList(), false)
                mViewModel.checkForbidMic()
            }
        }
    }

    /** 魅力值动画*/
    override fun receiveMicCharmMsg(message: ChatMessageData?) {
        // Parses micInfo the same way as receiveMicInfo, but passes true to refreshMicInfo and
        // does not recheck the mic ban afterwards.
        if (isFinishing) return
        if (message != null && message.customParams.isNotEmpty()) {
            if (!message.customParams["micInfo"].isNullOrEmpty()) {
                val micInfo = GsonUtils.fromJson<List<MicInfo>>(
                    message.customParams["micInfo"],
                    GsonUtils.getListType(MicInfo::class.java)
                )
                LogUtil.d("receiveMicCharmMsg:${micInfo}")
                ThreadUtils.runOnUiThread {
                    mDatabind.refreshMicInfo(micInfo.toMutableList(), true)
                }
            }
        }
    }

    override fun onMicModeChangeListener(micModelChange: String) {
        // Reads applyMicUpSize, wheatType and managerRemoveAccountIds from a JSON object; optInt
        // gives 0 for a missing key, and mode 0 hides the apply list. The count is written to the
        // shared room before roomMicModel is posted, so the observer reads the new badge value.
        if (isFinishing || isDestroyed) return
        val micModelChangeObj = JSONObject(micModelChange)
        val mode = micModelChangeObj.optInt("applyMicUpSize")
        val wheatType = micModelChangeObj.optInt("wheatType")
        appViewModel.currentRoom.value?.roomInfo?.applyMicUpSize = mode
        mViewModel.roomMicModel.postValue(wheatType)
        val applyRemoveList = micModelChangeObj.optJSONArray("managerRemoveAccountIds")
        if (applyRemoveList != null && applyRemoveList.length() > 0) {
            // Looks for the signed-in account among the removed ids. The first match shows one
            // rejection toast, and the return ends the scan.
            for (i in 0 until applyRemoveList.length()) {
                if (applyRemoveList.optString(i) == appViewModel.userData.value?.accountId) {
                    ThreadUtils.runOnUiThread {
                        "上麦申请被拒绝".toast()
                    }
                    return
                }
            }
        }
    }

    override fun forceQuite(message: ChatMessageData?) {
        super.forceQuite(message)
        if (message != null && message.customParams.isNotEmpty()) {
            // Leaves the room only when the user parameter equals the signed-in account id; forced
            // exits aimed at other users are ignored.
            if (!message.customParams["user"].isNullOrEmpty() && message.customParams["user"] == appViewModel.userData.value?.accountId) {
                mViewModel.exitRoom()
            }
        }
    }

    override fun onMuteListAdded(roomId: String?, mutes: MutableList<String>?, expireTime: Long?) {
        // Shows the toast only when the signed-in account is in the added list, switching to the
        // UI thread for it; expireTime is not used.
        if (mutes?.contains(appViewModel.userData.value?.accountId) == true) {
            ThreadUtils.runOnUiThread {
                "你已被禁言".toast()
            }
        }
    }

    override fun onMuteListRemoved(roomId: String?, unMutes: MutableList<String>?) {
        // Same check for the removed list: only the signed-in account's own unmute is announced.
        if (unMutes?.contains(appViewModel.userData.value?.accountId) == true) {
            ThreadUtils.runOnUiThread {
                "管理员已解除你的禁言".toast()
            }
        }
    }

    /**
     * 世界消息
     */
    override fun onWorldChannelReceived(chatMessageData: ChatMessageData) {
        // The world page is notified whenever world_message is present. Only messageType 1 is also
        // posted as the headline banner.
        if (chatMessageData.customParams != null && chatMessageData.customParams["world_message"] != null) {
            postMessageChange(VoiceRoomMessageType.WORLDS)
            val data = GsonUtils.fromJson(
                chatMessageData.customParams["world_message"],
                WorldChannelMessageBean::class.java
            )

            if (data.messageType == 1) {//头条消息
                mViewModel.currentHeadLineWorldChannelBean.postValue(data)
            }
        }
    }

    /**
     * 请求权限回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial still calls onPermissionGrant, so the join goes ahead without RECORD_AUDIO. A
        // grant comes back through requestAudioPermission instead.
        if (requestCode == RC_PERMISSIONS) {
            onPermissionGrant()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * 权限通过
     */
    private fun onPermissionGrant() {
        // Single entry to the SDK join, reached from requestAudioPermission, its dismiss listener
        // and onPermissionsDenied.
        mViewModel.initSdkJoin()
    }

    /**
     * 重新登录聊天室
     */
    override fun onNetworkStateChanged(netState: NetState) {
        // Each successful network state rejoins the chat room by emRoomId. Nothing happens when
        // the room has no emRoomId.
        if (netState.isSuccess) {
            appViewModel.currentRoom.value?.roomInfo?.emRoomId?.let {
                mViewModel.joinChatRoom(it)
            }
        }
    }

    override fun onScreenChanged(netState: NetState) {
        // Uses the same rejoin rule as onNetworkStateChanged.
        if (netState.isSuccess) {
            appViewModel.currentRoom.value?.roomInfo?.emRoomId?.let {
                mViewModel.joinChatRoom(it)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A null current room closes this screen, whether it is posted here, in initView or
        // elsewhere.
        appViewModel.currentRoom.observe(this) {
            if (it == null) {
                finish()
            }
        }

        // Off a seat, local audio is always muted and the mic and emoji buttons are hidden. On a
        // seat, the RTC's current mute state is reapplied rather than changed, so taking a seat
        // does not unmute a user who had muted. Every change also rechecks the mic ban and
        // reapplies stored PK info.
        mViewModel.micStatus.observe(this) {
            if (!it) {
                mDatabind.ivRoomMicStatus.gone()
                RtcRoomController.get().muteLocalAudio(true)
                mDatabind.ivRoomMicStatus.setImageResource(R.drawable.ic_room_close_mic)
                mDatabind.ivRoomEmoji.gone()
            } else {
                if (RtcRoomController.get().isLocalAudioMute) {
                    RtcRoomController.get().muteLocalAudio(true)
                    mDatabind.ivRoomMicStatus.setImageResource(R.drawable.ic_room_close_mic)
                } else {
                    RtcRoomController.get().muteLocalAudio(false)
                    mDatabind.ivRoomMicStatus.setImageResource(R.drawable.ic_room_open_mic)
                }
                mDatabind.ivRoomMicStatus.visible()
                mDatabind.ivRoomEmoji.visible()
            }
            mViewModel.checkForbidMic()
            appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { pkInfo ->
                mViewModel.updateRoomPkStatus(pkInfo)
            }
        }

        mViewModel.roomRefreshed.observe(this) {
            if (it) {
                refreshMicInfo()
                // Reposting the same room object makes all currentRoom observers run again with
                // the refreshed data.
                appViewModel.currentRoom.postValue(appViewModel.currentRoom.value)
            }
        }

        mViewModel.roomMicModel.observe(this) {
            // Mode 0 hides the apply list; other modes show it only for 2. The badge caps at
            // "99+": 150 pending shows "99+", 7 shows "7", and a null or zero count hides it. The
            // mode is then sent as an UpMicListEvent.
            if (it == 0) {
                mDatabind.flUpMicList.gone()
            } else {
                mDatabind.flUpMicList.visibleOrGone(it == 2)
                val applyMicUpSize = appViewModel.currentRoom.value?.roomInfo?.applyMicUpSize
                if (applyMicUpSize == null || applyMicUpSize == 0) {
                    mDatabind.tvMicCount.gone()
                } else {
                    mDatabind.tvMicCount.visible()
                    if (applyMicUpSize > 99) {
                        mDatabind.tvMicCount.text = "99+"
                    } else {
                        mDatabind.tvMicCount.text = applyMicUpSize.toString()
                    }
                }
                if (it != null) {
                    EventBus.getDefault().post(UpMicListEvent(it))
                }
            }
        }
        mViewModel.needResetMicAdapter.observe(this) {
            if (it) {
                // Both adapter maps are cleared before initMicView, so the rebuilt seats start
                // without old voice or holder entries.
                micAdapter.voiceMap.clear()
                micAdapter.viewHolderMap.clear()
                mDatabind.initMicView(micAdapter)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The screen stays on while the room is in front and the floating room view is hidden.
        // onPause reverses both, so leaving the screen brings the floating view back.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        appViewModel.floatShowStatus.postValue(false)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        appViewModel.floatShowStatus.postValue(true)
    }

    /**
     * Detaches this screen from shared objects: gift banner, effect queue, chat-room listener,
     * enter animations and mic-volume listener. PK info is removed from the shared room, so a
     * later screen starts without it until a refresh or PK message sets it again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.rlGiftFloating.onDestroy()
        mDatabind.svgaVapView.activeGiftList.clear()
        ChatRoomConfigManager.getInstance().removeChatRoomListener(this)
        RoomEnterAnimManager.getInstance()?.removeAnimalMessage()
        RtcRoomController.get().setMicVolumeListener(null)
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo = null
        micAdapter.voiceMap.clear()
    }

    /**
     * Each of the five EaseEvent keys triggers checkUnReadMsg. One check also runs right away, and
     * ChatPresenter is initialised only after the observers exist.
     */
    private fun initImObserver() {

        // 未读消息数
        mViewModel.msgUnReadObservable.observe(this) { unreadMsg ->
            if (unreadMsg.isNullOrEmpty()) {
                mDatabind.tvUnReadMessageCount.gone()
            } else {
                mDatabind.tvUnReadMessageCount.visible()
                mDatabind.tvUnReadMessageCount.text = unreadMsg
            }
        }
        mViewModel.messageChangeObservable().with("notify_change", EaseEvent::class.java)
            .observe(this) { event: EaseEvent? ->
                checkUnReadMsg(event)
            }
        // 消息状态变化
        mViewModel.messageChangeObservable().with("message_change", EaseEvent::class.java)
            .observe(this) { event: EaseEvent? ->
                checkUnReadMsg(event)
            }
        // 删除会话
        mViewModel.messageChangeObservable()
            .with("conversation_delete", EaseEvent::class.java)
            .observe(this) { event: EaseEvent? ->
                checkUnReadMsg(event)
            }
        // 联系人状态变化
        mViewModel.messageChangeObservable().with("contact_change", EaseEvent::class.java)
            .observe(this) { event: EaseEvent? ->
                checkUnReadMsg(event)
            }
        // 会话已读变化
        mViewModel.messageChangeObservable().with("conversation_read", EaseEvent::class.java)
            .observe(this) { event: EaseEvent? ->
                checkUnReadMsg(event)
            }
        mViewModel.checkUnreadMsg() // 检查未读消息
        ChatPresenter.getInstance().init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and passed to miniRoom instead of closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewModel.miniRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun checkUnReadMsg(event: EaseEvent?) {
        // Null events are ignored; any other event triggers the same recount, whatever its
        // content.
        if (event == null) {
            return
        }
        mViewModel.checkUnreadMsg()
    }

    override fun userBeKicked(emRoomId: String?, reason: Int) {
        super.userBeKicked(emRoomId, reason)
        // Reason 0 leaves the room and reason 2 rejoins by emRoomId. Other reasons only reach the
        // superclass.
        when (reason) {
            0 -> {
                mViewModel.exitRoom()
            }

            2 -> {
                mViewModel.joinChatRoom(emRoomId)
            }
        }
    }

    override fun clearMessage(roomId: String?, message: ChatMessageData?) {
        super.clearMessage(roomId, message)
        // Clears the message helper first, then notifies the text and gift pages so they redraw
        // from the cleared state. The world page is not notified.
        ThreadUtils.runOnUiThread {
            ChatRoomMessageHelper.getInstance().clear()
            postMessageChange(VoiceRoomMessageType.TEXT)
            postMessageChange(VoiceRoomMessageType.GIFT)
        }
    }

    private fun postMessageChange(type: VoiceRoomMessageType) {
        // The key combines the type and the current room id, as message_change_<type>_<roomId>, so
        // only the matching page of this room reacts. The posted event is always a MESSAGE-type
        // message_change event.
        LiveDataBus.get()
            .with("message_change_${type}_${appViewModel.currentRoom.value?.roomInfo?.roomId}")
            .postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
    }

    companion object {
        const val ROOM_NOTIFY_ID = 555

        //权限请求码
        const val RC_PERMISSIONS = 101
    }
}
