/*
 * Shows the error message of a failed room report as a toast.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

object ReportRoomFailure : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        p1.errorMsg.toast()
    }
}
