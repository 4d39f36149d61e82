/*
 * Backs the login screens by tracking agreement consent, opening the agreement and policy pages in
 * a web view, and running SMS-code and password logins. Each login chains a second request for the
 * user profile once the login call succeeds. When the profile arrives, it is cached, published to
 * the shared app view model, and loginSuccess turns true. The screens observe getSmsCodeSuccess
 * and loginSuccess, and any request error is shown as a toast.
 */
package com.solrivel.cookieparty.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.activity.login.LoginIdActivity
import com.solrivel.cookieparty.ui.activity.login.LoginMobileActivity
import me.hgj.jetpackmvvm.ext.request

class LoginViewModel : BaseToolbarViewModel() {
    /**
     * Starts false, is changed only by onCheckChanged, and is handed out by isAgreementAgreed.
     */
    private val agreementAgreed = MutableLiveData(false)
    fun isAgreementAgreed() = agreementAgreed
    val getSmsCodeSuccess = MutableLiveData(false)
    val loginSuccess = MutableLiveData(false)

    fun onCheckChanged(view: View, isChecked: Boolean) {
        agreementAgreed.value = isChecked
    }

    fun agreement(view: View) {
        // The title, toolbar flag and page address travel as extras to WebViewActivity.
        val bundle = Bundle()
        bundle.putString("title", "用户协议")
        bundle.putBoolean("show_toolbar", true)
        bundle.putString("web_url", "https://static.app.example/app/protocols/UserAgreement.html")
        ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
    }

    fun policy(view: View) {
        val bundle = Bundle()
        bundle.putString("title", "隐私政策")
        bundle.putBoolean("show_toolbar", true)
        bundle.putString("web_url", "https://static.app.example/app/protocols/PrivacyPolicyAgreement.html")
        ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
    }

    fun getSmsCode(mobile: String) {
        // On success only the flag changes, and the screen reacts by observing it.
        request(
            { apiService.sendSms(mobile, "login") },
            {
                getSmsCodeSuccess.value = true
            },
            {
                it.errorMsg.toast()
            },
            true
        )
    }

    fun loginSms(mobile: String, smsCode: String) {
        // The profile request runs only inside the login success callback, so it never starts
        // after a failed login.
        request(
            { apiService.loginSms(mobile, smsCode) },
            {
                // Fetch the user profile once login succeeds
                request(
                    { apiService.getUser() },
                    { data ->
                        UserUtil.setEmToken(data?.emToken)
                        // The shared userData is set before loginSuccess, so anything reacting to
                        // login already sees the new profile.
                        appViewModel.userData.value = data
                        UserUtil.setUserData(data)
                        loginSuccess.value = true
                    },
                    {
                        it.errorMsg.toast()
                    }
                )
            },
            {
                it.errorMsg.toast()
            },
            true
        )
    }

    fun loginPwd(mobile: String, pwd: String) {
        // Unlike the SMS calls, no trailing flag is passed, so request uses its default for that
        // argument.
        request(
            { apiService.loginPwd(mobile, pwd) },
            {
                // Fetch the user profile once login succeeds
                request(
                    { apiService.getUser() },
                    { data ->
                        UserUtil.setEmToken(data?.emToken)
                        appViewModel.userData.value = data
                        UserUtil.setUserData(data)
                        loginSuccess.value = true
                    },
                    {
                        it.errorMsg.toast()
                    }
                )
            },
            {
                it.errorMsg.toast()
            }
        )
    }

    /**
     * Opens SMS login, then finishes the current activity when one is present.
     */
    fun forgetPassWord(view: View) {
        ActivityUtils.startActivity(LoginMobileActivity::class.java)
        (getActivity() as LoginIdActivity?)?.finish()
    }
}
