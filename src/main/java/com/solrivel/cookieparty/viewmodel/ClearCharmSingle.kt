/*
 * Asks the API to clear one mic seat's charm in the current room, then toasts the result on the UI
 * thread.
 */
package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService

suspend fun clearCharmSingle(accountId:String,code:String,micIndex:String) {
    val result = runCatching {
        val roomId=appViewModel.currentRoom.value?.roomInfo?.roomId
        apiService.clearMicCharm(accountId,code,roomId,micIndex)
    }
    result.onSuccess {  response ->
        ThreadUtils.runOnUiThread {
            // Only response code 100 counts as success; any other code shows the failure toast.
            toast(if(response.code==100)"操作成功" else "操作失败")
        }
    }
    result.exceptionOrNull()?.let{ exception->
        ThreadUtils.runOnUiThread {
            toast("操作失败")
        }
    }
}
