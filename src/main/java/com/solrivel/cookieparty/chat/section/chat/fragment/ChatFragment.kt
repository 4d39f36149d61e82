/*
 * Customizes the base chat fragment with a banner above the message list, a reduced attachment
 * menu and a long-press menu that depends on message type. It also handles room-share bubbles,
 * gated media and voice input, and recall progress. initView and initData set up the layout,
 * menus, saved draft and LiveDataBus observers that refresh the list; onStop saves the draft when
 * the host activity is finishing. A click on a custom "shareRoom" bubble either joins the room at
 * once or asks the server through clickShareRoom on a background coroutine, posting every outcome
 * back to the UI thread. Picture, camera and voice actions first check EasyPermissions and show an
 * explanatory PopupDialog; a later grant resumes the action through onPermissionsGranted, matched
 * by request code.
 */
package com.solrivel.cookieparty.chat.section.chat.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.easeui.modules.chat.EaseChatFragment
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.OnRecallMessageResultListener
import com.solrivel.cookieparty.chat.easeui.modules.menu.EasePopupWindowHelper
import com.solrivel.cookieparty.chat.easeui.modules.menu.MenuItemBean
import com.solrivel.cookieparty.chat.easeui.utils.EaseUserUtils
import com.solrivel.cookieparty.chat.section.chat.viewmodel.MessageViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.ShareRoomBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.GlideEngine
import com.solrivel.cookieparty.util.ImageCompressEngine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class ChatFragment : EaseChatFragment(), OnRecallMessageResultListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Set in initView from the hosting activity's clipboard system service; being lateinit, it
     * must not be read before initView has run.
     */
    private lateinit var clipboard: ClipboardManager

    /**
     * Created by showProgressBar each time a recall starts, replacing any earlier reference;
     * recallSuccess and recallFail dismiss it only while it is showing.
     */
    private var dialog: Dialog? = null

    /**
     * Target for chat errors and remote typing events forwarded by onChatError and onOtherTyping;
     * while null, those events are dropped by the safe calls.
     */
    private var infoListener: OnFragmentInfoListener? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
     * fragment, not the activity.
     */
    private lateinit var viewModel: MessageViewModel

    // 是否是第一次测量高度
    private var isFirstMeasure: Boolean = true

    override fun initView() {
        super.initView()
        clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]

        val layout = chatLayout.chatMessageListLayout

        // The banner and list padding are set before the background, all on the message list
        // layout that the base setup exposes as chatLayout.chatMessageListLayout.
        setSwindleLayoutInChatFragmentHead()
        layout.setBackgroundResource(R.color.em_chat_bg)
    }

    /**
     * Inserts the im_chat_swindle banner next to the message list inside their shared parent; the
     * cast requires that parent to be a RelativeLayout and throws ClassCastException otherwise.
     */
    private fun setSwindleLayoutInChatFragmentHead() {
        val layout = chatLayout.chatMessageListLayout

        // 获取消息列表布局组件的父布局
        val relativeLayout = layout.parent as RelativeLayout
        // 调用下面方法把引用小黄条布局加载到聊天页消息列表布局中
        relativeLayout.addView(
            LayoutInflater.from(mContext).inflate(R.layout.im_chat_swindle, relativeLayout, false)
        )

        // 设置消息列表padding 为小黄条高度 防止它覆盖消息列表
        context?.let {
            // setPadding replaces all four sides, so any left, right or bottom padding the list
            // had becomes 0; the block is skipped when the fragment has no context.
            layout.setPadding(
                0,
                DeviceUtils.dp2px(it, 36f),
                0,
                0
            )
        }
    }

    /**
     * Adds an edit entry to the long-press menu; onPreMenu hides it except on the sender's own
     * text messages, and onMenuItemClick routes it to showModifyDialog.
     */
    private fun addItemMenuAction() {
        val messageEdit = MenuItemBean(0, R.id.action_msg_edit, 13, "编辑")
        messageEdit.resourceId = R.drawable.ic_chat_edit

        chatLayout.addItemMenu(messageEdit)
    }

    /**
     * Clears every default attachment and registers exactly two, gallery and camera, whose ids are
     * handled in onChatExtendMenuItemClick.
     */
    private fun resetChatExtendMenu() {
        val extendMenu = chatLayout.chatInputMenu.chatExtendMenu
        extendMenu.clear()
        extendMenu.registerMenuItem(
            R.string.attach_picture,
            R.drawable.ic_chat_photo,
            R.id.extend_item_picture
        )
        extendMenu.registerMenuItem(
            R.string.attach_take_pic,
            R.drawable.ic_chat_camera,
            R.id.extend_item_take_picture
        )
    }

    override fun initListener() {
        super.initListener()
        // Registering this fragment is what lets recallSuccess and recallFail close the progress
        // dialog opened before a recall.
        chatLayout.setOnRecallMessageResultListener(this)

        listenerRecyclerViewItemFinishLayout()
    }

    /**
     * Rebuilds the menus after the base data setup, restores the draft saved by onStop for this
     * conversationId and then subscribes to bus channels; observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun initData() {
        super.initData()

        resetChatExtendMenu()

        addItemMenuAction()

        chatLayout.chatInputMenu.primaryMenu.editText.setText(getUnSendMsg())
        // 不开启输入状态监听
        chatLayout.turnOnTypingMonitor(false)

        // 发送消息变化通知
        LiveDataBus.get()
            .with("message_change")
            .postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))

        LiveDataBus.get().with("message_call_save", Boolean::class.java)
            .observe(viewLifecycleOwner) { aBoolean ->
                aBoolean ?: return@observe
                // A null or false value is ignored; only true triggers a refresh that scrolls to
                // the newest message.
                if (aBoolean) {
                    chatLayout.chatMessageListLayout.refreshToLatest()
                }
            }

        // conversation_delete and conversation_read refresh in place, and message_change scrolls
        // to the latest, but only for events whose isMessageChange is true.
        LiveDataBus.get().with("conversation_delete", EaseEvent::class.java)
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isMessageChange) {
                    chatLayout.chatMessageListLayout.refreshMessages()
                }
            }
        LiveDataBus.get().with("message_change", EaseEvent::class.java)
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isMessageChange) {
                    chatLayout.chatMessageListLayout.refreshToLatest()
                }
            }
        LiveDataBus.get().with("conversation_read", EaseEvent::class.java)
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isMessageChange) {
                    chatLayout.chatMessageListLayout.refreshMessages()
                }
            }
        // Both contact channels refresh on any non-null event, whatever its type.
        LiveDataBus.get().with("contact_add", EaseEvent::class.java)
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                chatLayout.chatMessageListLayout.refreshMessages()
            }
        LiveDataBus.get().with("contact_update", EaseEvent::class.java)
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                chatLayout.chatMessageListLayout.refreshMessages()
            }
    }

    // 监听消息列表Item 渲染结束
    private fun listenerRecyclerViewItemFinishLayout() {
        // Runs only for chatType 2, and returns quietly at each step if the expected structure is
        // missing: a SmartRefreshLayout as the list's first child and a RecyclerView among its
        // children.
        if (chatLayout == null
            || chatType != 2
            || chatLayout.chatMessageListLayout == null
            || chatLayout.chatMessageListLayout.childCount <= 0
        ) return
        val messageList = chatLayout.chatMessageListLayout
        val smartRefreshLayoutView = messageList.getChildAt(0)

        val smartRefreshLayout =
            if (smartRefreshLayoutView is SmartRefreshLayout) smartRefreshLayoutView else null
        if (smartRefreshLayout == null || smartRefreshLayout.childCount <= 0) return
        var recyclerView: RecyclerView? = null
        // Takes the first RecyclerView child found and ignores any later ones.
        for (i in 0 until smartRefreshLayout.childCount) {
            val childVIew = smartRefreshLayout.getChildAt(i)
            if (childVIew is RecyclerView) {
                recyclerView = childVIew
                break
            }
        }
        if (recyclerView == null || messageList.messageAdapter == null) return
        val messageAdapter = messageList.messageAdapter
        // The listener stays attached for every later layout pass; once isFirstMeasure is false
        // its body no longer does anything.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isFirstMeasure && recyclerView.layoutManager != null && messageAdapter.data != null) {
                // The cast assumes a LinearLayoutManager and throws ClassCastException for any
                // other manager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = messageAdapter.data.size
                // 最后一条可见时结束首次测量
                if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                    isFirstMeasure = false
                }
            }
        }
    }

    override fun onUserAvatarClick(username: String) {
        val extras = Bundle()
        // HomePageActivity receives the clicked username under the extra key "account_id".
        extras.putString("account_id", username)
        ActivityUtils.startActivity(extras, HomePageActivity::class.java)
    }

    override fun onUserAvatarLongClick(username: String) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (chatLayout.chatMessageListLayout.isGroupChat) {
            if (count == 1 && "@" == s[start].toString()) {

            } else {

            }
        }
    }


    override fun onBubbleClick(message: EMMessage): Boolean {
        // Room-share bubbles are handled here, but the method returns false in every case.
        onMessageItemClick(message)
        return false
    }

    override fun onBubbleLongClick(v: View, message: EMMessage): Boolean {
        return false
    }

    /**
     * 处理分享房间消息的点击
     */
    private fun onMessageItemClick(message: EMMessage) {
        // Only CUSTOM messages with a custom body go on, and of those only the "shareRoom" event
        // does anything.
        if (message.type.name == EMMessage.Type.CUSTOM.name
            && message.body is EMCustomMessageBody
        ) {
            val customMessageBody = message.body as EMCustomMessageBody
            if (customMessageBody.event() == "shareRoom") {
                // Serializes the params map back to JSON and parses that into ShareRoomBean, so
                // params keys such as roomId and roomShareId fill the bean fields of the same
                // name; a null result ends the click.
                val shareRoomBean = Gson().let {
                    it.fromJson(it.toJson(customMessageBody.params), ShareRoomBean::class.java)
                } ?: return
                val from = message.from
                // TextUtils.equals treats two nulls as equal. The sender's own share joins the
                // room directly with no server call, and anyone else's goes through
                // requestEnterRoom.
                if (TextUtils.equals(from, appViewModel.userData.value?.accountId)) {
                    appViewModel.joinRoom(activity, shareRoomBean.roomId)
                } else {
                    requestEnterRoom(shareRoomBean, message)
                }
            }
        }
    }

    /**
     * 分享房间被点击进入房间
     */
    private fun requestEnterRoom(shareRoomBean: ShareRoomBean, message: EMMessage) {
        // runCatching turns any exception from the network call into the failure branch, whose
        // message is toasted. Both branches switch to the UI thread before joining, toasting or
        // refreshing the list.
        GlobalScope.launch {
            runCatching {
                apiService.clickShareRoom(shareRoomBean.roomShareId)
            }
                .onSuccess {
                    ThreadUtils.runOnUiThread {
                        if (it.isSuccess() && it.data != null && it.data?.type == 3) {
                            // 进入房
                            appViewModel.joinRoom(
                                activity,
                                shareRoomBean.roomId
                            )
                        } else {
                            // Any type other than 3, or an unsuccessful response, ends here; the
                            // server's toastMsg is shown only when present.
                            if (it.data?.toastMsg != null) {
                                it.data?.toastMsg?.toast()
                            }

                            // 类型为1时将消息标记为过期并刷新列表
                            if (it.data?.type == 1
                                && message.body is EMCustomMessageBody
                            ) {
                                val customMessageBody =
                                    message.body as EMCustomMessageBody
                                // After outDate is set, the bean is re-serialized and parsed as
                                // Map<String, String>, so the message params now carry "outDate":
                                // "true" as a string along with the other fields, before the list
                                // is refreshed.
                                shareRoomBean.outDate = true
                                customMessageBody.params = Gson().let { gson ->
                                    val json = gson.toJson(shareRoomBean)
                                    gson.fromJson(
                                        json, object : TypeToken<Map<String, String>>() {}.type
                                    )
                                }

                                message.body = customMessageBody
                                chatLayout.chatMessageListLayout.refreshMessages()
                            }
                        }
                    }
                }.onFailure {
                    ThreadUtils.runOnUiThread {
                        it.message?.toast()
                    }
                }
        }
    }

    /**
     * Each attachment first checks the permission. If it is missing, an explanatory popup appears,
     * and only its confirm button sends the system request; a later grant resumes through
     * onPermissionsGranted with the same request code.
     */
    override fun onChatExtendMenuItemClick(view: View, itemId: Int) {
        when (itemId) {
            R.id.extend_item_picture -> {
                // The popup is shown only when neither storage permission is held.
                // checkIfHasPermissions, however, requires both, so with one held it requests the
                // pair and returns false, and the gallery is opened from onPermissionsGranted
                // rather than here.
                if (!EasyPermissions.hasPermissions(
                        mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) && !EasyPermissions.hasPermissions(
                        mContext,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    XPopup.Builder(requireContext())
                        .asCustom(
                            PopupDialog(
                                requireContext(),
                                title = "存储权限授权",
                                content = "请授权存储权限，以便于你可以使用发送图片功能!",
                                okTitle = "去授权",
                                cancelTitle = "退出",
                            ) { isSure, _ ->
                                if (isSure) {
                                    checkIfHasPermissions(
                                        REQUEST_CODE_STORAGE_PICTURE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_MEDIA_IMAGES
                                    )
                                }
                                // Hides the keyboard after the storage popup closes, whichever
                                // button was pressed.
                                KeyboardUtils.hideSoftInput(chatLayout)
                            }
                        ).show()
                } else {
                    if (checkIfHasPermissions(
                            REQUEST_CODE_STORAGE_PICTURE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        activity?.let { choosePicture(it) }
                    }
                }
            }
            R.id.extend_item_take_picture -> {
                if (!EasyPermissions.hasPermissions(
                        mContext,
                        Manifest.permission.CAMERA
                    )
                ) {
                    XPopup.Builder(requireContext())
                        .asCustom(
                            PopupDialog(
                                requireContext(),
                                title = "相机授权",
                                content = "请授权相机权限，以便于你可以使用拍照功能!",
                                okTitle = "去授权",
                                cancelTitle = "退出",
                            ) { isSure, _ ->
                                if (isSure) {
                                    checkIfHasPermissions(
                                        REQUEST_CODE_CAMERA,
                                        Manifest.permission.CAMERA
                                    )
                                }
                            }
                        ).show()
                } else {
                    if (checkIfHasPermissions(REQUEST_CODE_CAMERA, Manifest.permission.CAMERA)) {
                        selectPicFromCamera()
                    }
                }
            }
        }
    }

    /**
     * Deletes the picture selector's cached files before opening a single-image gallery that loads
     * with Glide and compresses through ImageCompressEngine.
     */
    private fun choosePicture(editInfoActivity: FragmentActivity) {
        // 清除缓存
        PictureCacheManager.deleteAllCacheDirRefreshFile(editInfoActivity)
        PictureSelector.create(editInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Only the first item is used, which matches single selection. Nothing is sent
                    // when that item or its compressPath is null, because only the compressed file
                    // path is turned into a Uri.
                    val compressedImageLocalMedia = result.first()
                    compressedImageLocalMedia?.compressPath?.let { compressPath ->
                        chatLayout.sendImageMessage(Uri.parse(compressPath))
                    }

                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Returns true only when every listed permission is held. Otherwise it starts an
     * EasyPermissions request with a rationale picked by request code and returns false, so the
     * caller must wait for onPermissionsGranted.
     */
    private fun checkIfHasPermissions(requestCode: Int, vararg permission: String): Boolean {
        if (!EasyPermissions.hasPermissions(mContext, *permission)) {
            var tip = ""
            // No branch matches REQUEST_CODE_VOICE, so voice requests go out with an empty
            // rationale.
            when (requestCode) {
                REQUEST_CODE_STORAGE_PICTURE -> {
                    tip = "使用相册需要读取SD卡权限，请进行授权"
                }

                REQUEST_CODE_CAMERA -> {
                    tip = "使用相机需要相机权限，请进行授权"
                }
            }
            EasyPermissions.requestPermissions(
                this,
                tip,
                requestCode,
                *permission
            )
            return false
        }
        return true
    }

    override fun onChatError(code: Int, errorMsg: String) {
        // Passes the error on to the host through infoListener, if one is set.
        infoListener?.onChatError(code, errorMsg)
    }

    override fun onOtherTyping(action: String) {
        infoListener?.onOtherTyping(action)
    }

    /**
     * Without RECORD_AUDIO, the touch returns false after showing the popup, and the base recorder
     * never sees it. Since onPermissionsGranted does nothing for voice, the user must press again
     * after granting.
     */
    override fun onRecordTouch(v: View, event: MotionEvent): Boolean {

        if (!EasyPermissions.hasPermissions(
                mContext,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            XPopup.Builder(requireContext())
                .asCustom(
                    PopupDialog(
                        requireContext(),
                        title = "麦克风授权",
                        content = "请授权麦克风权限，以便于你可以使用发送语音功能!",
                        okTitle = "去授权",
                        cancelTitle = "退出",
                    ) { isSure, _ ->
                        if (isSure) {
                            checkIfHasPermissions(
                                REQUEST_CODE_VOICE,
                                Manifest.permission.RECORD_AUDIO
                            )
                        }
                    }
                ).show()
            return false
        } else {
            return if (checkIfHasPermissions(REQUEST_CODE_VOICE, Manifest.permission.RECORD_AUDIO)) {
                super.onRecordTouch(v, event)
            } else {
                false
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results with a non-null Intent are acted on, and only for the at-user and
        // user-card request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_AT_USER -> {
                    if (data != null) {
                        val username = data.getStringExtra("username")
                        chatLayout.inputAtUsername(username, false)
                    }
                }
                REQUEST_CODE_SELECT_USER_CARD -> {
                    if (data != null) {
                        // The cast is nullable but not safe: a missing extra gives null, and an
                        // extra of another type throws ClassCastException.
                        val user = data.getSerializableExtra("user") as EaseUser?
                        if (user != null) {
                            sendUserCardMessage(user)
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送名片消息
     */
    private fun sendUserCardMessage(user: EaseUser) {
        // Builds a CUSTOM "userCard" message addressed to this conversation. Its uid, nickname and
        // avatar keys are the ones customTypeDisplay reads back when the card is quoted.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("userCard")
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = user.username
        params["nickname"] = user.nickname
        params["avatar"] = user.avatar
        body.params = params
        message.body = body
        message.to = conversationId
        chatLayout.sendMessage(message)
    }

    override fun onStop() {
        super.onStop()
        // The draft is saved only when the host activity is finishing, not when the screen merely
        // goes to the background. message_not_send is posted with true after the current input is
        // stored.
        if (mContext != null && mContext.isFinishing) {
            chatLayout.chatInputMenu?.let {
                val unSendMsg = chatLayout.inputContent
                saveUnSendMsg(unSendMsg)
                LiveDataBus.get().with("message_not_send").postValue(true)
            }
        }
    }


    private fun saveUnSendMsg(unSendMsg: String) {
        ImHelper.getInstance().model.saveUnSendMsg(conversationId, unSendMsg)
    }

    private fun getUnSendMsg(): String {
        return ImHelper.getInstance().model.getUnSendMsg(conversationId)
    }

    /**
     * Starts from a baseline with recall visible only when canRecall allows it, and forward and
     * edit hidden. Per type, text gains forward and sender-only edit, and images gain forward.
     * chatType 3 then shows forward for every type. For example, one's own text sent a minute ago
     * gets recall, forward and edit.
     */
    override fun onPreMenu(helper: EasePopupWindowHelper, message: EMMessage, v: View) {
        helper.findItemVisible(R.id.action_chat_recall, canRecall(message))
        helper.findItemVisible(R.id.action_chat_forward, false)
        helper.findItemVisible(R.id.action_msg_edit, false)
        when (message.type) {
            EMMessage.Type.TXT -> {
                helper.findItemVisible(R.id.action_chat_forward, true)
                helper.findItemVisible(R.id.action_msg_edit, isSender(message))
            }

            EMMessage.Type.IMAGE -> {
                helper.findItemVisible(R.id.action_chat_forward, true)
            }

            EMMessage.Type.CUSTOM -> {
                // The unchecked cast throws if a CUSTOM message carries any other body type.
                val customMessageBody = message.body as EMCustomMessageBody
                if (customMessageBody.event() == "userCard") {
                    if (canRecall(message)) {
                        helper.findItemVisible(R.id.action_chat_recall, true)
                    }
                }
            }

            else -> {
            }
        }

        if (chatType == 3) {
            helper.findItemVisible(R.id.action_chat_forward, true)
        }
    }

    private fun canRecall(message: EMMessage?): Boolean {
        // Allows recall only for outgoing messages at most 1000 * 60 * 2 = 120000 ms old. A
        // message sent 119000 ms ago passes, one sent 121000 ms ago does not, and exactly 120000
        // ms still passes because the test is strictly greater.
        if (message == null || ((System.currentTimeMillis() - message.msgTime) > 1000 * 60 * 2)
            || message.direct() != EMMessage.Direct.SEND
        ) return false
        return true
    }


    private fun isSender(message: EMMessage?): Boolean {
        // True only for outgoing messages; null or received messages give false.
        if (message == null || message.direct() != EMMessage.Direct.SEND) return false
        return true
    }

    /**
     * Returns true for recall, delete and edit and false for any other id. Recall opens the
     * progress dialog before calling recallMessage, so the listener callbacks have a dialog to
     * close.
     */
    override fun onMenuItemClick(item: MenuItemBean, message: EMMessage): Boolean {
        when (item.itemId) {
            R.id.action_chat_recall -> {
                showProgressBar()
                chatLayout.recallMessage(message)
                return true
            }

            R.id.action_chat_delete -> {
                showDeleteDialog(message)
                return true
            }
            R.id.action_msg_edit -> {
                showModifyDialog(message)
                return true
            }
        }

        return false
    }

    private fun showLabelDialog(message: EMMessage, label: String) {
    }

    private fun showModifyDialog(message: EMMessage) {
        // Only text bodies can be edited. The current text appears as the input hint, not as
        // prefilled content, and an empty or cancelled input leaves the message unchanged.
        if (message.body is EMTextMessageBody) {
            XPopup.Builder(mContext)
                .asCustom(
                    PopupDialog(
                        mContext,
                        title = "编辑消息",
                        isInput = true,
                        inputHint = (message.body as EMTextMessageBody).message,
                    ) { isSure, content ->
                        if (isSure && !TextUtils.isEmpty(content)) {
                            // The message is replaced by msgId with a fresh text body holding the
                            // new content.
                            chatLayout.modifyMessage(
                                message.msgId,
                                EMTextMessageBody(content)
                            )
                        }
                    }
                ).show()
        }
    }

    /**
     * 显示等待progress dialog
     */
    private fun showProgressBar() {
        // Builds a wrap-content dialog from im_layout_progress_recall with the dialog_recall style
        // and stores it in the dialog field for the recall callbacks.
        val inflater = View.inflate(mContext, R.layout.im_layout_progress_recall, null)
        dialog = Dialog(mContext, R.style.dialog_recall)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setContentView(inflater, layoutParams)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }


    private fun showDeleteDialog(message: EMMessage) {
        // The message is deleted only after the user confirms in the popup.
        XPopup.Builder(mContext)
            .asCustom(
                PopupDialog(
                    mContext,
                    title = "确认删除？",
                    content = "确认删除这条消息吗?",
                    okTitle = "删除",
                ) { isSure, _ ->
                    if (isSure) {
                        chatLayout.deleteMessage(message)
                    }
                }
            ).show()
    }

    /**
     * Passing null detaches the host, after which forwarded errors and typing events are dropped.
     */
    fun setOnFragmentInfoListener(listener: OnFragmentInfoListener?) {
        infoListener = listener
    }

    /**
     * Implemented by the host to receive chat errors and remote typing actions passed on by this
     * fragment.
     */
    interface OnFragmentInfoListener {
        fun onChatError(code: Int, errorMsg: String?)
        fun onOtherTyping(action: String?)
    }

    /**
     * Closes the progress dialog and does nothing else; recallFail below does the same whatever
     * the error code.
     */
    override fun recallSuccess(message: EMMessage) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    override fun recallFail(code: Int, errorMsg: String) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }


    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which reports back to this fragment through
        // onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * Resumes the action that triggered the request: the gallery for storage and the camera for
     * REQUEST_CODE_CAMERA. A voice grant starts nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            REQUEST_CODE_STORAGE_PICTURE -> {
                requireActivity()?.let { choosePicture(it) }
            }

            REQUEST_CODE_CAMERA -> {
                selectPicFromCamera()
            }

            REQUEST_CODE_VOICE -> {

            }
        }
    }

    /**
     * A denial is ignored, so the action stays undone until the user tries again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {


    }

    override fun providerQuoteMessageContent(
        quoteMessage: EMMessage,
        quoteMsgType: EMMessage.Type,
        quoteSender: String,
        quoteContent: String
    ): SpannableString {
        // Custom messages get special handling in customTypeDisplay; every other type is shown as
        // the sender, a colon, one space and the quoted content.
        return if (quoteMsgType == EMMessage.Type.CUSTOM) {
            customTypeDisplay(quoteMessage, quoteSender, quoteContent)
        } else {
            SpannableString("$quoteSender: $quoteContent")
        }
    }

    // 引用名片消息时显示名片用户的昵称
    private fun customTypeDisplay(
        quoteMessage: EMMessage?,
        quoteSender: String,
        content: String
    ): SpannableString {
        // For a "userCard" body, a cached user found by uid is used, or a new EaseUser built from
        // the card's nickname. The nickname is shown if non-empty and the uid otherwise, with
        // three spaces after the colon. Example: uid "u1", no cached user and an empty nickname
        // show "sender:   u1".
        var displayContent: String? = content
        if (quoteMessage != null && quoteMessage.body is EMCustomMessageBody) {
            val customMessageBody = quoteMessage.body as EMCustomMessageBody
            val params = customMessageBody.params
            if (params.isNotEmpty() && customMessageBody.event() == "userCard") {
                val uid = params["uid"]
                val nickname = params["nickname"]
                if (!TextUtils.isEmpty(uid)) {
                    var userInfo = EaseUserUtils.getUserInfo(uid)
                    if (userInfo == null) {
                        userInfo = EaseUser(uid!!)
                        userInfo.nickname = nickname
                    }
                    displayContent =
                        if (!TextUtils.isEmpty(userInfo.nickname)) userInfo.nickname else uid
                }
                return SpannableString("$quoteSender:   $displayContent")
            }
        }
        // Non-card custom messages and cards with empty params keep the original content and the
        // single-space format.
        return SpannableString("$quoteSender: $displayContent")
    }

    /**
     * Request codes pair each permission request with its onPermissionsGranted branch and each
     * activity request with its onActivityResult branch, so the codes must stay distinct within
     * each channel.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA = 110
        private const val REQUEST_CODE_SELECT_AT_USER = 15
        private const val REQUEST_CODE_SELECT_USER_CARD = 20
        private const val REQUEST_CODE_STORAGE_PICTURE = 111
        private const val REQUEST_CODE_VOICE = 115
        private val labels = arrayOf("涉黄")
    }
}
