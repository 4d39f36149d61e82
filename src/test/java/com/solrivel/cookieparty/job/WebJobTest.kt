/*
 * Tests H5 pages opened in the app's web screens and the appObj bridge they call. page(...) gives
 * the web screen together with its bridge, and each bridge call is checked against the test
 * server, the IM client and the screens started next. Generic requests return the backend's raw
 * JSON, enterRoom and toPage start app screens, cache and account helpers read and clear local
 * state, and close finishes either the web screen or a bottom sheet inside a room while the room
 * stays.
 */
package com.solrivel.cookieparty.job

import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelActivity
import com.solrivel.cookieparty.ui.activity.login.LoginActivity
import com.solrivel.cookieparty.ui.dialog.WebBottomDialog
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** H5 pages and the app bridge (appObj) they call. */
@RunWith(RobolectricTestRunner::class)
class WebJobTest : ScreenJob() {

    @Test
    fun theWalletPageCallsTheBackendAndEntersARoomThroughTheBridge() {
        start("100001")
        val main = launch(MainActivity::class.java).get()
        // The "Me" tab, then the wallet entry.
        ((main.findViewById<MagicIndicator>(R.id.mainBottom).navigator as CommonNavigator).getPagerTitleView(3) as View).performClick()
        waitUntil { main.findViewById<View>(R.id.ll_wallet) != null }
        // This call takes any earlier start out of the way, so the one read after the click is the
        // wallet's.
        started()
        main.findViewById<View>(R.id.ll_wallet).performClick()
        val intent = started()!!
        // The wallet URL is the test server's base URL plus h5/wallet.
        assertEquals(server.baseUrl() + "h5/wallet", intent.getStringExtra("web_url"))
        val (web, appObj) = page(intent)

        // The page reads the user through the generic request and gets the backend's raw reply.
        val reply = JsonParser.parseString(appObj.requestApi("""{"url":"/user/basic"}""")).asJsonObject
        // code and residueBalance arrive as /user/basic sent them, showing the bridge passes the
        // backend's JSON through unchanged.
        assertEquals(100, reply["code"].asInt)
        assertEquals(5000, reply["data"].asJsonObject["userBalance"].asJsonObject["residueBalance"].asInt)

        appObj.enterRoom("200004")
        waitUntil { started()?.component?.className == VoiceRoomActivity::class.java.name }
        assertEquals("200004", appViewModel.currentRoom.value?.roomInfo?.roomId)
        // Entering really reached the server: 100001 is in room 200004's online list.
        assertTrue("100001" in runBlocking { apiService.roomOnline("200004") }.data.onlines.map { it.accountId })

        appObj.close()
        assertTrue(web.isFinishing)
    }

    @Test
    fun unshieldingAUserThroughThePageAlsoTakesHimOffTheImBlackList() {
        start("100001")
        launch(MainActivity::class.java)
        // The IM client must be logged in, since unshielding also edits its black list.
        waitUntil { EMClient.getInstance().isLoggedIn }
        val (_, appObj) = page(server.baseUrl() + "h5/setting")
        // Shields 100002 on the server and adds him to the IM black list directly, so both sides
        // start out blocked.
        appObj.requestApi("""{"url":"/accusation/shield/user","params":{"accountId":"100002"}}""")
        EMClient.getInstance().contactManager().addUserToBlackList("100002", false)

        val reply = JsonParser.parseString(appObj.requestApi("""{"url":"/user/interestBlack","params":{"accountId":"100002"}}""")).asJsonObject
        // interestBlack reports success in msg; the IM side is then checked on its own.
        assertEquals("已取消屏蔽", reply["msg"].asString)
        var black: List<String>? = null
        EMClient.getInstance().contactManager().asyncGetBlackListFromServer(object : EMValueCallBack<List<String>> {
            override fun onSuccess(value: List<String>?) { black = value }
            override fun onError(error: Int, errorMsg: String?) {}
        })
        waitUntil { black != null }
        assertFalse("100002" in black!!)
        // Once off the list there is nothing left to unshield.
        val again = JsonParser.parseString(appObj.requestApi("""{"url":"/user/interestBlack","params":{"accountId":"100002"}}""")).asJsonObject
        assertEquals("未屏蔽该用户", again["msg"].asString)
        // A request the backend can't answer hands the page an empty object.
        assertEquals("{}", appObj.requestApi("""{"url":"http://127.0.0.1:1/nothing"}"""))
    }

    @Test
    fun toPageOpensTheAppScreensThePageNames() {
        start("100001")
        val (web, appObj) = page(server.baseUrl() + "h5/level")
        appObj.toPage("A01")
        val recharge = started()!!
        assertEquals(WebViewActivity::class.java.name, recharge.component?.className)
        assertTrue(recharge.getStringExtra("web_url")!!.contains("zuanshicharge"))
        appObj.toPage("A03")
        assertEquals(RealAuthActivity::class.java.name, started()!!.component?.className)
        appObj.toPage("A04")
        assertEquals(EditInfoActivity::class.java.name, started()!!.component?.className)
        appObj.toPage("A06")
        var chat: android.content.Intent? = null
        waitUntil { chat = started(); chat != null }
        assertEquals(ChatActivity::class.java.name, chat!!.component?.className)
        assertEquals("100000", chat!!.getStringExtra("conversationId"))

        // A02: only family members may apply as anchors.
        appObj.toPage("A02")
        // A02 shows a dialog instead of starting a screen, and the web page stays open.
        assertTrue(texts(shownDialog()!!.window!!.decorView).any { it.text.toString() == "非家族成员无法认证主播" })
        assertNull(started())
        assertFalse(web.isFinishing)
    }

    @Test
    fun thePageReadsAndClearsTheCacheAndTheUsersDetailsAndOpensTheSettingsScreens() {
        start("100001")
        val (_, appObj) = page(server.baseUrl() + "h5/setting")
        // Empties the cache dir so the size counts only the file written next: 1536 bytes divided
        // by 1024 gives 1.50KB.
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(app.cacheDir, "page.bin").writeBytes(ByteArray(1536))
        assertEquals("1.50KB", appObj.getCache())
        appObj.clearCache()
        assertEquals("0B", appObj.getCache())
        assertEquals("13800138000", appObj.getMobile())
        // The version is compared with the package manager's versionName, taken as empty when it
        // is null.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(), appObj.getAppVersion())

        appObj.paytypeH5("https://pay.example/h5")
        val pay = started()!!
        assertEquals("支付", pay.getStringExtra("title"))
        assertEquals("https://pay.example/h5", pay.getStringExtra("web_url"))
        // Children mode and logging out are another job's; the bridge reaches them.
        appObj.adolescentModelPage()
        assertEquals(ChildrenModelActivity::class.java.name, started()!!.component?.className)
        appObj.logout()
        waitUntil { started()?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun inTheRoomTheBottomPageClosesItselfAndTheRoomStays() {
        start("100002")
        // Joins room 200004 with the web screen as context, then launches the room from the
        // started intent because Robolectric only records it.
        appViewModel.joinRoom(page(server.baseUrl() + "h5/level").first, "200004")
        var intent: android.content.Intent? = null
        waitUntil { intent = started(); intent?.component?.className == VoiceRoomActivity::class.java.name }
        val room = launch(VoiceRoomActivity::class.java, intent).get()
        val sheet = WebBottomDialog(room, "game")
        sheet.show(room.supportFragmentManager, "web")
        shadowOf(Looper.getMainLooper()).idle()
        // bridge() gets the appObj of the sheet's own web view, so close acts on the sheet rather
        // than on the room.
        bridge(sheet.requireView().findViewById(R.id.web_content)).close()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is removed while the room activity keeps running.
        assertFalse(sheet.isAdded)
        assertFalse(room.isFinishing)
    }
}
