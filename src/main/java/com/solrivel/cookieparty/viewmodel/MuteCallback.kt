/*
 * Reports the result of a chat room mute call: it toasts a fixed text on success or the SDK's
 * error text on failure.
 */
package com.solrivel.cookieparty.viewmodel

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.solrivel.cookieparty.ext.toast

class MuteCallback : EMValueCallBack<EMChatRoom> {
    override fun onSuccess(value: EMChatRoom?) {
        "已禁言".toast()
    }

    override fun onError(error: Int, errorMsg: String?) {
        // A null error message shows nothing.
        errorMsg?.toast()
    }
}
