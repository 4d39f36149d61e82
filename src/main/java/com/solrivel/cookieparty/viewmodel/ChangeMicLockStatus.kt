/*
 * Toggles one mic seat's lock in the current room via the API and toasts the outcome on the UI
 * thread.
 */
package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.MicInfo

suspend fun changeMicLockStatus(micInfo: MicInfo?, micIndex:Int) {
    val result = runCatching {
        //设置/取消麦位
        var roomId=appViewModel.currentRoom.value?.roomInfo?.roomId
        // Null micInfo or a non-true lockStatus sends setLock=true; only lockStatus true sends
        // false to unlock.
        var setLock=micInfo?.lockStatus != true
        apiService.roomMicLock(roomId,setLock,micIndex)
    }
    result.onSuccess {  response ->
        ThreadUtils.runOnUiThread {
            toast(response.msg)
        }
    }.onFailure {
        ThreadUtils.runOnUiThread {
            it.message?.let { it1 -> toast(it1) }
        }
    }
}
