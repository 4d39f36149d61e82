/*
 * Receives WeChat SDK callbacks after a payment or mini-program launch, shows a toast for success
 * or cancellation, then closes. The IWXAPI created in onCreate is reused in onNewIntent, and both
 * pass the intent to this handler so results arrive in onResp.
 */
package com.solrivel.cookieparty.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solrivel.cookieparty.ext.toast

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // one that started the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }


    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error code 0 toasts success and -2 toasts cancellation; any other code closes
            // without a message.
            if (resp.errCode == 0) {
                "支付成功".toast()
            } else if (resp.errCode == -2) {
                "取消支付".toast()
            }
        } else if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val r = resp as WXLaunchMiniProgram.Resp
            if (r.errCode == 0) {
                "支付成功".toast()
            } else if (r.errCode == -2) {
                "取消支付".toast()
            }
        }
        // Called for every response type, so each response closes the activity.
        finish()
    }

    override fun onReq(req: BaseReq) {

    }


}
