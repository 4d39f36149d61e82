package com.solrivel.cookieparty.chat

import com.blankj.utilcode.util.SPUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMChatRoomManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.common.utils.FetchUserInfoList
import com.solrivel.cookieparty.chat.common.utils.FetchUserRunnable
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseUserUtils
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * The IM session of the app: login/logout, the profiles of chat partners (cached here, fetched
 * from the backend by FetchUserRunnable) and unsent drafts.
 */
class ImHelper private constructor() {

    interface DataSyncListener {
        fun onSyncComplete(success: Boolean)
    }

    /** avatarShape: 0 as is, 1 round, 2 rounded rectangle (see EaseImageView). */
    class AvatarOptions(val avatarShape: Int)

    /** Drafts typed but not sent, kept per conversation across restarts. */
    class Model {
        private val prefs get() = SPUtils.getInstance("im_drafts")

        fun saveUnSendMsg(conversationId: String?, content: String?) = prefs.put(conversationId ?: "", content ?: "")

        fun getUnSendMsg(conversationId: String?): String = prefs.getString(conversationId ?: "", "")
    }

    val model = Model()
    private val avatarOptions = AvatarOptions(1)
    private var fetchThread: Thread? = null

    fun getEaseAvatarOptions() = avatarOptions

    fun getChatroomManager(): EMChatRoomManager = EMClient.getInstance().chatroomManager()

    fun isLoggedIn() = EMClient.getInstance().isLoggedIn

    /** Signs in with the IM token; the own profile is cached first so own messages show it. */
    fun login(userId: String, token: String?, callback: EMCallBack) {
        appViewModel.userData.value?.let { insert(it) }
        // Already signed in as this user (MainActivity signs in on start; each room entry asks again).
        if (EMClient.getInstance().isLoggedIn && EMClient.getInstance().currentUser == userId) return callback.onSuccess()
        EMClient.getInstance().loginWithToken(userId, token, callback)
    }

    /** Stops fetching profiles, forgets them, then signs out of the IM service. */
    fun logout(unbindDeviceToken: Boolean, callback: EMCallBack?) {
        FetchUserInfoList.getInstance().init()
        EaseUserUtils.clear()
        EMClient.getInstance().logout(unbindDeviceToken, callback)
    }

    fun updateUserList(list: List<EaseUser>) = EaseUserUtils.updateUsers(list)

    /** Writes each cached profile into its one-to-one conversation's extField. */
    fun updateContactList() {
        for (user in EaseUserUtils.getUsers()) {
            val ext = user.ext ?: continue
            EMClient.getInstance().chatManager().getConversation(user.username, EMConversation.EMConversationType.Chat, false)?.extField = ext
        }
    }

    /** Caches a user the app has just loaded (a card or a profile page). */
    fun insert(bean: UserBean) {
        toEaseUser(bean)?.let { updateUserList(listOf(it)) }
    }

    /**
     * Queues every one-to-one partner without a cached profile and starts FetchUserRunnable unless
     * one is still running.
     */
    @Synchronized
    fun restartFetchUser() {
        val queue = FetchUserInfoList.getInstance()
        for (conversation in EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat)) {
            val id = conversation.conversationId()
            if (EaseUserUtils.getUserInfo(id) == null && !EaseCommonUtils.isSystemMessage(id)) queue.addUserId(id)
        }
        if (queue.getUserSize() > 0 && fetchThread?.isAlive != true) {
            fetchThread = Thread(FetchUserRunnable(), "fetch-user").apply { start() }
        }
    }

    companion object {
        @JvmField
        val instance = ImHelper()

        @JvmStatic
        fun getInstance() = instance

        /** The chat profile of a backend user (ext holds the user's JSON); null without an id. */
        @JvmStatic
        fun toEaseUser(bean: UserBean): EaseUser? {
            val id = bean.accountId ?: return null
            return EaseUser(id).apply {
                nickname = bean.nickName
                avatar = bean.avatar
                email = bean.recommendReason
                birth = bean.birthDate
                gender = if (bean.sex == "MALE") 1 else 2
                contact = 1
                ext = bean.toJson()
                EaseCommonUtils.setUserInitialLetter(this)
            }
        }
    }
}
