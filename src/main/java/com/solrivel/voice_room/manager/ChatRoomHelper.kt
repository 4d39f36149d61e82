/*
 * Singleton bridge that takes Easemob chat-room and connection callbacks and passes them on to two
 * optional app listeners, and that also starts and stops an Agora cross-channel media relay for a
 * host PK. Room events such as joins, exits, kicks, mutes, announcements and attribute changes go
 * to chatroomListener. Connection and token events go to chatroomConnectionListener. When the
 * matching listener is unset, the event is dropped. The usual order is init with the conversation
 * id, then initListener for room events, then setChatRoomListener, which also registers for
 * connection events; removeChatRoomListener undoes both registrations. The PK relay needs both
 * pkCurrentToken and pkremoteToken to be set before hostAccrossChannel does anything.
 */
package com.solrivel.voice_room.manager

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.custorm.OnCustomMsgReceiveListener
import com.solrivel.voice_room.model.RoomTeamPkBean

import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration

class ChatRoomHelper private constructor() : EMChatRoomChangeListener, EMConnectionListener {
    private var chatroomListener: OnChatRoomEventReceiveListener? = null
    private var chatroomConnectionListener: OnChatRoomConnectionListener? = null

    var currentRoomConversationId: String? = null

    companion object {

        private var mInstance: ChatRoomHelper? = null
        /**
         * The instance is created lazily on the first call. The second null check inside the lock
         * means that two threads racing on that first call still end up sharing one instance.
         */
        fun getInstance(): ChatRoomHelper {
            if (mInstance == null) {
                synchronized(ChatRoomHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = ChatRoomHelper()
                    }
                }
            }
            return mInstance!!
        }
    }

    fun init(conversationId: String?) {
        currentRoomConversationId = conversationId
        // Clears ChatRoomMessageHelper's state so that data from a previous room does not carry
        // over to the new conversation id.
        ChatRoomMessageHelper.getInstance().clear()
    }

    fun initListener() {
        //初始化聊天监听
        ChatRoomMessageHelper.getInstance().initListener()
        // The listener is removed before it is added, so calling initListener again does not rely
        // on the SDK ignoring a second add of the same object.
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this)
    }

    fun removeChatRoomListener() {
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
        // The connection listener is removed here, although it is added in setChatRoomListener and
        // not in initListener.
        EMClient.getInstance().removeConnectionListener(this)
    }

    fun setChatRoomListener(listener: OnChatRoomEventReceiveListener?) {
        chatroomListener = listener
        // Connection events start reaching this object only after this call. Each call adds it as
        // a connection listener again and does not remove it first.
        EMClient.getInstance().addConnectionListener(this)
    }

    fun setChatRoomConnectionListener(listener: OnChatRoomConnectionListener?) {
        chatroomConnectionListener = listener
    }

    fun setOnCustomMsgReceiveListener(listener: OnCustomMsgReceiveListener?) {
        ChatRoomMessageHelper.getInstance().setOnCustomMsgReceiveListener(listener)
    }

    override fun onChatRoomDestroyed(roomId: String, roomName: String) {
        if (chatroomListener != null) {
            chatroomListener!!.onRoomDestroyed(roomId)
        }
    }

    override fun onMemberJoined(roomId: String, participant: String) {
        if (chatroomListener != null) {
            chatroomListener!!.onMemberJoined(roomId, participant)
        }
    }

    override fun onMemberExited(roomId: String, roomName: String, participant: String) {
        if (chatroomListener != null) {
            chatroomListener!!.onMemberExited(roomId, roomName, participant)
        }
    }

    override fun onRemovedFromChatRoom(
        reason: Int,
        roomId: String,
        roomName: String,
        participant: String
    ) {
        if (chatroomListener != null) {
            // Only roomId and reason are passed on; roomName and participant are dropped.
            chatroomListener!!.onKicked(roomId, reason)
        }
    }

    override fun onMuteListAdded(chatRoomId: String, mutes: List<String>, expireTime: Long) {
        if (chatroomListener != null) {
            chatroomListener!!.onMuteListAdded(chatRoomId, mutes, expireTime)
        }
    }

    override fun onMuteListRemoved(chatRoomId: String, mutes: List<String>) {
        if (chatroomListener != null) {
            chatroomListener!!.onMuteListRemoved(chatRoomId, mutes)
        }
    }

    /**
     * Whitelist, admin, owner and all-member-mute events are received here but have empty bodies,
     * so they never reach chatroomListener.
     */
    override fun onWhiteListAdded(chatRoomId: String, whitelist: List<String>) {

    }

    override fun onWhiteListRemoved(chatRoomId: String, whitelist: List<String>) {

    }

    override fun onAdminAdded(chatRoomId: String, admin: String) {

    }

    override fun onAdminRemoved(chatRoomId: String, admin: String) {

    }

    override fun onOwnerChanged(chatRoomId: String, newOwner: String, oldOwner: String) {

    }

    override fun onAnnouncementChanged(chatRoomId: String, announcement: String) {
        if (chatroomListener != null) {
            chatroomListener!!.onAnnouncementChanged(chatRoomId, announcement)
        }
    }

    override fun onAllMemberMuteStateChanged(chatRoomId: String, isAllMuted: Boolean) {

    }

    /**
     * Connection and token callbacks depend only on chatroomConnectionListener, which is
     * independent of chatroomListener.
     */
    override fun onConnected() {
        if (chatroomConnectionListener != null) {
            chatroomConnectionListener!!.onConnected()
        }
    }

    override fun onDisconnected(errorCode: Int) {
        if (chatroomConnectionListener != null) {
            chatroomConnectionListener!!.onDisconnected(errorCode)
        }
    }

    override fun onAttributesUpdate(
        roomId: String,
        attributeMap: Map<String, String>,
        from: String
    ) {
        if (chatroomListener != null) {
            chatroomListener!!.onAttributesUpdate(roomId, attributeMap, from)
        }
    }

    override fun onAttributesRemoved(roomId: String, keyList: List<String>, from: String) {
        if (chatroomListener != null) {
            chatroomListener!!.onAttributesRemoved(roomId, keyList, from)
        }
    }

    override fun onTokenExpired() {
        if (chatroomConnectionListener != null) {
            chatroomConnectionListener!!.onTokenExpired()
        }
    }

    override fun onTokenWillExpire() {
        if (chatroomConnectionListener != null) {
            chatroomConnectionListener!!.onTokenWillExpire()
        }
    }

    /**
     * An empty string marks a token that has not arrived yet. clearPkToken resets both tokens, so
     * hostAccrossChannel returns early until fresh tokens are set.
     */
    var pkCurrentToken = ""
    var pkremoteToken = ""
    fun clearPkToken() {
        pkCurrentToken = ""
        pkremoteToken = ""
    }

    /**
     * 主播连麦接口方法, 主播开启PK 连麦
     */
    fun hostAccrossChannel(
        roomTeamPkBean: RoomTeamPkBean?,
        roomNo: String?,
        userId: String
    ) {
        // Returns when either token is empty, so the relay starts only once both have arrived.
        if (TextUtils.isEmpty(pkCurrentToken) || TextUtils.isEmpty(pkremoteToken)) return
        LogUtils.d("pkCurrentToken", "pkCurrentToken......:$pkCurrentToken......pkremoteToken:$pkremoteToken")

        /*
         * 1. 设置channelMediaRelayConfiguration属性, 构造startChannelMediaRelay
         */
        val srcInfo: ChannelMediaInfo = ChannelMediaInfo(roomNo, pkCurrentToken, 0)
        // The relay source is this room (roomNo), using the current token and uid 0.
        val channelMediaRelayConfiguration: ChannelMediaRelayConfiguration =
            ChannelMediaRelayConfiguration()
        channelMediaRelayConfiguration.setSrcChannelInfo(srcInfo)

        // The destination is whichever PK room is not roomNo. With sendRoomId "A" and targetRoomId
        // "B", roomNo "A" gives "B", and roomNo "B" gives "A". If roomTeamPkBean is null, the
        // channel name is null.
        val destInfo: ChannelMediaInfo = ChannelMediaInfo(
            if (TextUtils.equals(roomTeamPkBean?.sendRoomId, roomNo)) roomTeamPkBean?.targetRoomId
            else roomTeamPkBean?.sendRoomId, pkremoteToken, 0
        )
        // The same channel-name choice is repeated as the key for destInfo, so the two expressions
        // must be kept identical.
        channelMediaRelayConfiguration.setDestChannelInfo(
            if (TextUtils.equals(
                    roomTeamPkBean?.sendRoomId,
                    roomNo
                )
            ) roomTeamPkBean?.targetRoomId else roomTeamPkBean?.sendRoomId, destInfo
        )

        /*
         *  2. 调用startChannelMediaRelay方法启动转发。
         */
        RtcRoomController.get().startChannelMediaRelay(channelMediaRelayConfiguration)
        LogUtils.d("pkCurrentToken", "开始推流了......")
    }

    /**
     * 取消跨房间连麦，推流
     */
    fun cancelAccrossChannel() {
        // This stops the relay but leaves the PK tokens in place. Call clearPkToken as well to
        // stop a later hostAccrossChannel from reusing them.
        RtcRoomController.get().stopChannelMediaRelay()
        LogUtils.d("pkCurrentToken", "关闭了推流......")
    }
}
