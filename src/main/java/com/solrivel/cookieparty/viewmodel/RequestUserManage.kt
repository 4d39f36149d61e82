/*
 * Sends a management action code for an account in the current room and toasts a fixed success or
 * failure text on the UI thread.
 */
package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService

suspend fun requestUserManage(accountId: String, code: String) = runCatching {
    val roomId = appViewModel.currentRoom.value?.roomInfo?.roomId
    apiService.roomManage(accountId, code, roomId)
}.onSuccess {
    ThreadUtils.runOnUiThread {
        // Only code 100 counts as success; the server's msg is never shown here.
        if (it.code == 100) {
            "操作成功".toast()
        } else {
            "操作失败".toast()
        }
    }
}.onFailure {
    // A thrown error gives the same failure toast as a non-100 code.
    ThreadUtils.runOnUiThread { "操作失败".toast() }
}
