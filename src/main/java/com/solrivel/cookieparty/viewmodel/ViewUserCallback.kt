/*
 * Takes a fetched user profile and sets which mic the user is on. It then caches the profile in
 * the IM helper and passes it to the room view model for display.
 */
package com.solrivel.cookieparty.viewmodel

import android.text.TextUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.voice_room.model.UserBean

class ViewUserCallback(
    private val micIndex: Int?, private val accountId: String, private val model: RoomViewModel
) : (UserBean?) -> Unit {

    override fun invoke(bean: UserBean?) {
        // -1 means the mic position is unknown and has to be looked up in the current room
        if (micIndex == -1) {
            val roomBean = appViewModel.currentRoom.value
            roomBean?.roomInfo?.takeIf { it.micInfo != null }?.let {
                it.micInfo!!.forEach { item ->
                    if (TextUtils.equals(
                            item.accountId, accountId
                        )
                    ) {
                        // Each mic entry with this account id overwrites the index, so the last
                        // match wins; with no match the bean keeps its own value.
                        bean?.micIndex = item.macIndex
                    }
                }
            }
        } else {
            // A null micIndex also reaches this branch and sets the bean's index to null.
            bean?.micIndex = micIndex
        }
        // A null bean skips both caching and display.
        bean?.let {
            ImHelper.instance.insert(it)
            model.viewUser(it)
        }
    }
}
