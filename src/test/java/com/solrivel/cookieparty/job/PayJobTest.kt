package com.solrivel.cookieparty.job

import android.content.Intent
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.web.JavascriptMethod
import com.solrivel.cookieparty.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Recharge and pay. No payment can succeed here: each ends in the pay SDK's own answer. */
@RunWith(RobolectricTestRunner::class)
class PayJobTest : ScreenJob() {

    /** The recharge page as the bridge's toPage("A01") opens it, and its appObj. */
    private fun rechargePage(): Pair<WebViewActivity, JavascriptMethod> {
        start("100002")
        page(server.baseUrl() + "h5/wallet").second.toPage("A01")
        val intent = started()!!
        assertTrue(intent.getStringExtra("web_url")!!.contains("zuanshicharge"))
        return page(intent)
    }

    @Test
    fun theRechargePageOffersEachPayButNoClientIsInstalled() {
        val (_, appObj) = rechargePage()
        appObj.alipay("app_id=2021&biz_content=%7B%22total_amount%22%3A%226.00%22%7D&sign=x")
        assertEquals("未安装支付宝客户端，无法使用支付宝支付！", toast())
        appObj.wechatPay("""{"appid":"wx1","partnerid":"p1","prepayid":"wx2","noncestr":"n","timestamp":"1","sign":"s"}""")
        assertEquals("未安装微信客户端，无法使用微信支付！", toast())
        appObj.unionPay("tn-1001")
        assertEquals("未安装云闪付客户端，无法使用云闪付支付！", toast())
        assertEquals(100L, server.diamonds("100002"))
    }

    @Test
    fun aMiniProgramPayWithoutWeChatStartsNothing() {
        val (_, appObj) = rechargePage()
        appObj.payByWxMini("""{"appId":"wx1","userName":"gh_1","pages":"pages/pay","wxAppletNo":"N1","amount":"6"}""")
        appObj.payByWxMini(null)
        assertNull(started())
        assertNull(toast())
    }

    @Test
    fun weChatsAnswerToAPayIsShownAndTheEntryScreenCloses() {
        // WeChat opens its entry screen and the SDK hands the screen WeChat's answer.
        fun answer(code: Int): WXPayEntryActivity =
            launch(WXPayEntryActivity::class.java, Intent(app, WXPayEntryActivity::class.java)).get()
                .apply { onResp(PayResp().apply { errCode = code; prepayId = "wx2" }) }
        val cancelled = answer(-2)
        assertEquals("取消支付", toast())
        assertTrue(cancelled.isFinishing)
        ShadowToast.reset()
        // A failed pay shows nothing; the screen closes all the same.
        val failed = answer(-1)
        assertNull(toast())
        assertTrue(failed.isFinishing)
    }
}
