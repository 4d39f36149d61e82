/*
 * Loads home-screen data for a logged-in user into LiveData fields that the UI observes, and
 * handles the ways of leaving the home screen for a room or profile. Each fetch returns early when
 * the stored token is empty. A successful home-info load also starts the banner and headline loads
 * before it publishes homeBean. Quick room entry first leaves any current room through
 * appViewModel, then asks the server for a room and logs into it. Pull-to-refresh and retry both
 * rerun getHomeInfo, and a callback from the headline dialog reloads the headline.
 */
package com.solrivel.cookieparty.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.event.AppViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.HomeBannerBean
import com.solrivel.cookieparty.model.bean.HomeBean
import com.solrivel.cookieparty.model.bean.HomePartyList
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.dialog.HomeHeadLineInputTextDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.request

class HomeViewModel : BaseToolbarViewModel() {
    val homeBean = MutableLiveData<HomeBean>()
    val notificationStatus = MutableLiveData<Boolean>()
    val homePartyListBean = MutableLiveData<HomePartyList>()
    val homeBannerBean = MutableLiveData<HomeBannerBean>()
    val homeHeadLineInfo = MutableLiveData<WorldChannelMessageBean>()

    fun getHomeInfo() {
        // With no token, no request is sent and every LiveData keeps its previous value.
        if (TextUtils.isEmpty(UserUtil.getToken())) return
        // The last positional argument is true only before the first successful load, while
        // homeBean is still null.
        this.request(
            { apiService.getHomeInfo() },
            { bean ->
                getHomeBannerInfo()
                // These two requests are only started here, so their results may reach observers
                // before or after homeBean changes.
                getHomeHeadLineInfo()
                homeBean.value = bean
            },
            { toast(it.errorMsg) },
            false,
            null,
            homeBean.value == null
        )
    }

    /**
     * On error, null is posted so observers of homeHeadLineInfo receive an empty headline rather
     * than keeping the old one.
     */
    fun getHomeHeadLineInfo() {
        if (TextUtils.isEmpty(UserUtil.getToken())) return
        this.request(
            { apiService.getHomeHeadLineInfo() },
            { bean: WorldChannelMessageBean? -> homeHeadLineInfo.postValue(bean) },
            { homeHeadLineInfo.postValue(null) },
            isShowDialog = false,
            showLoading = false
        )
    }

    private fun getHomeBannerInfo() {
        if (TextUtils.isEmpty(UserUtil.getToken())) return
        // Errors are ignored, so a failed call leaves the last banner in place.
        this.request({ apiService.getHomeBannerInfo() }, { bean ->
            homeBannerBean.postValue(bean)
        }, { }, isShowDialog = false, showLoading = false)
    }

    fun getPartyTitleList() {
        if (TextUtils.isEmpty(UserUtil.getToken())) return
        this.request(
            { apiService.partyPageList() },
            { list ->
                if (list != null && list.typeList != null) {
                    homePartyListBean.postValue(list)
                }
            },
            { toast(it.errorMsg) },
            false,
            null,
            true
        )
    }

    fun quickRoomIn(type: String) {
        // The loading indicator shown here is dismissed in doRequest, whether the request succeeds
        // or fails.
        activity?.showLoading("进入房间中...")
        // If the user is already in a room, doRequest waits until exitRoom reports onExit.
        if (appViewModel.currentRoom.value != null) {
            appViewModel.exitRoom(object : AppViewModel.JoinRoomListener {
                override fun onExit() {
                    doRequest(type)
                }
            })
        } else {
            doRequest(type)
        }
    }

    fun requestChannelEnter(worldChannelBean: WorldChannelMessageBean) {
        // A jumpType of 0 joins the room targetId, and 1 opens HomePageActivity for that account;
        // any other value or a null bean does nothing.
        this.request(
            block = {
                apiService.worldChannelJump(worldChannelBean.worldChannelId.toString())
            },
            onSuccess = { bean ->
                if (bean != null && bean.jumpType == 0) {
                    //进入房间
                    appViewModel.joinRoom(
                        activity as Activity, bean.targetId.toString()
                    )
                } else if (bean != null && bean.jumpType == 1) {
                    val bundle = Bundle().apply {
                        // The receiving page gets targetId under the key "account_id".
                        putString("account_id", bean.targetId.toString())
                    }
                    ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
                }
            }, onError = { toast(it.errorMsg) }, isShowDialog = true, showLoading = false
        )
    }

    private fun doRequest(type: String) {
        GlobalScope.launch {
            // runCatching catches network exceptions, and on failure only the loading indicator is
            // dismissed, with no message.
            runCatching { apiService.quickRoomIn(type) }.onSuccess {
                activity?.dismissLoading()
                // When data is null, the server's msg is shown as a toast instead of joining a
                // room.
                val roomBean = it.data
                if (roomBean != null) {
                    appViewModel.loginRoom(roomBean, object : AppViewModel.JoinRoomListener {
                        override fun onSuccess() {
                            // VoiceRoomActivity opens only after loginRoom reports success.
                            ActivityUtils.startActivity(VoiceRoomActivity::class.java)
                        }

                        override fun onFail(code: Int, reason: String?) {
                            activity?.dismissLoading()
                            toast("房间加入失败:${reason}")
                        }
                    })
                } else {
                    toast(it.msg)
                }
            }.onFailure {
                activity?.dismissLoading()
            }
        }
    }

    /**
     * Retry reloads only home info, which in turn refreshes the banner and headline.
     */
    override fun retry() {
        this.getHomeInfo()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh runs the base handling first, then reloads home info.
        super.onRefresh(refreshLayout)
        this.getHomeInfo()
    }

    /**
     * 小喇叭
     */
    fun showSendHeadLineDialog() {
        // The local copy keeps the null check and the later uses on the same activity.
        val activity = activity
        if (activity != null) {
            // The dialog holds the activity only weakly, and each onBack refetches the headline.
            HomeHeadLineInputTextDialog(WeakReference<Context>(activity), object : CallBack<String> {
                override fun onBack(obj: String) {
                    getHomeHeadLineInfo()
                }
            }).show(activity.supportFragmentManager, "HomeHeadLineInputTextDialog")
        }
    }

}
