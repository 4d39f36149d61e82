package com.solrivel.cookieparty.job

import android.content.Intent
import android.os.Bundle
import com.hyphenate.chat.ImCloud
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.receiver.MiMsgReceiver
import com.solrivel.cookieparty.services.HwPushService
import com.solrivel.cookieparty.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** Push. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest : ScreenJob() {

    /** HMS hands the push service a token; the home screen then signs in to IM and sets up pushes there. */
    private fun tokenThenHome(token: String, accountId: String) {
        val services = app.packageManager.queryIntentServices(
            Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // single() fails when no service or more than one service in the app's package answers the
        // action.
        assertEquals(HwPushService::class.java.name, services.single().serviceInfo.name)
        Robolectric.buildService(HwPushService::class.java).create().get().onNewToken(token, Bundle())
        assertEquals(token, DeviceUtils.pushToken)
        start(accountId)
        launch(MainActivity::class.java)
        // The third entry is what both tests wait on; the HUAWEI test expects the list to be
        // token, nickname, "MessageSummary".
        waitUntil { ImCloud.pushSettings(accountId)[2] == "MessageSummary" }
    }

    @Test
    fun onEmuiTheHmsTokenAndThePushSettingsReachTheImServer() {
        ShadowBuild.setManufacturer("HUAWEI")
        tokenThenHome("hms-token-1", "100002")
        assertEquals(listOf("hms-token-1", "阿糖", "MessageSummary"), ImCloud.pushSettings("100002"))
    }

    @Test
    fun elsewhereTheTokenStaysOnTheDeviceAndXiaomiPushHasItsReceiver() {
        ShadowBuild.setManufacturer("Xiaomi")
        tokenThenHome("hms-token-2", "100003")
        // The first entry, the token, stays null here.
        assertNull(ImCloud.pushSettings("100003")[0])
        for (action in listOf("com.xiaomi.mipush.RECEIVE_MESSAGE", "com.xiaomi.mipush.MESSAGE_ARRIVED", "com.xiaomi.mipush.ERROR")) {
            val receivers = app.packageManager.queryBroadcastReceivers(Intent(action).setPackage(app.packageName), 0)
            assertEquals(MiMsgReceiver::class.java.name, receivers.single().activityInfo.name)
        }
    }
}
