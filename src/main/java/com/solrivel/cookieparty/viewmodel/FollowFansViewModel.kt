/*
 * Loads either the followed-users list or the fans list into users, chosen by type, and reports a
 * failure with a toast plus the error state of stateLayout. Both retry and pull-to-refresh rerun
 * initData, so type must be set before the first load.
 */
package com.solrivel.cookieparty.viewmodel

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ext.toast
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.request

/**
 * 关注/粉丝列表 ViewModel
 */
class FollowFansViewModel : BaseToolbarViewModel() {

    val users = MutableLiveData<List<UserBean>>()

    init {
        title.value = "粉丝"
    }

    /**
     * Returns true only for the IME search action, after hiding the keyboard, so every other
     * action falls back to default handling.
     */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        var handled = false
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                KeyboardUtils.hideSoftInput(v)
                val keyword = v.text
                handled = true
            }
        }
        handled
    }

    override fun retry() {
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        initData()
    }

    fun initData() {
        // Type 0 requests follows and reads its interests field; any other value requests fans.
        if (type == 0) {
            request({
                apiService.getFollows(null)
            }, {
                users.value = it?.interests
            }, {
                toast(it.errorMsg)
                stateLayout?.showError()
            })
        } else {
            request({
                apiService.getFans(null)
            }, {
                users.value = it?.fans
            }, {
                toast(it.errorMsg)
                stateLayout?.showError()
            })
        }
    }

    var type = 0
}
