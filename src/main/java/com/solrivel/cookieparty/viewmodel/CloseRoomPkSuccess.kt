/*
 * Handles a successful PK close: shows a toast, clears the PK data on the app-wide current room,
 * then removes the PK views.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity

class CloseRoomPkSuccess(
    private val activity: VoiceRoomActivity?,
    private val viewModel: VoiceRoomViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        "关闭成功".toast()
        appViewModel.currentRoom.value?.roomInfo?.roomPkVo = null
        activity?.let {
            // The activity and its binding are both checked before any view work.
            if (it.mDatabind != null) {
                viewModel.clearAllPkView(it.mDatabind)
            }
        }
    }
}
