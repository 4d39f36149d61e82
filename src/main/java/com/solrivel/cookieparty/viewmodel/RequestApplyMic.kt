/*
 * Asks the server to put the current user on a mic in the current room, then toasts the outcome on
 * the UI thread.
 */
package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService

suspend fun requestApplyMic() = runCatching {
    // With no room loaded, roomId is null and is passed on as is.
    val roomId = appViewModel.currentRoom.value?.roomInfo?.roomId
    apiService.roomApplyMicUp(roomId)
}.onSuccess {
    ThreadUtils.runOnUiThread {
        // Only code 100 counts as success; any other code shows the server's msg.
        if (it.code == 100) {
            "申请成功".toast()
        } else {
            it.msg.toast()
        }
    }
}.onFailure {
    // An exception from the call shows a fixed failure text instead.
    ThreadUtils.runOnUiThread {
        "操作失败".toast()
    }
}
