/*
 * Error callback that toasts the AppException's errorMsg and takes no other action.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

object DealContentErrorHandler : Function1<AppException, Unit> {
    override fun invoke(error: AppException) {
        toast(error.errorMsg)
    }

}
