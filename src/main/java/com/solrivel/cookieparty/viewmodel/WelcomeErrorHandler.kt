/*
 * Toasts an AppException's error message; unlike viewUserError, it does not post to the UI thread.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

val welcomeErrorHandler: (AppException) -> Unit = {
    it.errorMsg.toast()
}
