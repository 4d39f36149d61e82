/*
 * Toasts a failed room-setting request's errorMsg, first switching to the UI thread through
 * ThreadUtils.runOnUiThread.
 */
package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

/**
 * 房间设置失败时提示错误信息
 */
object RoomSetErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) = ThreadUtils.runOnUiThread {
        toast(it.errorMsg)
    }
}
