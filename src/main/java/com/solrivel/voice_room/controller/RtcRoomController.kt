package com.solrivel.voice_room.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solrivel.rtckit.cache.RoomCacheUtil
import com.solrivel.rtckit.constants.RtcKitConstant
import com.solrivel.rtckit.open.status.RtcAudioVolumeIndicationStatus
import com.solrivel.rtckit.open.status.RtcAudioVolumeInfo
import com.solrivel.rtckit.open.status.RtcErrorStatus
import com.solrivel.cookieparty.viewmodel.WelcomeCallback
import com.solrivel.voice_room.custorm.OnMsgCallBack
import com.solrivel.voice_room.interfaces.ValueCallBack
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.UserBean
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.ChannelMediaRelayConfiguration

/**
 * The voice channel of the room the user is in: one RTC engine, made on joinChannel and released by
 * destroy. Every user joins as a broadcaster; whether the microphone is heard is set with
 * muteLocalAudio. Engine reports reach the listeners on the main thread.
 */
class RtcRoomController private constructor() {

    companion object {
        /** The RTC project's app id. */
        private const val APP_ID = "YOUR_AGORA_APP_ID"

        /** How often speaking volumes are reported, in ms. */
        private const val VOLUME_INTERVAL = 300

        private val instance = RtcRoomController()

        fun get(): RtcRoomController = instance
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var engine: RtcEngine? = null
    private var joinCallBack: ValueCallBack<Boolean>? = null
    private var statusChangeListener: RtcRoomStatusChangeListener? = null
    private var micVolumeListener: RtcMicVolumeListener? = null

    /**
     * The user's own microphone switch; it is applied through muteLocalAudio while the user is on a
     * mic.
     */
    var isLocalAudioMute = false

    /**
     * True while the user has the room's sound turned off; applied through muteAllAudio.
     */
    val roomMuted = MutableLiveData(false)

    /**
     * The current room's gift list, as last loaded.
     */
    var gifts: List<Present>? = null

    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            Log.d(RtcKitConstant.RTC_TAG, "joined $channel as $uid")
            mainHandler.post {
                joinCallBack?.onSuccess(true)
                joinCallBack = null
            }
        }

        override fun onError(err: Int) {
            val status = RtcErrorStatus(err, "rtc error $err")
            Log.e(RtcKitConstant.RTC_TAG, status.msg)
            mainHandler.post {
                joinCallBack?.onError(status.error, status.msg)
                joinCallBack = null
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.d(RtcKitConstant.RTC_TAG, "user $uid joined")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Log.d(RtcKitConstant.RTC_TAG, "user $uid left ($reason)")
        }

        override fun onTokenPrivilegeWillExpire(token: String) {
            mainHandler.post { statusChangeListener?.onTokenPrivilegeWillExpire(token) }
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            Log.d(RtcKitConstant.RTC_TAG, "relay state $state ($code)")
        }

        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
            val status = RtcAudioVolumeIndicationStatus(speakers.map { RtcAudioVolumeInfo(it.uid, it.volume) })
            mainHandler.post {
                status.speakers?.forEach { micVolumeListener?.onUserVolume(it.uid, it.volume) }
            }
        }
    }

    /**
     * Joins the room's channel (leaving any other first) with the user's account id as uid, and
     * applies the saved sound settings. The callback hears once, on the main thread, whether the
     * join succeeded.
     */
    fun joinChannel(
        context: Context,
        token: String,
        roomId: String?,
        accountId: String,
        callBack: ValueCallBack<Boolean>?
    ) {
        val rtc = engine ?: RtcEngine.create(context.applicationContext, APP_ID, eventHandler).also { engine = it }
        rtc.leaveChannel()
        joinCallBack = callBack
        rtc.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        rtc.enableAudioVolumeIndication(VOLUME_INTERVAL, 3, false)
        rtc.muteAllRemoteAudioStreams(roomMuted.value == true)
        rtc.enableInEarMonitoring(RoomCacheUtil.isEarReturned)
        changeVoiceType(RoomCacheUtil.getRoomChangeVoiceType())
        reverberationType(RoomCacheUtil.getRoomReverberationType())
        val options = ChannelMediaOptions().apply {
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            publishMicrophoneTrack = true
            autoSubscribeAudio = true
        }
        val code = rtc.joinChannel(token, roomId, accountId.toIntOrNull() ?: 0, options)
        if (code < 0) eventHandler.onError(-code)
    }

    fun setRtcRoomStatusChangeListener(listener: RtcRoomStatusChangeListener?) {
        statusChangeListener = listener
    }

    fun setMicVolumeListener(listener: RtcMicVolumeListener?) {
        micVolumeListener = listener
    }

    fun muteLocalAudio(mute: Boolean) {
        engine?.muteLocalAudioStream(mute)
    }

    fun muteAllAudio(mute: Boolean) {
        engine?.muteAllRemoteAudioStreams(mute)
    }

    fun renewToken(token: String) {
        engine?.renewToken(token)
    }

    fun changeVoiceType(type: RoomCacheUtil.RoomChangeVoiceType) {
        engine?.setVoiceConversionPreset(
            when (type) {
                RoomCacheUtil.RoomChangeVoiceType.NONE -> Constants.VOICE_CONVERSION_OFF
                RoomCacheUtil.RoomChangeVoiceType.KIDS -> Constants.VOICE_CHANGER_KIDS
                RoomCacheUtil.RoomChangeVoiceType.LOLY -> Constants.VOICE_CHANGER_LOLY
                RoomCacheUtil.RoomChangeVoiceType.UNCLE -> Constants.VOICE_CHANGER_UNCLE
            }
        )
    }

    fun reverberationType(type: RoomCacheUtil.RoomReverberationType) {
        engine?.setAudioEffectPreset(
            when (type) {
                RoomCacheUtil.RoomReverberationType.NONE -> Constants.AUDIO_EFFECT_OFF
                RoomCacheUtil.RoomReverberationType.KTV -> Constants.ROOM_ACOUSTICS_KTV
                RoomCacheUtil.RoomReverberationType.METAL -> Constants.ROOM_ACOUSTICS_METAL
                RoomCacheUtil.RoomReverberationType.OVERCAST -> Constants.ROOM_ACOUSTICS_OVERCAST
                RoomCacheUtil.RoomReverberationType.LOUD -> Constants.ROOM_ACOUSTICS_LOUD
            }
        )
    }

    /**
     * Relays this room's voice to the PK opponent's channel.
     */
    fun startChannelMediaRelay(configuration: ChannelMediaRelayConfiguration) {
        engine?.startChannelMediaRelay(configuration)
    }

    fun stopChannelMediaRelay() {
        engine?.stopChannelMediaRelay()
    }

    /**
     * Greets userBean in the room chat: "@nickname content", sent as a mention of that user.
     */
    fun sendWelcomeMessage(content: String?, userBean: UserBean?, callBack: OnMsgCallBack) {
        userBean?.let { WelcomeCallback(it, callBack)(content.orEmpty()) }
    }

    /**
     * Leaves the channel and releases the engine; the next joinChannel makes a new one.
     */
    fun destroy() {
        engine?.leaveChannel()
        RtcEngine.destroy()
        engine = null
        joinCallBack = null
        statusChangeListener = null
        micVolumeListener = null
    }
}
