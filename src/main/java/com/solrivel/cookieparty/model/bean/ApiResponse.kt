/*
 * Wraps each server reply as a code, message, payload, optional token and audit flag for the base
 * response handling. Reading the code has side effects: some codes log the user out or open a
 * recharge page, and reading the payload stores any token the reply carries.
 */
package com.solrivel.cookieparty.model.bean

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.activity.login.LoginIdActivity
import com.solrivel.cookieparty.ui.activity.login.LoginSmsActivity

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(val code: Int, val msg: String, var data: T, val token: String?, val examine: Boolean = false) :
    BaseResponse<T>() {
    override fun isSuccess(): Boolean {
        // Code 100 is the only success value.
        return code == 100
    }

    override fun getResponseCode(): Int {
        when (code) {
            101 -> {//token失效，退出登录（登录页除外）
                // Skipped on the two login screens, so an expired token there does not trigger
                // another logout.
                if (App.lifecycleCallbacks.current() !is LoginIdActivity && App.lifecycleCallbacks.current() !is LoginSmsActivity) {
                    appViewModel.logout()
                }
            }
            104 -> {//打开充值页面
                val bundle = Bundle()
                    bundle.putBoolean("show_toolbar", false)
                    bundle.putString("web_url", "https://apph5.party.example/#/zuanshicharge?single=1")
                    ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
        }
        return code
    }

    override fun getResponseData(): T {
        // A non-empty token replaces the stored one each time the payload is read.
        if (!token.isNullOrEmpty()) {
            UserUtil.setToken(token)
        }
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun isAudit(): Boolean {
        return examine
    }
}
