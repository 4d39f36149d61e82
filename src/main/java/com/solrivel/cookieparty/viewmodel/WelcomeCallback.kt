/*
 * Turns a welcome text into a chat room @ message for a given user. The target is first registered
 * with the at-message helper. The text, prefixed with @ and the nickname, is then sent as the
 * current room user through the chat room message helper, which reports back through the given
 * callback.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.easeui.manager.EaseAtMessageHelper
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.custorm.OnMsgCallBack
import com.solrivel.voice_room.model.UserBean

class WelcomeCallback(private val userBean: UserBean, private val callback: OnMsgCallBack) :
    (String) -> Unit {
    override fun invoke(msg: String) {
        // No account id means nothing is registered or sent.
        userBean.accountId?.let {
            EaseAtMessageHelper.get().addAtUser(it)
            val user = appViewModel.currentRoom.value?.userInfo
            // With no room user loaded, the target stays registered but no message is sent.
            if (user != null) {
                ChatRoomMessageHelper.instance.sendAtMessage(
                    "@${userBean.nickName} $msg",
                    user,
                    it,
                    callback
                )
            }

        }
    }
}
