/*
 * Drives the splash screen's startup sequence. `init` first gates everything on the stored privacy
 * agreement. Once agreed, it reports device details through `appStart`, caches any returned chat
 * token and user data, and then waits one second on a timer before `jump` opens either the main or
 * the login screen and closes the splash. Alongside the request, `init` also triggers the hot-fix
 * check, push auto-init and chat-room cleanup. Agreeing in the privacy dialog saves the flag,
 * initialises the SDKs and re-enters `init`, which then passes the gate.
 */
package com.solrivel.cookieparty.viewmodel

import android.os.CountDownTimer

import com.blankj.utilcode.util.ActivityUtils
import com.huawei.hms.push.HmsMessaging
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.lxj.xpopup.XPopup
import com.taobao.sophix.SophixManager
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.ext.getResolution
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.SplashActivity
import com.solrivel.cookieparty.ui.activity.login.LoginActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.RomUtil

import com.blankj.utilcode.util.DeviceUtils
import com.solrivel.common.tool.DeviceUtils as CommonDeviceUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SplashViewModel : BaseViewModel() {

    fun init() {
        // Nothing else runs until the user agrees; the dialog's agree action calls `init` again,
        // so this check is what stops that path from looping.
        if (!CommonCacheUtil.isAgreeAgreement()) {
            showPrivacyDialog()
            return
        }

        // When the current activity is not a `SplashActivity`, no request is sent and the
        // countdown never starts, so navigation does not happen.
        getActivity<SplashActivity>()?.let {
            request({
                val deviceID = DeviceUtils.getUniqueDeviceId()
                apiService.appStart(
                    deviceID,
                    "",
                    "",
                    "android",
                    it.getResolution(),
                    DeviceUtils.getSDKVersionName(),
                    "${CommonDeviceUtils.getDeviceBrand()}_${CommonDeviceUtils.getSystemModel()}_${CommonDeviceUtils.getSystemVersion()}"
                )
            }, {
                // User data is stored only when the response carries a non-empty chat token;
                // otherwise the cached values are left as they were.
                it?.run {
                    if (!emToken.isNullOrEmpty()) {
                        UserUtil.setEmToken(emToken)
                        appViewModel.userData.value = it
                        UserUtil.setUserData(it)
                    }
                }
                // Success and failure both continue to the countdown, so a failed start request
                // does not block leaving the splash screen.
                checkIfAgreePrivacy()
            }, {
                checkIfAgreePrivacy()
            })
        }

        // This runs right after the request is queued, without waiting for its result, and also
        // when no `SplashActivity` is found.
        checkNeedLoadHotFixData()
    }

    private fun checkNeedLoadHotFixData() {
        if (CommonCacheUtil.checkNeedLoadHotFixData()) {
            SophixManager.getInstance().queryAndLoadNewPatch()
        }
        if (RomUtil.isEmui()) {
            getActivity()?.let {
                HmsMessaging.getInstance(it).setAutoInitEnabled(true)
            }
        }
        //加入已有的聊天室会话，加入成功后立即退出
        val rooms = EMClient.getInstance().chatManager()
            .getConversationsByType(EMConversation.EMConversationType.ChatRoom)
        // Leaving happens only in `onSuccess`; rooms that fail to join are ignored.
        rooms.forEach { conversation ->
            EMClient.getInstance().chatroomManager().joinChatRoom(conversation.conversationId(), object : EMValueCallBack<EMChatRoom> {
                override fun onSuccess(valor: EMChatRoom?) {
                    EMClient.getInstance().chatroomManager().leaveChatRoom(conversation.conversationId())
                }

                override fun onError(error: Int, errorMsg: String?) {

                }
            })
        }
    }

    private fun checkIfAgreePrivacy() {
        if (CommonCacheUtil.isAgreeAgreement()) {
            startCountDownTime()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        getActivity()?.let {
            // Back press, outside taps and auto-dismiss are all disabled, so the dialog closes
            // only through one of its two buttons.
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(
                    PopupDialog(
                        it,
                        title = "用户协议及隐私政策",
                        content = "",
                        okTitle = "同意",
                        cancelTitle = "拒绝",
                        action = { isLeft, _ ->
                            if (isLeft) {
                                CommonCacheUtil.setAgreeAgreement(true)
                                App.instance.initSDK()
                                init()
                            } else {
                                // Refusing closes the activity without saving anything, so the
                                // dialog appears again on the next launch.
                                finish(null)
                            }
                        },
                    )
                )
                .show()
        }
    }

    private fun startCountDownTime() {
        // One-shot one-second delay: ticks are ignored and only `onFinish` acts.
        object : CountDownTimer(
            1000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                jump()
            }

        }.start()
    }

    private fun jump() {
        // The main screen needs both the app token and the chat token; if either is null or empty,
        // the user is sent to login.
        if (!UserUtil.getToken().isNullOrEmpty() && !UserUtil.getEmToken().isNullOrEmpty()) {
            ActivityUtils.startActivity(MainActivity::class.java)
        } else {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
        getActivity<SplashActivity>()?.finish()
    }

}
