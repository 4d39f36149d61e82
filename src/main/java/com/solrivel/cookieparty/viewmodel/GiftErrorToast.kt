/*
 * Shows the errorMsg of a failed request's AppException as a toast.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ext.toast
import me.hgj.jetpackmvvm.network.AppException

/**
 * 请求失败时提示错误信息
 */
object GiftErrorToast : (AppException) -> Unit {
    override fun invoke(ex: AppException) = toast(ex.errorMsg)
}
