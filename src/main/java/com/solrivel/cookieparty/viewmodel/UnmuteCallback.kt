/*
 * Reports the result of a chat room unmute call: it toasts a fixed text on success or the SDK's
 * error text on failure.
 */
package com.solrivel.cookieparty.viewmodel

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.solrivel.cookieparty.ext.toast

class UnmuteCallback : EMValueCallBack<EMChatRoom> {
    override fun onSuccess(value: EMChatRoom?) {
        "禁言已解除".toast()
    }

    override fun onError(error: Int, errorMsg: String?) {
        // A null error message shows nothing.
        errorMsg?.toast()
    }
}
