/*
 * Drives the splash screen's first-launch agreement dialog under Robolectric and checks both
 * answers. Agreeing records the consent, makes the app's refresh header the one new refresh
 * layouts get, registers one android device with the test server and, after a countdown, finishes
 * the splash and starts login. Refusing finishes the splash with no consent stored, no next screen
 * started and no device registered.
 */
package com.solrivel.cookieparty.job

import android.view.ViewGroup
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.ui.activity.SplashActivity
import com.solrivel.cookieparty.ui.activity.login.LoginActivity
import com.solrivel.cookieparty.ui.refresh.QuQiRefreshHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** First launch. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest : JobTest() {

    @Test
    fun agreeingStartsTheSdksRegistersTheDeviceAndOpensLoginAfterOneSecond() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = shownDialog()!!
        assertEquals("用户协议及隐私政策", dialog.view<TextView>(R.id.tv_title).text.toString())
        // No device exists before the user answers, so the single device counted later can only
        // come from agreeing.
        assertEquals(0, server.devices().size())

        dialog.view<TextView>(R.id.btn_ok).performClick()
        assertTrue(CommonCacheUtil.isAgreeAgreement())
        // initSDK() has set the app's refresh header for every refresh layout made from now on.
        val refresh = SmartRefreshLayout(splash)
        splash.addContentView(refresh, ViewGroup.LayoutParams(1, 1))
        assertTrue(refresh.refreshHeader is QuQiRefreshHeader)

        // Registration finishes in the background after the click, so the test waits for exactly
        // one device instead of checking at once.
        waitUntil { server.devices().size() == 1 }
        assertEquals("android", server.devices()[0].asJsonObject.get("platform").asString)
        // The one-second countdown runs on the main looper's clock once the reply is in.
        tick { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shownDialog()!!.view<TextView>(R.id.btn_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(CommonCacheUtil.isAgreeAgreement())
        // Refusing must start nothing, so the next started intent is null and login is never
        // reached.
        assertNull(nextStarted())
        assertEquals(0, server.devices().size())
    }
}
