/*
 * Sets the screen title to "粉丝" and holds giftBean plus a keyboard listener; getGiftInfo and retry
 * have empty bodies.
 */
package com.solrivel.cookieparty.viewmodel

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.KeyboardUtils
import com.solrivel.voice_room.model.SendPresentResult

class RoomManageViewModel : BaseToolbarViewModel() {
    init {
        title.value = "粉丝"
    }
    fun getGiftInfo(accountId: String) {}
    override fun retry() {}
    val giftBean = MutableLiveData<SendPresentResult>()
    /**
     * Returns true only for the search action, after hiding the keyboard; any other action returns
     * false, leaving it to default handling.
     */
    val editorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                KeyboardUtils.hideSoftInput(view)
                view.text
                true
            }
            else -> false
        }
    }
}
