/*
 * Initializes the Hyphenate chat SDK, but only in the app's main process, and relays chat events
 * from ChatRoomHelper to every registered ChatRoomListener. initRoomConfig builds the options,
 * checks the process name, starts EMClient, and then registerListener installs three anonymous
 * callbacks on ChatRoomHelper. Each callback loops over the shared messageListeners list when an
 * event arrives, so listeners added or removed with setChatRoomListener/removeChatRoomListener
 * take effect from the next event. getInstance gives the single shared instance whose list all of
 * these methods use.
 */
package com.solrivel.voice_room.manager

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.util.EMLog
import com.solrivel.voice_room.custorm.OnCustomMsgReceiveListener
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.MicInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sets up the chat room SDK and forwards chat room events to the registered listeners
 */
class ChatRoomConfigManager {

    /**
     * CopyOnWriteArrayList makes every for loop below walk a snapshot. A listener that adds or
     * removes itself while an event is being dispatched causes no ConcurrentModificationException,
     * and the change applies from the next event. setChatRoomListener never adds null, but the
     * loops still null-check each element.
     */
    private val messageListeners: MutableList<ChatRoomListener?> = CopyOnWriteArrayList()


    /**
     * 初始化chatroom配置
     */
    fun initRoomConfig(
        context: Context, imKey: String,
    ) {
        val options: EMOptions = initChatOptions(imKey)

        // A secondary process has a suffixed name such as "com.example.app:push", which fails the
        // check. The SDK is then neither initialized nor wired, so listeners in that process never
        // get events.
        if (!isMainProcess(context)) {
            Log.e(TAG, "enter the service process!")
            return
        }

        //init huanxin sdk
        EMClient.getInstance().init(context, options)
        // Listeners are wired only after EMClient.init, in the same pass. Calling initRoomConfig
        // again runs init and registerListener again.
        registerListener()
    }

    private fun registerListener() {
        // Connect and disconnect events are only logged. Only the two token events reach the
        // ChatRoomListeners, so they can renew credentials.
        ChatRoomHelper.getInstance().setChatRoomConnectionListener(object :
            OnChatRoomConnectionListener {
            override fun onConnected() {
                EMLog.i(TAG, "onConnected")
            }

            override fun onDisconnected(error: Int) {
                EMLog.i(TAG, "onDisconnected =$error")
            }

            override fun onTokenWillExpire() {
                for (listener in messageListeners) {
                    listener?.onTokenWillExpire()
                }
            }

            override fun onTokenExpired() {
                for (listener in messageListeners) {
                    if (null != listener) {
                        listener.onTokenExpired()
                    }
                }
            }
        })
        // Each custom-message callback maps one-to-one onto a ChatRoomListener method. Where the
        // target takes a conversation id, it is read from message.conversationId rather than
        // passed separately.
        ChatRoomHelper.getInstance().setOnCustomMsgReceiveListener(object :
            OnCustomMsgReceiveListener {
            override fun onReceiveGiftMsg(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveGift(message.conversationId, message)
                }
            }

            override fun onReceiveMicMsg(message: ChatMessageData, mics: List<MicInfo?>?) {
                for (listener in messageListeners) {
                    listener?.receiveMicInfo(message, mics)
                }
            }

            override fun onReceiveMicCharmMsg(message: ChatMessageData?) {
                for (listener in messageListeners) {
                    listener?.receiveMicCharmMsg(message)
                }
            }

            override fun onReceiveForceQuiteMsg(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.forceQuite(message)
                }
            }

            override fun onReceiveNormalMsg(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveTextMessage(message.conversationId, message)
                }
            }

            override fun onReceiveSystem(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveSystem(message.conversationId, message)
                }
            }

            override fun onReceiveFloating(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveFloating(message.conversationId, message)
                }
            }

            override fun onReceiveHot(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveHot(message.conversationId, message)
                }
            }

            override fun onReceiveUpdate(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveUpdate(message.conversationId, message)
                }
            }

            override fun onReceiveOnline(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.receiveOnline(message.conversationId, message)
                }
            }

            override fun onClearMessage(message: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.clearMessage(message.conversationId, message)
                }
            }

            override fun onUserStatusChange(message: ChatMessageData?) {
                for (listener in messageListeners) {
                    // The message may be null here; the safe call then passes a null conversation
                    // id along with the null message.
                    listener?.onUserStatusChange(message?.conversationId, message)
                }
            }

            // Same null handling as onUserStatusChange: a null message yields a null conversation
            // id.
            override fun onReceiveEmojiMsg(message: ChatMessageData?) {
                for (listener in messageListeners) {
                    listener?.onReceiveEmojiMsg(message?.conversationId, message)
                }
            }

            override fun onReceivePkRoomInfo(pkRoomInfo: String) {
                for (listener in messageListeners) {
                    listener?.onReceivePkRoomInfo(pkRoomInfo)
                }
            }

            override fun onMicModeChangeListener(micModelChange: String) {
                for (listener in messageListeners) {
                    listener?.onMicModeChangeListener(micModelChange)
                }
            }

            override fun onRoomSettingChangeListener(chatMessageData: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.onRoomSettingChangeListener(chatMessageData)
                }
            }

            override fun onRoomClose(chatMessageData: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.onRoomClose(chatMessageData)
                }
            }

            override fun onWorldChannelReceived(chatMessageData: ChatMessageData) {
                for (listener in messageListeners) {
                    listener?.onWorldChannelReceived(chatMessageData)
                }
            }
        })
        ChatRoomHelper.getInstance().initListener()
        // Room events are forwarded with their arguments unchanged. Only the target method names
        // differ, for example onKicked becomes userBeKicked with the same integer reason.
        ChatRoomHelper.getInstance().setChatRoomListener(object : OnChatRoomEventReceiveListener {
            override fun onRoomDestroyed(roomId: String) {
                for (listener in messageListeners) {
                    listener?.onRoomDestroyed(roomId)
                }
            }

            // Join events are dropped here, so ChatRoomListeners see member exits but not joins.
            override fun onMemberJoined(roomId: String, name: String) {}
            override fun onMemberExited(roomId: String, name: String, reason: String) {
                for (listener in messageListeners) {
                    listener?.onMemberExited(roomId, name, reason)
                }
            }

            override fun onKicked(roomId: String, reason: Int) {
                for (listener in messageListeners) {
                    listener?.userBeKicked(roomId, reason)
                }
            }

            override fun onAnnouncementChanged(roomId: String, announcement: String) {
                for (listener in messageListeners) {
                    listener?.announcementChanged(roomId, announcement)
                }
            }

            override fun onAttributesUpdate(
                roomId: String,
                attributeMap: Map<String, String?>,
                from: String
            ) {
                for (listener in messageListeners) {
                    listener?.roomAttributesDidUpdated(roomId, attributeMap, from)
                }
            }

            override fun onAttributesRemoved(
                roomId: String,
                keyList: List<String>,
                from: String
            ) {
                for (listener in messageListeners) {
                    listener?.roomAttributesDidRemoved(roomId, keyList, from)
                }
            }

            // Room id, mute list and expiry are all nullable and pass through as-is, including
            // nulls.
            override fun onMuteListAdded(
                roomId: String?,
                mutes: List<String?>?,
                expireTime: Long?
            ) {
                for (listener in messageListeners) {
                    listener?.onMuteListAdded(roomId, mutes, expireTime)
                }
            }

            override fun onMuteListRemoved(roomId: String?, unMutes: List<String?>?) {
                for (listener in messageListeners) {
                    listener?.onMuteListRemoved(roomId, unMutes)
                }
            }
        })
    }

    companion object {
        private const val TAG = "ChatRoomConfigManager"

        // instance
        private var mInstance: ChatRoomConfigManager? = null
        /**
         * Lazy, double-checked creation. Only the first calls take the class lock, and the inner
         * null check stops two threads that both saw null from creating two instances.
         */
        fun getInstance(): ChatRoomConfigManager {
            if (mInstance == null) {
                synchronized(ChatRoomConfigManager::class.java) {
                    if (mInstance == null) {
                        mInstance = ChatRoomConfigManager()
                    }
                }
            }
            // By this point the block above has assigned mInstance, so the non-null assertion
            // holds.
            return mInstance!!
        }
    }

    private fun initChatOptions(imKey: String): EMOptions {
        // The app key comes from the caller, and autoLogin is off, so the SDK does not sign a
        // previous user back in at init. Login has to be requested explicitly.
        val options: EMOptions = EMOptions()
        options.appKey = imKey
        options.autoLogin = false
        return options
    }

    /**
     * check the application process name if process name is not qualified, then we think it is a service process and we will not init SDK
     */
    private fun isMainProcess(context: Context): Boolean {
        // API 28+ has the public Application.getProcessName. Older versions fall back to reading
        // ActivityThread.currentProcessName by reflection.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessNameByApplication()
        } else {
            getProcessNameByReflection()
        }
        val packageName = context.applicationInfo.packageName
        // The default main process is named exactly after the package, so only an exact match
        // counts. For example "com.example.app" matches, "com.example.app:push" does not.
        return packageName == processName
    }

    private fun getProcessNameByApplication(): String {
        return Application.getProcessName()
    }

    private fun getProcessNameByReflection(): String {
        // Starts empty so that any failure below leaves a value no package name can equal.
        // isMainProcess then returns false and SDK setup is skipped.
        var processName: String? = ""
        try {
            val declaredMethod = Class.forName(
                "android.app.ActivityThread", false,
                Application::class.java.classLoader
            )
                .getDeclaredMethod("currentProcessName", *arrayOfNulls<Class<*>?>(0))
            declaredMethod.isAccessible = true
            // currentProcessName is static and takes no arguments, so the receiver is null and the
            // argument array is empty. A non-String result is ignored.
            val result = declaredMethod.invoke(null, *arrayOfNulls(0))
            if (result is String) {
                processName = result
            }
        } catch (e: Throwable) {
        }
        // processName is never set to null, since it starts as "" and is only overwritten with a
        // String, so the assertion cannot throw.
        return processName!!
    }

    fun setChatRoomListener(listener: ChatRoomListener?) {
        // A null listener is logged and ignored rather than stored.
        if (listener == null) {
            EMLog.d("ChatroomConfigManager", "setChatRoomListener: listener is null")
            return
        }
        // contains uses equals, so registering the same listener twice is a no-op and it is still
        // called once per event.
        if (!messageListeners.contains(listener)) {
            EMLog.d("ChatroomConfigManager", "add message listener: $listener")
            messageListeners.add(listener)
        }
    }

    fun removeChatRoomListener(listener: ChatRoomListener?) {
        // Null is ignored, and removing a listener that was never added leaves the list unchanged.
        if (listener != null) {
            messageListeners.remove(listener)
        }
    }
}
