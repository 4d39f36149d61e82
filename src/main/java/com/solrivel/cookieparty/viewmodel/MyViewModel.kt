/*
 * Backs the "我的" page. It refreshes the signed-in user into the app-wide user data, enters or
 * creates the user's own room, copies the account number, and opens profile, follow, fan,
 * footprint and visitor screens from the header. Requests go through the base request helper, and
 * each failure toasts its error message.
 */
package com.solrivel.cookieparty.viewmodel

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.CreatRoomActivity
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.FollowFansActivity
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.VisitedActivity
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 我的: the signed-in user's profile summary and the screens its header opens.
 */
class MyViewModel : BaseViewModel() {
    /** The signed-in user: the app-wide user data. */
    val userInfo: UnPeekLiveData<UserBean> = appViewModel.userData

    fun getUser() {
        // The user data is shared app-wide, so a success updates every screen that observes it.
        request({ apiService.getUser() }, { userInfo.value = it }, { it.errorMsg.toast() })
    }

    /** Enters my personal room, or opens room creation when I have none. */
    fun getRoom() {
        request({ apiService.personalRoom() }, {
            // A missing result, room info or room id all count as having no room.
            val roomId = it?.roomInfo?.roomId
            if (roomId == null) ActivityUtils.startActivity(CreatRoomActivity::class.java)
            else appViewModel.joinRoom(getActivity(), roomId)
        }, { it.errorMsg.toast() })
    }

    fun editUserInfo(view: View) = ActivityUtils.startActivity(EditInfoActivity::class.java)

    /**
     * Passes the current account id under "account_id"; it is null until the user has loaded.
     */
    fun homePage(view: View) = ActivityUtils.startActivity(
        Bundle().apply { putString("account_id", userInfo.value?.accountId) }, HomePageActivity::class.java
    )

    fun copy(view: View) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.text = userInfo.value?.beautifulAccountid.toString()
        "已复制到粘贴板".toast()
    }

    /**
     * The paired screens are the same activity started with a different "index" value, 0 or 1.
     */
    fun follow(view: View) = open(FollowFansActivity::class.java, 0)
    fun fans(view: View) = open(FollowFansActivity::class.java, 1)
    fun foots(view: View) = open(VisitedActivity::class.java, 0)
    fun visitor(view: View) = open(VisitedActivity::class.java, 1)

    /**
     * Starts the page with the index as its only extra.
     */
    private fun open(page: Class<out android.app.Activity>, index: Int) =
        ActivityUtils.startActivity(Bundle().apply { putInt("index", index) }, page)
}
