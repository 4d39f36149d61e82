package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

val viewUserError: (AppException) -> Unit = {
    ThreadUtils.runOnUiThread {
        // The toast is posted to the UI thread, so any caller thread works.
        it.errorMsg.toast()
    }
}
