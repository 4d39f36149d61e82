/*
 * Error callback that shows the AppException's errorMsg as a toast, with no other handling.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

object CollectErrorHandler: Function1<AppException, Unit> {
    override fun invoke(item: AppException) {
        toast(item.errorMsg)
    }
}
