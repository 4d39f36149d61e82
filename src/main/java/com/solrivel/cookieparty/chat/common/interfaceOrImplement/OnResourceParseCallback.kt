package com.solrivel.cookieparty.chat.common.interfaceOrImplement

import com.solrivel.cookieparty.ext.toast

abstract class OnResourceParseCallback<T> {
    abstract fun onSuccess(data: T?)

    /** By default an error shows its message. */
    open fun onError(code: Int, message: String?) {
        if (!message.isNullOrEmpty()) message.toast()
    }
}
