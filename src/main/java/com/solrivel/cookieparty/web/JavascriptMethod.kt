/*
 * Exposes native functions to web pages through @JavascriptInterface, so page script can call them
 * by name. A page can send HTTP requests through the app's API service and get JSON text back,
 * open native screens by a page code, clear or measure the cache, read the user's mobile number
 * and the app version, and start Alipay, WeChat, UnionPay, H5 or mini-program payments. The
 * activity and optional dialog given at construction are the shared state: closing, joining rooms
 * and the payment SDKs use them, and several methods do nothing when no activity was given. Bridge
 * calls run off the main thread, so dialog dismissal and memory cleanup are posted to the UI
 * thread, and the blocking Alipay call is handed to AsyncManager.
 */
package com.solrivel.cookieparty.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.fragment.app.DialogFragment

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import com.solrivel.common.tool.DataCleanManager
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.model.bean.WebRequestApiBean
import com.solrivel.cookieparty.model.bean.WeixinPrePayResult
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.AppUtil
import com.solrivel.cookieparty.util.AsyncManager
import com.solrivel.cookieparty.ext.toast

import org.json.JSONObject

import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * The no-argument constructor leaves both host fields null, so close, enterRoom and unionPay then
 * do nothing.
 */
class JavascriptMethod constructor() {

    private var mActivity: BaseVmActivity<*>? = null
    /**
     * Set only when the web page is shown inside a dialog; close() dismisses it before it finishes
     * the activity.
     */
    private var mDialog: DialogFragment? = null

    constructor(activity: BaseVmActivity<*>) : this() {
        mActivity = activity
    }

    constructor(activity: BaseVmActivity<*>, dialog: DialogFragment) : this() {
        mActivity = activity
        mDialog = dialog
    }

    @JavascriptInterface
    fun requestApi(json: String): String {
        loge("request $json", "---http>>>")
        val bean = GsonUtils.fromJson(json, WebRequestApiBean::class.java)

        // Gson parses all numbers as Double; turn whole numbers back into Int
        bean.params?.entries?.forEach {
            // Example: 3.0 equals its Int round trip and is stored as 3, while 2.5 fails the check
            // and stays a Double. Replacing values of existing keys does not change the map's
            // structure, so doing it during iteration is allowed.
            if (it.value is Double && (it.value as Double).toInt().toDouble() == it.value) {
                bean.params!![it.key] = (it.value as Double).toInt()
            }
        }
        val result = try {
            if (bean.params == null) {
                apiService.requestApi("" + bean.url).execute().body().toJson()
            } else {
                Log.d("requestApi", "requestApi: ${bean.url} ${bean.params}")
                val map = HashMap<String, Any>()
                // Null-valued params are dropped, so they are never sent as fields.
                bean.params!!.forEach { e -> e.value?.let { map[e.key] = it } }
                apiService.requestApi("" + bean.url, map).execute().body().toJson()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "{}"
        }

        // After the server call for this endpoint, the same accountId is also removed from the
        // chat SDK's local blacklist so the two lists agree. This runs even if the request failed.
        if (bean.url?.contains("user/interestBlack") == true) {
            if (bean.params?.containsKey("accountId") == true) {
                EMClient.getInstance().contactManager().removeUserFromBlackList(bean.params!!["accountId"] as String)
            }
        }
        loge("request result:${result.toJson()}", "---http>>>")
        return result
    }

    @JavascriptInterface
    fun close() {
        if (mDialog != null) {
            ThreadUtils.runOnUiThread { mDialog?.dismiss() }
        }
        // Inside a voice room only the dialog closes, so the room activity keeps running.
        val isVoiceRoom = mActivity is VoiceRoomActivity
        if (!isVoiceRoom && mActivity != null) {
            mActivity!!.finish()
        }
    }
    @JavascriptInterface
    fun enterRoom(roomId: String) {
        if (mActivity != null) {
            appViewModel.joinRoom(mActivity as Activity,roomId)
        }
    }
    @JavascriptInterface
    fun toPage(pageId: String) {
        // Codes with no branch, A05 included, are ignored without any message.
        when (pageId) {
            "A01" -> {
                val bundle =  Bundle().apply {
                    putBoolean("show_toolbar", false)
                    putString(
                            "web_url",
                            "https://h5.app.example/#/zuanshicharge?single=1"
                    )
                }
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
            "A02" -> { //认证会员
                // Users who are not family members get an explanatory popup and no page. Members
                // open their own camUrl, or the fixed default page if it is null.
                if (appViewModel?.userData?.value?.familyFlag != true){
                    XPopup.Builder(mActivity).asCustom(
                            PopupDialog(
                                    context = mActivity!!, title = "非家族成员",
                                    content = "非家族成员无法认证主播", cancelTitle = "知道了"
                            ) { _, _ ->
                            }
                    ).show()
                    return
                }

                val bundle =Bundle().apply {
                    putBoolean("show_toolbar", false)
                    putString(
                            "web_url",
                            appViewModel?.userData?.value?.camUrl?: "https://h5.app.example/#/cam",
                    )
                }
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
            "A03" -> { //实名认证
                // Any status other than "enable", including a missing user, opens the real-name
                // screen.
                if (appViewModel.userData.value?.identityStatus != "enable") {
                    ActivityUtils.startActivity(RealAuthActivity::class.java)
                } else {
                    toast("已完成实名认证")
                }
            }
            "A04" -> { //完善资料
                ActivityUtils.startActivity(EditInfoActivity::class.java)
            }
            "A05" -> {
            }
            "A06" -> {
                // Opens a chat with the user's assigned customer-service account.
                ChatActivity.actionStart(mActivity, appViewModel?.userData?.value?.customer?.accountId, 1, false)
            }
            else -> {

            }
        }

    }

    @JavascriptInterface
    fun clearCache() {
        // Disk cache is cleared on the calling thread; memory cleanup runs on the UI thread only
        // when an activity is attached.
        DataCleanManager.clearAllCache(me.hgj.jetpackmvvm.base.appContext!!)
        if (mActivity != null) {
            mActivity!!.runOnUiThread { AppUtil.ClearMemory(me.hgj.jetpackmvvm.base.appContext!!) }
        }
    }

    @JavascriptInterface
    fun getCache(): String{
        val cache = DataCleanManager.getTotalCacheSize(me.hgj.jetpackmvvm.base.appContext!!)
        return cache
    }
    @JavascriptInterface
    fun getMobile(): String? {
        return appViewModel.userData.value?.mobile
    }
    @JavascriptInterface
    fun getAppVersion(): String{
        return DeviceUtils.getAppVersionName(me.hgj.jetpackmvvm.base.appContext!!);
    }

    @JavascriptInterface
    fun alipay(result: String) {
        val uri: Uri = Uri.parse("alipays://platformapi/startApp")
        val it = Intent(Intent.ACTION_VIEW, uri)
        // Checks whether any app handles the alipays scheme. With no activity the check is skipped
        // and payment is attempted anyway.
        if (mActivity != null && it.resolveActivity(mActivity!!.packageManager) == null) {
            toast("未安装支付宝客户端，无法使用支付宝支付！")
            return
        }
        // payV2 blocks until the Alipay flow ends, so it runs on AsyncManager instead of the
        // bridge thread.
        AsyncManager.me().execute {
            val alipay = PayTask(mActivity)
            val map = alipay.payV2(result, true)
            loge("---ALIPAY_RESULT>>>> ${map.toJson()}", "----->>>>>")

            when (map["resultStatus"]) {
                "9000" -> { //支付成功
                    toast("支付成功")
                }
                "8000" -> { //正在处理中
                    toast("等待支付")
                }
                else -> { //支付失败
                    // Any other status shows the SDK's memo text, if the memo is present.
                    map["memo"]?.let {
                        toast(it)
                    }
                }
            }

        }
    }

    @JavascriptInterface
    fun wechatPay(result: String) {

        val mWxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true) // 初始化微信api
        if (!mWxApi.isWXAppInstalled) {
            toast("未安装微信客户端，无法使用微信支付！")
            return
        }
        // result is the server's prepay JSON. Its fields are copied one by one into the request,
        // and "Sign=WXPay" is the fixed package value that WeChat app payments expect.
        val weixinPrePayResult = Gson().fromJson(result, WeixinPrePayResult::class.java)
        val req = PayReq()
        req.appId = weixinPrePayResult.appid
        req.partnerId = weixinPrePayResult.partnerid
        req.prepayId = weixinPrePayResult.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = weixinPrePayResult.noncestr
        req.timeStamp = weixinPrePayResult.timestamp
        req.sign = weixinPrePayResult.sign
        // Only starts the WeChat flow; this method neither waits for nor reports the payment
        // outcome.
        mWxApi.sendReq(req)
    }


    @JavascriptInterface
    fun unionPay(result: String) {
        if (mActivity != null) {
            if (UPPayAssistEx.checkWalletInstalled(mActivity, null, null)) {
                UPPayAssistEx.startPay(mActivity, null, null, result, "00")
            } else {
                toast("未安装云闪付客户端，无法使用云闪付支付！")
            }
        }
    }

    @JavascriptInterface
    fun logout(){
        appViewModel.logout()
    }

    @JavascriptInterface
    fun adolescentModelPage(){
        ActivityUtils.startActivity(Bundle(), ChildrenModelActivity::class.java)
    }

    @JavascriptInterface
    fun paytypeH5(result: String){
        // The payment URL from the page opens in a new WebViewActivity, with its toolbar shown and
        // titled 支付.
        val bundle = Bundle()
        bundle.putString("title", "支付")
        bundle.putBoolean("show_toolbar", true)
        bundle.putString("web_url", result)
        ActivityUtils.startActivity(bundle, WebViewActivity::class.java)

    }
    @JavascriptInterface
    fun payByWxMini(result:String?){
        Log.d("payByWxMini", "$result.......")

        if (result != null){
            // Malformed JSON throws JSONException here. Missing keys read as empty strings because
            // optString is used.
            val data = JSONObject(result)
            var iwxapi = WXAPIFactory.createWXAPI(mActivity,data.optString("appId"))
            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req();
            req.userName = data.optString("userName")
            // Example: pages "pages/pay", wxAppletNo "N1" and amount "10" give
            // "pages/pay?orderNo=N1&amount=10". The values are joined without URL encoding.
            req.path =  data.optString("pages") + "?orderNo=" +data.optString("wxAppletNo") +"&amount=" + data.optString("amount")
            req.miniprogramType = 0
            iwxapi.sendReq(req)
        }
    }
}
