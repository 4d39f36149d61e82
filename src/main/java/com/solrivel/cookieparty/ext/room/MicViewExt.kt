/*
 * Sets up the voice room's mic-seat grid from the current room, and keeps it updated. initMicView
 * trims or pads the seat list through checkMicCount, records whether the current user holds a
 * seat, lays the seats out in a grid, and submits them to the adapter. It then registers a volume
 * listener that drives speaking waves. It also wires the mute button to toggle local audio.
 * refreshMicInfo later either merges seat levels or replaces the room's seat list, then signals
 * roomRefreshed.
 */
package com.solrivel.cookieparty.ext.room

import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.bugly.crashreport.CrashReport
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.databinding.ActivityVoiceRoomBinding
import com.solrivel.cookieparty.exception.HuanXinImException
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.adapter.room.MicAdapter
import com.solrivel.voice_room.controller.RtcMicVolumeListener
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.RoomBean

fun ActivityVoiceRoomBinding.initMicView(micAdapter: MicAdapter) {
    // Without a current room the function returns before anything is bound.
    var roomInfo = appViewModel?.currentRoom?.value ?: return
    val micNum = roomInfo.roomInfo.micNum ?: 10

    //更新麦位
    val micList = checkMicCount(roomInfo)

    //检测麦位状态
    viewModel?.micStatus?.value = micList.find { it.accountId == UserUtil.getUserData()?.accountId } != null

    rvRoomMic.init(
        GridLayoutManager(rvRoomMic.context, if (micNum == 8) 6 else 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        0 -> if (micNum == 8) 3 else 2
                        1 -> if (micNum == 8) 3 else 2
                        else -> if (micNum == 8) 2 else 1
                    }
                }
            }
        }, micAdapter
    )

    micAdapter.submitList(micList)
    RtcRoomController.get().setMicVolumeListener(object : RtcMicVolumeListener {

        override fun onUserVolume(rtcUid: Int, volume: Int) {
            Log.d("test-voice", "$rtcUid.....$volume")
            // Uid 0 stands for the local user, whose volume is ignored while local audio is muted.
            if (volume != 0 && (rtcUid != 0 || !RtcRoomController.get().isLocalAudioMute)) {
                try {
                    val currentUserId = UserUtil.getUserData()?.accountId
                    var currentMicInfo: MicInfo? = null

                    // Every seat is scanned and a later match overwrites an earlier one, so the
                    // last seat matching the uid wins.
                    micAdapter.items.forEach {
                        if (rtcUid == 0 && TextUtils.equals(currentUserId, it.accountId)) {
                            currentMicInfo = it;
                        } else if (rtcUid.toString() == it.accountId) {
                            currentMicInfo = it
                        }
                    }

                    if (volume > 0) {
                        // When no seat matches, the uid goes to checkPkStatus instead. For the
                        // local user this is the account id as an Int, or 0 when there is no
                        // account.
                        if (currentMicInfo != null) micAdapter.setUserVoiceWave(currentMicInfo!!) else micAdapter.checkPkStatus(
                            if (rtcUid == 0) currentUserId?.toInt() ?: 0 else rtcUid
                        )
                    }
                } catch (e: Exception) {
                    // Any failure during the lookup, such as a non-numeric account id, is reported
                    // without crashing the callback.
                    CrashReport.postCatchedException(HuanXinImException("onUserVolume:$e"))
                }
            }
        }

        override fun onBotVolume(speaker: Int, finished: Boolean) {

        }
    })

    // The current user's seat is looked up again on each click, so a later refreshMicInfo is taken
    // into account.
    ivRoomMicStatus.setOnClickListener {

        //检测麦位状态
        val micInfo = appViewModel!!.currentRoom.value?.roomInfo?.micInfo?.find { it.accountId == UserUtil.getUserData()?.accountId }


        //如果当前麦位为禁麦状态
        if (micInfo != null && micInfo.micForbid) {
            "禁麦中...".toast()
        } else {
            RtcRoomController.get().isLocalAudioMute = !RtcRoomController.get().isLocalAudioMute
            // The unchanged micStatus value is re-posted so that observers re-read the new mute
            // state.
            viewModel!!.micStatus.postValue(viewModel!!.micStatus.value)
        }

    }
}


/**
 * Returns the room's seats capped at micNum, which defaults to 10. An empty list yields micNum
 * blank seats. When there are more seats than micNum, only the first micNum are kept. In the
 * remaining case the room's own list is returned. The result is sorted by macIndex, and that sort
 * reorders the room's list it is backed by.
 */
fun checkMicCount(roomBean: RoomBean): List<MicInfo> {
    val micNum = roomBean.roomInfo.micNum ?: 10

    var newMicInfo = mutableListOf<MicInfo>()

    if (roomBean.roomInfo.micInfo.isEmpty()) {
        repeat(micNum) {
            newMicInfo.add(MicInfo())
        }
    } else {
        newMicInfo =
            if (roomBean.roomInfo.micInfo.size > micNum) roomBean.roomInfo.micInfo.subList(
                0,
                micNum
            ) as MutableList<MicInfo> else {
                roomBean.roomInfo.micInfo
            }
    }
    if (newMicInfo.size > 1) {
        (newMicInfo as MutableList<MicInfo>).sortBy {
            it.macIndex
        }
    }

    return newMicInfo
}


/**
 * 更新麦位信息
 */
@Synchronized
fun ActivityVoiceRoomBinding.refreshMicInfo(mics: MutableList<MicInfo>?, isRefreshCharm: Boolean) {
    // A null list returns without posting roomRefreshed.
    if (mics == null) return

    // In charm mode only worthLevel is copied onto existing seats with the same macIndex. Incoming
    // seats without a match are skipped, and the room's list is otherwise kept.
    if (isRefreshCharm) {
        val currentMicInfo = appViewModel?.currentRoom?.value?.roomInfo?.micInfo
        if (currentMicInfo != null) {
            mics.forEach {
                currentMicInfo.find { info -> it.macIndex == info.macIndex }?.also { info ->
                    info.worthLevel = it.worthLevel
                }
            }
        }

    } else {
        //更新麦位顺序
        if (mics.size > 1) {
            // The incoming list is sorted in place before it becomes the room's seat list.
            mics.sortBy {
                it.macIndex
            }
        }

        appViewModel?.currentRoom?.value?.roomInfo?.also {
            it.micInfo = mics
        }
    }
    // Both modes end by signalling a refresh, even when no seat matched in charm mode.
    viewModel?.roomRefreshed?.postValue(true)
}
