/*
 * Handles choosing a user to mention: registers their account id with the at-message helper, then
 * opens the room's input dialog prefilled with an @ tag.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.chat.easeui.manager.EaseAtMessageHelper
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.voice_room.model.UserBean

class MentionUserCallback(private val activity: VoiceRoomActivity) : (UserBean) -> Unit {
    override fun invoke(user: UserBean) {
        EaseAtMessageHelper.get().addAtUser(user.accountId)
        // Without a nickname the id is still registered, but no dialog opens.
        user.nickName?.let {
            activity.showInputDialog("@$it ")
        }
    }
}
