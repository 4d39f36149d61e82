/*
 * Hosts a one-to-one chat screen: it reads the conversation id, chat type and optional history
 * message id from the launching intent and hands them to an embedded ChatFragment. The toolbar
 * shows the peer's nickname and online status, both taken from ChatViewModel's otherUserBean once
 * requestUserInfo answers. A toolbar menu offers reporting and blocking, which are applied to both
 * the IM client and the app server. Tapping the title or the follow icon takes the user to the
 * peer's voice room. The fragment reports typing events back through OnFragmentInfoListener.
 */
package com.solrivel.cookieparty.chat.section.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.interfaceOrImplement.OnResourceParseCallback
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.section.base.BaseInitActivity
import com.solrivel.cookieparty.chat.section.chat.fragment.ChatFragment
import com.solrivel.cookieparty.chat.section.chat.viewmodel.ChatViewModel
import com.solrivel.cookieparty.chat.section.chat.viewmodel.MessageViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.dialog.ReportBottomDialog
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.voice_room.model.UserBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ChatActivity : BaseInitActivity(), ChatFragment.OnFragmentInfoListener {
    private var tvTitle: TextView? = null
    private var subTitle: TextView? = null
    private var conversationId: String? = null

    private var follow_user_iv: ImageView? = null
    /**
     * Stays 0 only until initIntent runs, which substitutes 1 when the extra is absent.
     */
    private var chatType = 0
    /**
     * Only forwarded to the fragment arguments; the activity itself never reads it.
     */
    private var historyMsgId: String? = null
    /**
     * Set in initData with create-if-missing on, and later used as a cache for the peer's profile
     * JSON.
     */
    private var conversation: EMConversation? = null
    private var fragment: ChatFragment? = null
    private var viewModel: ChatViewModel? = null
    /**
     * Also called from onNewIntent, so every field read here is overwritten by the new intent's
     * extras.
     */
    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        conversationId = intent.getStringExtra("conversationId")
        chatType = intent.getIntExtra("chatType", 1)
        historyMsgId = intent.getStringExtra("history_msg_id")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle = findViewById(R.id.toolbar_title)
        subTitle = findViewById(R.id.toolbar_sub_title)
        follow_user_iv = findViewById(R.id.follow_user_iv)
        initChatFragment()

    }

    /**
     * Each call builds a fresh fragment and replaces whatever is tagged "chat", so the listener
     * must be attached again afterwards. Roaming is always off from this screen.
     */
    private fun initChatFragment() {
        fragment = ChatFragment()
        val args = Bundle()
        args.putString("conversationId", conversationId)
        args.putInt("chatType", chatType)
        args.putString("history_msg_id", historyMsgId)
        args.putBoolean("isRoaming", false)
        fragment?.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, fragment!!, "chat")
            .commit()

    }

    override fun initListener() {
        super.initListener()
        findViewById<View>(R.id.toolbar_nav).setOnClickListener { onBackPressed() }
        // The blacklist is fetched from the server first so the menu can offer the right label. On
        // error the dialog still opens with null, which falls back to the block label.
        findViewById<View>(R.id.toolbar_menu).setOnClickListener {
            EMClient.getInstance().contactManager()
                .asyncGetBlackListFromServer(object : EMValueCallBack<List<String>?> {
                    override fun onSuccess(value: List<String>?) {
                        showBlackListDialog(value)
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        showBlackListDialog(null)
                    }

                })
        }
        // Needs the peer to be in a room (roomId non-null); otherwise the tap does nothing.
        tvTitle?.setOnClickListener {
            if (FastClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            val roomId = viewModel?.otherUserBean?.value?.otherRoomOnline?.roomId
            roomId?.let {
                // For a "person" room the current user may only enter if they own it or are
                // already inside it. Example: ownerId "u1", self "u2", current room is a different
                // id, so the invitation toast is shown and nothing is joined.
                if (viewModel?.otherUserBean?.value?.otherRoomOnline?.roomType == "person") {
                    val accountId = appViewModel.userData.value?.accountId
                    if (accountId != viewModel?.otherUserBean?.value?.otherRoomOnline?.ownerId) {
                        if (appViewModel.currentRoom.value?.roomInfo?.roomId == roomId) {
                            ActivityUtils.startActivity(VoiceRoomActivity::class.java)
                        } else {
                            "请通过私信邀请进入房间".toast()
                        }
                        return@setOnClickListener
                    }
                }
                // Reached for non-person rooms and for person rooms the current user owns.
                appViewModel.joinRoom(this@ChatActivity, roomId)
            }
        }
        // Same routing as the title tap, applied to the follow icon.
        follow_user_iv?.setOnClickListener {
            if (FastClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            val roomId = viewModel?.otherUserBean?.value?.otherRoomOnline?.roomId
            roomId?.let {
                if (viewModel?.otherUserBean?.value?.otherRoomOnline?.roomType == "person") {
                    val accountId = appViewModel.userData.value?.accountId
                    if (accountId != viewModel?.otherUserBean?.value?.otherRoomOnline?.ownerId) {
                        if (appViewModel.currentRoom.value?.roomInfo?.roomId == roomId) {
                            ActivityUtils.startActivity(VoiceRoomActivity::class.java)
                        } else {
                            "请通过私信邀请进入房间".toast()
                        }
                        return@setOnClickListener
                    }
                }
                appViewModel.joinRoom(this@ChatActivity, roomId)
            }
        }
        // Only works if the fragment was already created by initView before this runs.
        fragment?.setOnFragmentInfoListener(this)
    }

    /**
     * Picks the second menu entry by scanning the blacklist for this conversation id. Example:
     * list ["a","b"] and conversationId "b" gives the unblock label. Entry 0 reports; entry 1
     * blocks only when the label is still the block label, otherwise it unblocks.
     */
    fun showBlackListDialog(value: List<String>?) {
        var title = "屏蔽"
        if (!value.isNullOrEmpty()) {
            for (id in value) {
                if (TextUtils.equals(id, conversationId)) {
                    title = "取消屏蔽"
                }
            }
        }
        val finalTitle = title
        XPopup.Builder(this).asBottomList(
            "选择操作", arrayOf("举报", finalTitle)
        ) { position, text ->
            if (position == 0) {
                this.reportUser()
            } else {
                shieldUser(finalTitle == "屏蔽", finalTitle)
            }
        }.show()
    }

    /**
     * The dialog's callback supplies the chosen report reason as it. Any failure is swallowed by
     * runCatching, and finish plus the success toast run only if the request returned without
     * throwing.
     */
    private fun reportUser() {
        val dialog = ReportBottomDialog {
            GlobalScope.launch {
                runCatching {
                    apiService.reportUser(conversationId, it)
                    finish()
                    "举报成功,我们将在24H内审查完成!".toast()
                }
            }
        }
        dialog.show(supportFragmentManager, "ReportBottomDialog")
    }

    /**
     * 屏蔽用户
     */
    private fun shieldUser(isBlack: Boolean, title: String) {
        // Asks for confirmation first; the prompt joins the chosen action label with the peer name
        // currently shown in the title.
        XPopup.Builder(this).asCustom(
            PopupDialog(
                this,
                cancelTitle = "屏蔽用户",
                content = "确认${title}${tvTitle?.text}?",
                action = { success, _ ->
                    if (success) {
                        // When the IM client is not logged in, confirming does nothing and shows
                        // no message.
                        if (EMClient.getInstance().isLoggedIn) {
                            if (isBlack) {
                                // The local IM blacklist is changed and the toast shown before the
                                // server call, whose errors are ignored, so the two lists can
                                // differ after a failed request.
                                EMClient.getInstance().contactManager()
                                    .addUserToBlackList(conversationId, false)
                                "屏蔽成功".toast()
                                GlobalScope.launch {
                                    runCatching {
                                        apiService.shieldUser(conversationId)
                                    }
                                }
                            } else {
                                // Mirror of the block path: local removal, toast, then a server
                                // sync whose errors are ignored.
                                EMClient.getInstance().contactManager()
                                    .removeUserFromBlackList(conversationId)
                                "已取消屏蔽".toast()
                                GlobalScope.launch {
                                    runCatching {
                                        apiService.removeFromBlakcList(conversationId)
                                    }
                                }
                            }
                        }
                    }
                }
            )
        ).show()
    }

    companion object {
        /**
         * 开始跳转到聊天页
         * @param needCheckChat 是否需要检测接口
         */
        @JvmStatic
        fun actionStart(
            context: Context?,
            conversationId: String?,
            chatType: Int,
            needCheckChat: Boolean = true
        ) {
            // Everything runs in a coroutine so that the chat permission check can call the
            // network. Any exception is only printed.
            GlobalScope.launch {
                try {
                    // Skips the server check and opens the chat directly on the UI thread.
                    if (!needCheckChat) {
                        ThreadUtils.runOnUiThread {
                            val intent = Intent(context, ChatActivity::class.java).apply {
                                putExtra("conversationId", conversationId)
                                putExtra("chatType", chatType)
                            }
                            context?.startActivity(intent)
                        }
                        return@launch
                    }

                    val result = apiService.chatCheck(conversationId)
                    // Code 100 allows the chat. Any other code shows the server message, or a
                    // default one when that message is empty.
                    if (result.code == 100) {
                        val intent = Intent(context, ChatActivity::class.java).apply {
                            putExtra("conversationId", conversationId)
                            putExtra("chatType", chatType)
                        }
                        context?.startActivity(intent)
                    } else {
                        if (TextUtils.isEmpty(result.msg)) {
                            "只有主播可以发送私信".toast()
                        } else {
                            result.msg.toast()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reuses this activity for a new conversation: extras are re-read, the fragment is rebuilt,
     * its listener is attached again and the data is reloaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            initIntent(it)
            initChatFragment()
            fragment?.setOnFragmentInfoListener(this)
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // The final true creates the conversation locally if it does not exist yet, so it is
        // normally non-null.
        conversation = EMClient.getInstance().chatManager()
            .getConversation(conversationId, EMConversation.EMConversationType.Chat, true)
        //监听会话数据源变化
        val model = ViewModelProvider(this).get(MessageViewModel::class.java)
        // ViewModelProvider is scoped to this activity, so repeated initData calls get the same
        // view model instances.
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        // On a successful delete the screen closes and a conversation_delete event is posted so
        // that other observers can react.
        viewModel?.deleteObservable?.observe(this) {
            parseResource(it, object : OnResourceParseCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    finish()
                    model.setMessageChange(
                        EaseEvent.create(
                            "conversation_delete",
                            EaseEvent.TYPE.MESSAGE
                        )
                    )
                }
            })
        }
        viewModel?.chatRoomObservable?.observe(this) {
            parseResource(it, object : OnResourceParseCallback<EMChatRoom>() {
                override fun onSuccess(data: EMChatRoom?) {
                    setDefaultTitle()
                }
            })
        }
        // Ignores payloads without peer data. The follow icon appears only when the peer has an
        // online room id.
        viewModel?.otherUserBean?.observe(this) {
            if (it == null || it.other == null) {
                return@observe
            }
            if (it.otherRoomOnline != null && it.otherRoomOnline?.roomId != null) {
                follow_user_iv?.visible()
            } else {
                follow_user_iv?.gone()
            }
            // A peer who hides their online state gets no subtitle at all. Otherwise an online
            // peer shows the in-room text if a room id is present, or else activeDesc, with the
            // online dot; an offline peer shows activeDesc with the outline dot.
            if (it.other?.isHiddenOnline == true) {
                subTitle?.gone()
            } else {
                subTitle?.visible()
                if (it.other?.isOnline == true) {
                    subTitle?.text = if (!TextUtils.isEmpty(it.otherRoomOnline?.roomId)) {
                        "房间中..."
                    } else {
                        it.other?.activeDesc
                    }
                    val drawable =
                        ContextCompat.getDrawable(this, R.drawable.ic_online_small_dot)?.apply {
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its intrinsic minimum size here.
                            setBounds(0, 0, minimumWidth, minimumHeight)
                        }
                    subTitle?.setCompoundDrawables(
                        drawable,
                        null, null, null
                    )
                } else {
                    subTitle?.text = it.other?.activeDesc
                    val drawable =
                        ContextCompat.getDrawable(this, R.drawable.ic_outline_small_dot)?.apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                        }
                    subTitle?.setCompoundDrawables(
                        drawable,
                        null, null, null
                    )
                }
            }

            // The title, the contact cache and the fragment are refreshed on every non-null
            // update.
            setDefaultTitle()
            updateUserContactList(it.other)
            fragment?.updateUserInfo(it)
            //更新缓存数据
            conversation?.extField = Gson().toJson(it.other)
        }
        //监听联系人变化
        model.messageChange.with("contact_change", EaseEvent::class.java).observe(
            this
        ) { change ->
            if (change == null) {
                return@observe
            }
            // A contact change closes the screen only when no conversation could be obtained.
            if (conversation == null) {
                finish()
            }
        }
        // A non-empty string here is treated as an error: it is shown and the screen closes.
        viewModel?.userInfoReslut?.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast()
                finish()
            }
        }
        // The title is set before the request completes, so it stays empty until otherUserBean
        // holds a value.
        setDefaultTitle()
        viewModel?.requestUserInfo(conversationId)
    }

    /**
     * 更新用户
     */
    private fun updateUserContactList(other: UserBean?) {
        // Builds a one-entry list only when the peer has an accountId. The email field carries
        // recommendReason, a sex other than "MALE" maps to 2, and the user is marked as a contact.
        // The message list is then refreshed so that names and avatars update.
        val users = arrayListOf<EaseUser>()
        var user: EaseUser
        other?.accountId?.let {
            user = EaseUser()
            user.setUsername(it)
            user.setNickname(other.nickName)
            user.setEmail(other.recommendReason)
            user.setAvatar(other.avatar)
            user.setBirth(other.birthDate)
            user.setGender(if (TextUtils.equals(other.sex, "MALE")) 1 else 2)
            user.setContact(1)
            user.setExt(other.toJson())
            EaseCommonUtils.setUserInitialLetter(user)
            users.add(user)
            ImHelper.getInstance().updateUserList(users)
            fragment?.chatLayout?.getChatMessageListLayout()?.refreshMessages()
        }
    }

    fun setDefaultTitle() {
        // Falls back to an empty title when no peer data has loaded yet.
        tvTitle!!.text = viewModel?.otherUserBean?.value?.other?.nickName ?: ""
    }

    /**
     * Chat errors reported by the fragment are ignored.
     */
    override fun onChatError(code: Int, errorMsg: String?) {}
    /**
     * "TypingBegin" replaces the title with the typing notice and "TypingEnd" restores the
     * nickname; any other action leaves the title as it is.
     */
    override fun onOtherTyping(action: String?) {
        if (action == "TypingBegin") {
            tvTitle!!.setText(R.string.alert_during_typing)
        } else if (action == "TypingEnd") {
            setDefaultTitle()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.im_activity_chat
    }
}
