/*
 * Keeps one shared chat-room message hub on top of the chat SDK. It receives SDK messages and
 * drops any that are not group or chat-room messages addressed to the room currently held by
 * ChatRoomHelper. It turns each remaining message into a ChatMessageData, stores text-like, gift
 * and world-channel entries in three in-memory lists, and passes each custom event to a single
 * registered callback. It also builds and sends text, at, emoji, join, gift and mic-charm messages
 * to that same room, attaching the sender's profile. initListener must be called for receiving to
 * start, and setOnCustomMsgReceiveListener decides who gets the callbacks; most received messages
 * are still stored when no callback is set.
 */
package com.solrivel.voice_room.custorm

import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.solrivel.voice_room.manager.ChatRoomHelper
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.UserBean

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * The constructor is private, so the only instance comes from getInstance or instance in the
 * companion object.
 */
class ChatRoomMessageHelper private constructor() : EMMessageListener {
    /**
     * Holds a single callback target; setting a new one replaces the old one, and passing null
     * turns off delivery while storage into the lists goes on.
     */
    private var listener: OnCustomMsgReceiveListener? = null

    fun initListener() {
        // Removing before adding means repeated calls do not register this instance twice, so each
        // message is handled once.
        EMClient.getInstance().chatManager().removeMessageListener(this)
        EMClient.getInstance().chatManager().addMessageListener(this)
    }

    fun setOnCustomMsgReceiveListener(listener: OnCustomMsgReceiveListener?) {
        this.listener = listener
    }

    fun removeListener() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    /**
     * Called by the SDK with a batch of messages. Each message is checked by chat type and by
     * recipient against the current room id, then routed by its body type and, for custom bodies,
     * by event. Messages for any other room are neither stored nor passed on.
     */
    override fun onMessageReceived(messages: List<EMMessage>) {
        for (message in messages) {
            if (message.chatType == EMMessage.ChatType.GroupChat || message.chatType == EMMessage.ChatType.ChatRoom) {
                if (TextUtils.equals(
                        message.to,
                        ChatRoomHelper.getInstance().currentRoomConversationId
                    )
                ) {
                    if (message.type == EMMessage.Type.TXT) { //普通消息
                        val tochat = message.toJson()
                        "Received TXT Message:$tochat".loge()
                        // parseChatMessage builds a new object on each call, so the stored entry
                        // and the one handed to the listener are separate instances with the same
                        // values.
                        addTxtMessage(parseChatMessage(message))
                        listener?.onReceiveNormalMsg(parseChatMessage(message))
                    } else if (message.type == EMMessage.Type.CUSTOM) {
                        val body = message.body as EMCustomMessageBody
                        val event = body.event()
                        "Received Custom Message Event:${event.toJson()}".loge()
                        // An empty event gives null here, so a custom message with no event is
                        // ignored.
                        val customMsgType = getCustomMsgType(event)
                        if (customMsgType != null && !TextUtils.isEmpty(event)) {
                            when (customMsgType) {
                                CustomMsgType.CHATROOM_GIFT -> {
                                    addGiftMessage(parseChatMessage(message))
                                    listener?.onReceiveGiftMsg(parseChatMessage(message))
                                    Log.d("GiftMsgDebug",
                                        "onMessageReceived: ${parseChatMessage(message)}")
                                }

                                CustomMsgType.CHATROOM_USER_JOIN -> {
                                    addTxtMessage(parseChatMessage(message))
                                    listener?.onReceiveSystem(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_MIC_INFO -> {
                                    // This whole branch runs only when a listener is set; with no
                                    // listener, mic-info messages are neither parsed nor stored.
                                    listener?.let {
                                        val chatMsg = parseChatMessage(message)
                                        // Returns from the let block when there are no params, no
                                        // "micInfo" key, or an empty "micInfo" value, so nothing
                                        // is dispatched or stored.
                                        if (chatMsg.customParams.isEmpty() || chatMsg.customParams["micInfo"] == null || (chatMsg.customParams["micInfo"]?.isEmpty() == true)) {
                                            return@let
                                        }
                                        // The "micInfo" param holds a JSON array that is read into
                                        // a list of MicInfo.
                                        val mics =
                                            GsonUtils.fromJson<List<MicInfo>>(chatMsg.customParams["micInfo"],
                                                GsonUtils.getListType(MicInfo::class.java))
                                        LogUtils.d("ChatRoomMessageHelper",
                                            "onMessageReceived: $mics")
                                        listener?.onReceiveMicMsg(chatMsg, mics)
                                        // Picks the first mic that has a non-empty gif. For
                                        // example, gifs of "", "a.gif" and "b.gif" pick the second
                                        // entry. If none has a gif, no system message is produced.
                                        val micinfo = mics.filter {
                                            !TextUtils.isEmpty(it.gif)
                                        }.find {
                                            true
                                        }
                                        if (micinfo != null) {
                                            // apply changes chatMsg itself, so the object already
                                            // passed to onReceiveMicMsg gets micEmoji set too.
                                            val micchatMessage =
                                                chatMsg.apply {
                                                    micEmoji = micinfo.copy()
                                                }
                                            micchatMessage.event =
                                                CustomMsgType.CHATROOM_MIC_INFO.value
                                            // Only mic updates that carry a gif reach the text
                                            // list, where they show up as system entries.
                                            addTxtMessage(micchatMessage)
                                            listener?.onReceiveSystem(micchatMessage)
                                        }
                                    }
                                }

                                CustomMsgType.CHATROOM_GROUP_MIC_CHARM -> {
                                    listener?.onReceiveMicCharmMsg(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_FORCE_QUITE -> {
                                    listener?.onReceiveForceQuiteMsg(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_FLOATING -> {
                                    listener?.onReceiveFloating(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_HOT -> {
                                    listener?.onReceiveHot(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_UPDATE -> {
                                    listener?.onReceiveUpdate(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_ONLINE -> {
                                    listener?.onReceiveOnline(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_CLEAR_MESSAGE -> {
                                    listener?.onClearMessage(parseChatMessage(message))
                                }

                                CustomMsgType.CHATROOM_CLOSE -> {
                                    listener?.onRoomClose(parseChatMessage(message))
                                }

                                // Emoji messages go into the same text list as plain chat, so they
                                // appear in order with it.
                                CustomMsgType.CHATROOM_USER_EMOJI -> {
                                    val chatMsg = parseChatMessage(message)
                                    addTxtMessage(chatMsg)
                                    listener?.onReceiveEmojiMsg(chatMsg)
                                }

                                CustomMsgType.CHATROOM_USER_TYPE -> {
                                    listener?.onUserStatusChange(parseChatMessage(message))
                                }

                                // A level-up is stored and shown only when its params hold a
                                // "message" entry; otherwise it is dropped.
                                CustomMsgType.CHATROOM_USER_LEVEL_UP -> {
                                    val chatMsg = parseChatMessage(message)
                                    val data = chatMsg.customParams?.get("message")
                                    if (data != null) {
                                        chatMsg.event = CustomMsgType.CHATROOM_USER_LEVEL_UP.value
                                        addTxtMessage(chatMsg)
                                        listener?.onReceiveSystem(chatMsg)
                                    }
                                }

                                // The listener gets only the raw value under "room", not the
                                // parsed message; the entry is dropped when that key is missing.
                                CustomMsgType.CHATROOM_ROOM_PK -> {
                                    val data =
                                        parseChatMessage(message).customParams["room"]
                                    if (data != null) {
                                        listener?.onReceivePkRoomInfo(data)
                                    }
                                }

                                CustomMsgType.ROOM_APPLY_MIC_UP_CHANGE -> {
                                    val data =
                                        parseChatMessage(message).customParams["room"]
                                    if (data != null) {
                                        listener?.onMicModeChangeListener(data)
                                    }
                                }

                                // customParams is set whenever the body is custom, so this check
                                // is expected to pass for this event.
                                CustomMsgType.Chatroom_Update_Setting -> {
                                    val data = parseChatMessage(message)
                                    if (data.customParams != null) {
                                        listener?.onRoomSettingChangeListener(data)
                                    }
                                }

                                // World-channel messages go to their own list rather than the text
                                // list, and are read back with getWorldListData.
                                CustomMsgType.WORLD_CHANNEL -> {
                                    val chatMessage = parseChatMessage(message)
                                    addWorldChannelMessage(chatMessage)
                                    listener?.onWorldChannelReceived(chatMessage)
                                    LogUtils.d("ChatRoomMessageHelper",
                                        "onMessageReceived: $chatMessage")
                                }
                                else->{}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gift entries for every room are kept together; getGiftData filters them by conversation id
     * when read.
     */
    private val allGiftList = CopyOnWriteArrayList<ChatMessageData>()
    /**
     * Appends at the end, so live gifts follow any history added with addGiftMessageAtFirst.
     */
    fun addGiftMessage(data: ChatMessageData) {
        allGiftList.add(data)
    }

    /**
     * Holds text, emoji, join, level-up and mic-gif entries for every room in arrival order.
     * CopyOnWriteArrayList copies its array on each write, so the read loops below see a snapshot
     * while SDK threads add to it.
     */
    private val allTxtList = CopyOnWriteArrayList<ChatMessageData>()
    private val worldChannelList = CopyOnWriteArrayList<ChatMessageData>()
    private fun addWorldChannelMessage(data: ChatMessageData) {
        worldChannelList.add(data)
    }

    /**
     * Inserts a batch at the head and keeps the batch's own order. With [c] stored, adding [a, b]
     * gives [a, b, c], which places earlier history before live messages.
     */
    fun addWorldChannelMessageAtFirst(data: List<ChatMessageData>) {
        worldChannelList.addAll(0, data)
    }

    fun addTxtMessageAtFirst(tempTxtMsgList: ChatMessageData) {
        allTxtList.add(0, tempTxtMsgList)
    }

    fun addTxtMessageAtFirst(tempTxtMsgList: MutableList<ChatMessageData>) {
        allTxtList.addAll(0, tempTxtMsgList)
    }

    fun addGiftMessageAtFirst(tempGiftMsgList: MutableList<ChatMessageData>) {
        allGiftList.addAll(0, tempGiftMsgList)
    }

    /**
     * Returns a new list holding only the gifts of the given room, in stored order. Changing the
     * result does not change the stored list. TextUtils.equals treats two nulls as equal, so a
     * null id matches entries whose conversation id is null.
     */
    fun getGiftData(chatRoomId: String?): CopyOnWriteArrayList<ChatMessageData> {
        val list = CopyOnWriteArrayList<ChatMessageData>()
        for (data in allGiftList) {
            if (TextUtils.equals(chatRoomId, data.conversationId)) {
                list.add(data)
            }
        }
        return list
    }

    /**
     * Works like getGiftData, over the world-channel list.
     */
    fun getWorldListData(chatRoomId: String?): CopyOnWriteArrayList<ChatMessageData> {
        val list = CopyOnWriteArrayList<ChatMessageData>()
        for (data in worldChannelList) {
            if (TextUtils.equals(chatRoomId, data.conversationId)) {
                list.add(data)
            }
        }
        return list
    }

    fun addTxtMessage(data: ChatMessageData) {
        allTxtList.add(data)
    }

    /**
     * 获取对应聊天室的消息列表
     */
    fun getTxtList(chatRoomId: String?): CopyOnWriteArrayList<ChatMessageData> {
        val list = CopyOnWriteArrayList<ChatMessageData>()
        for (data in allTxtList) {
            if (TextUtils.equals(chatRoomId, data.conversationId)) {
                list.add(data)
            }
        }
        return list
    }

    /**
     * Empties all three lists for every room at once, not only the current one.
     */
    fun clear() {
        allGiftList.clear()
        allTxtList.clear()
        worldChannelList.clear()
    }

    /**
     * 发送文本消息
     */
    fun sendTxtMsg(content: String?, userBean: UserBean?, callBack: OnMsgCallBack) {
        val message =
            EMMessage.createTextSendMessage(content,
                ChatRoomHelper.getInstance().currentRoomConversationId)
        // Adds the sender's profile as attributes and also sets the chat type to ChatRoom, which
        // the text message needs.
        addUserInfoMessageBoforeSend(message, userBean)
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                addTxtMessage(parseChatMessage(message))
                callBack.onSuccess(parseChatMessage(message))
            }

            override fun onError(code: Int, error: String) {
                callBack.onError(message.msgId, code, error)
            }

            override fun onProgress(progress: Int, status: String) {
                callBack.onProgress(progress, status)
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * 发送表情
     */
    fun sendEmojiMsg(content: String, userBean: UserBean?, callBack: OnMsgCallBack) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.to = ChatRoomHelper.getInstance().currentRoomConversationId
        val body = EMCustomMessageBody(CustomMsgType.CHATROOM_USER_EMOJI.value)
        var params = HashMap<String, String>()
        params["content"] = content
        // The helper returns the same map it was given, so this reassignment keeps the "content"
        // entry added above.
        params = addUserInfoCustomMessageBoforeSend(params, userBean)
        body.setParams(params)
        message.addBody(body)

        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                addTxtMessage(parseChatMessage(message))
                callBack.onSuccess(parseChatMessage(message))
            }

            override fun onError(code: Int, error: String) {
                callBack.onError(message.msgId, code, error)
            }

            override fun onProgress(progress: Int, status: String) {
                callBack.onProgress(progress, status)
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * 自定义消息消息之前过去用户的信息给到接收端
     */
    private fun addUserInfoCustomMessageBoforeSend(
        params: HashMap<String, String>,
        userBean: UserBean?,
    ): HashMap<String, String> {
        params["accountId"] = userBean?.accountId ?: ""
        params["avatar"] = userBean?.avatar ?: ""
        params["userName"] = userBean?.nickName ?: ""
        params["bubbleImg"] = userBean?.messageBubbleImg ?: ""
        params["levelImg"] = userBean?.levelImg ?: ""
        params["worthImg"] = userBean?.worthImg ?: ""
        userBean?.micBubble?.let {
            params["micBubble"] = it.toString()
        }
        userBean?.userLevel?.let {
            params["userLevel"] = it.toString()
        }
        userBean?.worthLevel?.let {
            params["worthLevel"] = it.toString()
        }
        return params
    }

    /**
     * 消息发送之前先把用户的信息发送到接收端
     */
    private fun addUserInfoMessageBoforeSend(message: EMMessage?, userBean: UserBean?) {
        message?.setAttribute("userName", userBean?.nickName)
        message?.setAttribute("bubbleImg", userBean?.messageBubbleImg)
        message?.setAttribute("levelImg", userBean?.levelImg)
        message?.setAttribute("worthImg", userBean?.worthImg)
        message?.setAttribute("accountId", userBean?.accountId)
        message?.setAttribute("avatar", userBean?.avatar)
        userBean?.micBubble?.let {
            message?.setAttribute("micBubble", it)
        }
        userBean?.userLevel?.let {
            message?.setAttribute("userLevel", it)
        }
        userBean?.worthLevel?.let {
            message?.setAttribute("worthLevel", it)
        }
        message?.chatType = EMMessage.ChatType.ChatRoom
    }

    /**
     * Works like sendTxtMsg and adds an "atWho" attribute. The callback is optional: with no
     * callback the message is still sent but never added to the local text list.
     */
    fun sendAtMessage(
        content: String,
        userBean: UserBean,
        atWho: String,
        callBack: OnMsgCallBack?,
    ) {
        val message =
            EMMessage.createTextSendMessage(content,
                ChatRoomHelper.getInstance().currentRoomConversationId)
        addUserInfoMessageBoforeSend(message, userBean)
        message.setAttribute("atWho", atWho)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                if (callBack != null) {
                    addTxtMessage(parseChatMessage(message))
                    callBack.onSuccess(parseChatMessage(message))
                }
            }

            override fun onError(code: Int, error: String) {
                callBack?.onError(message.msgId, code, error)
            }

            override fun onProgress(progress: Int, status: String) {
                callBack?.onProgress(progress, status)
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * 发送进入聊天室的消息
     */
    fun sendJoinMessage(userBean: UserBean) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.to = ChatRoomHelper.getInstance().currentRoomConversationId
        val body = EMCustomMessageBody(CustomMsgType.CHATROOM_USER_JOIN.value)
        val params = HashMap<String, String>()
        params["user"] = userBean.toJson()
        body.setParams(params)
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
        addTxtMessage(parseChatMessage(message))
        // After a 1.5 s delay on an IO thread, whatever listener is set at that moment gets a new
        // parsed copy as a system message; the listener is not captured at send time.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            listener?.onReceiveSystem(parseChatMessage(message))
        }
    }

    /**
     * The gift list and active images are sent as JSON strings under "presentInfo" and
     * "activeImgs". The message is not stored here; the caller gets the message back and can add
     * it with addGiftMessage.
     */
    fun sendPresentMessage(
        presentList: List<Present>?,
        activeImgs: List<Present>?,
    ): EMMessage {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.to = ChatRoomHelper.getInstance().currentRoomConversationId
        val body = EMCustomMessageBody(CustomMsgType.CHATROOM_GIFT.value)
        val params = HashMap<String, String>()
        params["presentInfo"] = presentList.toJson()
        params["activeImgs"] = activeImgs.toJson()
        body.setParams(params)
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
        return message
    }

    /**
     * 发送麦位魅力值更新消息
     */
    fun sendMicCharmMessage(mics: List<MicInfo>?) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.to = ChatRoomHelper.getInstance().currentRoomConversationId
        val body = EMCustomMessageBody(CustomMsgType.CHATROOM_GROUP_MIC_CHARM.value)
        val params = HashMap<String, String>()
        params["micInfo"] = mics.toJson()
        body.setParams(params)
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * Command, read, delivered, recalled and changed events are ignored by this helper.
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>) {
    }

    override fun onMessageRead(messages: List<EMMessage>) {
    }

    override fun onMessageDelivered(messages: List<EMMessage>) {
    }

    override fun onMessageRecalled(messages: List<EMMessage>) {
    }

    override fun onMessageChanged(message: EMMessage, change: Any?) {
    }

    companion object {
        private var mInstance: ChatRoomMessageHelper? = null
        val instance: ChatRoomMessageHelper @JvmName("instance") get() = getInstance()

        /**
         * Double-checked creation: the outer check skips locking once the instance exists, and the
         * inner check stops two threads that both saw null from each creating one.
         */
        fun getInstance(): ChatRoomMessageHelper {
            if (mInstance == null) {
                synchronized(ChatRoomMessageHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = ChatRoomMessageHelper()
                    }
                }
            }
            return mInstance!!
        }
    }

    /**
     * Copies sender, recipient, conversation id, message id and ext. Text bodies set type "text"
     * and content; custom bodies set type "custom", event and params. Any other body type leaves
     * type, content and event unset.
     */
    fun parseChatMessage(chatMessage: EMMessage): ChatMessageData {
        val data = ChatMessageData()
        data.form = chatMessage.from
        data.to = chatMessage.to
        data.conversationId = chatMessage.conversationId()
        data.messageId = chatMessage.msgId
        if (chatMessage.body is EMTextMessageBody) {
            data.type = "text"
            data.content = (chatMessage.body as EMTextMessageBody).message
        } else if (chatMessage.body is EMCustomMessageBody) {
            data.type = "custom"
            data.event = (chatMessage.body as EMCustomMessageBody).event()
            data.customParams = (chatMessage.body as EMCustomMessageBody).params
        }
        data.ext = chatMessage.ext()
        return data
    }

    /**
     * Expects a text body; any other body type makes the cast throw. The type is always set to
     * "emoji" whatever the body holds.
     */
    fun parseEmojiChatMessage(chatMessage: EMMessage): ChatMessageData {
        val data = ChatMessageData()
        data.form = chatMessage.from
        data.to = chatMessage.to
        data.conversationId = chatMessage.conversationId()
        data.messageId = chatMessage.msgId
        data.type = "emoji"
        val textMessage = chatMessage.body as EMTextMessageBody
        data.content = textMessage.message
        data.ext = chatMessage.ext()
        return data
    }

    /**
     * Returns null for an empty event without calling fromValue; a non-empty event is mapped by
     * CustomMsgType.fromValue.
     */
    private fun getCustomMsgType(event: String): CustomMsgType? {
        return if (TextUtils.isEmpty(event)) {
            null
        } else {
            CustomMsgType.fromValue(event)
        }
    }
}
