/*
 * Covers getting into the app against the test server: the splash screen's route after the start
 * call, SMS and password login, the consent popup, the agreement links, choosing a sex on first
 * login, and logging out. Robolectric does not launch activities itself. Each test reads the
 * intent the app started with nextStarted(), then either opens it with open() or checks only its
 * class name. Consent is given either by clickAgreeing or by storing the agreement flag before a
 * screen is built. signOutOfIm runs after each test so an IM login does not carry into the next
 * one.
 */
package com.solrivel.cookieparty.job

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.AgreeMentWebViewActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.SexActivity
import com.solrivel.cookieparty.ui.activity.SplashActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.activity.login.LoginActivity
import com.solrivel.cookieparty.ui.activity.login.LoginIdActivity
import com.solrivel.cookieparty.ui.activity.login.LoginMobileActivity
import com.solrivel.cookieparty.ui.activity.login.LoginSmsActivity
import com.solrivel.cookieparty.ui.customView.SmsCodeInputView
import com.solrivel.cookieparty.web.JavascriptMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Getting into the app (routing after /app/start) and out again. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : JobTest() {

    @After
    fun signOutOfIm() {
        // Logs out of the IM client without unbinding; the null callback means the result is not
        // awaited.
        EMClient.getInstance().logout(false, null)
    }

    /** Opens the screen an intent the app started names, the way the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent?): Activity {
        // Fails if no intent was started or it has no component. The unchecked cast holds only
        // because callers pass activity intents.
        val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
        // setup() runs create, start and resume and makes the window visible, so the screen's
        // views can be found and tapped.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }


    /** Taps [button] and agrees in the consent popup it brings up. */
    private fun clickAgreeing(button: View) {
        button.performClick()
        // The consent popup must be the dialog shown right after the tap; its OK button is what
        // records consent.
        shownDialog()!!.view<TextView>(R.id.btn_ok).performClick()
        // Lets the main looper run whatever the agreement posted before the caller taps again.
        idle()
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** The first view under [root] whose text is [text]. */
    private fun textView(root: View, text: String): TextView? = when {
        // Depth-first, children in order, so the first match in that order wins; a text found
        // nowhere gives null.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    private fun splashRoute(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen finishes once it has routed. idle(250) moves the clock 250 ms each
        // round so its delays and the start reply can complete.
        waitUntil { idle(250); splash.isFinishing }
        // The class name of the screen the splash opened, or null if it started none.
        return nextStarted()?.component?.className
    }

    // ---- where the start leads ----

    @Test
    fun aStoredSessionGetsItsImTokenFromStartAndOpensMain() {
        // With the agreement already stored, the splash screen routes without showing the consent
        // popup.
        CommonCacheUtil.setAgreeAgreement(true)
        UserUtil.setToken(server.login("100002"))
        // A fresh token with no IM token stored yet, so only the start reply can supply it.
        assertTrue(UserUtil.getEmToken().isNullOrEmpty())

        assertEquals(MainActivity::class.java.name, splashRoute())
        // The start reply's emToken is written to storage, matching the server's record of the
        // user.
        assertEquals(server.user("100002")["emToken"].asString, UserUtil.getEmToken())
        assertEquals("阿糖", appViewModel.userData.value?.nickName)
        // Starting also registers this device on the server under the signed-in account.
        assertEquals("100002", server.devices()[0].asJsonObject["accountId"].asString)
    }

    @Test
    fun aStartReplyWithoutImTokenKeepsWhatIsStored() {
        CommonCacheUtil.setAgreeAgreement(true)
        // A session the server no longer knows: /app/start answers as to a stranger, without emToken.
        UserUtil.setToken("expired")
        UserUtil.setEmToken("em-kept")
        assertEquals(MainActivity::class.java.name, splashRoute())
        // A reply lacking emToken leaves the stored token untouched, and with it present the
        // splash still goes to main.
        assertEquals("em-kept", UserUtil.getEmToken())

        // With the IM token cleared, the same expired session now routes to the login screen.
        UserUtil.setEmToken("")
        assertEquals(LoginActivity::class.java.name, splashRoute())
    }

    // ---- mobile number and SMS code ----

    @Test
    fun smsCodeLogsInAndOpensMain() {
        CommonCacheUtil.setAgreeAgreement(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        clickAgreeing(login.v(R.id.btn_mobile_login))
        val mobile = open(nextStarted())
        mobile.v<EditText>(R.id.et_mobile).setText("13900139000")
        // The first tap raises the consent popup, which clickAgreeing accepts; the second tap
        // actually requests the code.
        clickAgreeing(mobile.v(R.id.btn_get_sms_code))
        mobile.v<View>(R.id.btn_get_sms_code).performClick()
        waitUntil { mobile.isFinishing }

        val sms = open(nextStarted()) as LoginSmsActivity
        // The number is shown with its first three and last four digits kept and the middle four
        // masked.
        assertEquals("139****9000", sms.v<TextView>(R.id.tv_mobile).text.toString())
        val again = sms.v<TextView>(R.id.tv_again_get)
        // One second into the countdown, the resend link is disabled and its text ends in a
        // closing bracket.
        idle(1000)
        assertFalse(again.isEnabled)
        assertTrue(again.text.toString().endsWith(")"))

        // Filling the code input submits the server's code for this number; no separate button is
        // tapped.
        sms.v<SmsCodeInputView>(R.id.et_sms_code).setText(server.smsCode("13900139000"))
        waitUntil { UserUtil.getEmToken()?.isNotEmpty() == true }
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(server.user("100002")["emToken"].asString, UserUtil.getEmToken())
        assertEquals("MALE", appViewModel.userData.value?.sex)
        // Besides opening main, logging in finishes the login choice screen the flow began on.
        assertTrue(login.isFinishing)

        // After the countdown the code can be asked for again.
        idle(61_000)
        assertTrue(again.isEnabled)
        assertEquals(sms.getString(R.string.again_get), again.text.toString())
    }

    @Test
    fun aNewNumberChoosesItsSexFirst() {
        CommonCacheUtil.setAgreeAgreement(true)
        val mobile = Robolectric.buildActivity(LoginMobileActivity::class.java).setup().get()
        mobile.v<EditText>(R.id.et_mobile).setText("13500135000")
        clickAgreeing(mobile.v(R.id.btn_get_sms_code))
        mobile.v<View>(R.id.btn_get_sms_code).performClick()
        waitUntil { mobile.isFinishing }
        val sms = open(nextStarted())
        sms.v<SmsCodeInputView>(R.id.et_sms_code).setText(server.smsCode("13500135000"))
        // For a new number, the login stores user data carrying the mobile, then routes to sex
        // choice instead of main.
        waitUntil { appViewModel.userData.value?.mobile == "13500135000" }
        idle()
        assertEquals(SexActivity::class.java.name, nextStarted()?.component?.className)
        // The SMS screen stays open beneath the sex screen.
        assertFalse(sms.isFinishing)
    }

    @Test
    fun smsErrorsAreToastedAndLeaveTheUserOut() {
        CommonCacheUtil.setAgreeAgreement(true)
        val mobile = Robolectric.buildActivity(LoginMobileActivity::class.java).setup().get()
        // Without consent the request waits for the popup's answer.
        mobile.v<EditText>(R.id.et_mobile).setText("12345")
        mobile.v<View>(R.id.btn_get_sms_code).performClick()
        // Cancelling consent sends nothing, so the server holds no code for the number.
        shownDialog()!!.view<TextView>(R.id.btn_cancel).performClick()
        assertNull(server.smsCode("12345"))
        mobile.v<View>(R.id.btn_get_sms_code).performClick()
        // Agreeing only records consent; the request goes out on the next tap.
        shownDialog()!!.view<TextView>(R.id.btn_ok).performClick()
        mobile.v<View>(R.id.btn_get_sms_code).performClick()
        // The bad number is refused with a toast, and the screen stays.
        waitUntil { toast() == "请输入正确的手机号" }
        assertFalse(mobile.isFinishing)

        // Opens the SMS screen directly with the number in the mobile extra, as the mobile screen
        // would.
        val intent = Intent(app, LoginSmsActivity::class.java).putExtra("mobile", "13800138000")
        val sms = Robolectric.buildActivity(LoginSmsActivity::class.java, intent).setup().get()
        // A wrong code gets a toast, stores no token and starts no screen.
        sms.v<SmsCodeInputView>(R.id.et_sms_code).setText("000000")
        waitUntil { toast() == "验证码错误或已过期" }
        assertTrue(UserUtil.getToken().isNullOrEmpty())
        assertNull(nextStarted())
    }

    // ---- account and password ----

    @Test
    fun passwordLogsInAndOpensMain() {
        CommonCacheUtil.setAgreeAgreement(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        clickAgreeing(login.v(R.id.btn_id_login))
        val id = open(nextStarted())
        id.v<EditText>(R.id.et_mobile).setText("100001")
        id.v<EditText>(R.id.et_pwd).setText("123456")
        // As with SMS, the first tap raises consent and the second tap logs in.
        clickAgreeing(id.v(R.id.btn_login))
        id.v<View>(R.id.btn_login).performClick()
        waitUntil { appViewModel.userData.value?.accountId == "100001" }
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(server.user("100001")["emToken"].asString, UserUtil.getEmToken())
        // Both the login choice screen and the password screen are finished.
        assertTrue(login.isFinishing && id.isFinishing)
    }

    @Test
    fun passwordChecksAndServerErrors() {
        CommonCacheUtil.setAgreeAgreement(true)
        val id = Robolectric.buildActivity(LoginIdActivity::class.java).setup().get()
        clickAgreeing(id.v(R.id.btn_login))
        val account = id.v<EditText>(R.id.et_mobile)
        val pwd = id.v<EditText>(R.id.et_pwd)
        val login = id.v<View>(R.id.btn_login)

        // An empty account is checked first, then the password. A five-character password draws
        // the same toast as an empty one, and these checks run before any request.
        login.performClick()
        assertEquals("请输入手机号或ID号", toast())
        account.setText("13800138000")
        login.performClick()
        assertEquals("请输入密码", toast())
        pwd.setText("12345")
        login.performClick()
        assertEquals("请输入密码", toast())

        // This passes the local checks, so the refusal comes from the server.
        pwd.setText("654321")
        login.performClick()
        waitUntil { toast() == "账号或密码错误" }
        assertTrue(UserUtil.getToken().isNullOrEmpty())
        assertNull(nextStarted())
    }

    // ---- agreement and privacy policy ----

    @Test
    fun theLoginLinksOpenTheAgreementAndPolicyPages() {
        // No agreement is stored here, yet the links still open their pages.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The links are separate text views matched by exact text. Each opens WebViewActivity with
        // the page's address in the web_url extra.
        textView(login.window.decorView, "《用户协议》")!!.performClick()
        val page = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://static.app.example/app/protocols/UserAgreement.html", page.getStringExtra("web_url"))
        val web = open(page)
        // The web screen shows the page's name in a view of its own.
        assertEquals("用户协议", textView(web.window.decorView, "用户协议")?.text.toString())

        textView(login.window.decorView, "《隐私政策》")!!.performClick()
        assertEquals("https://static.app.example/app/protocols/PrivacyPolicyAgreement.html", nextStarted()!!.getStringExtra("web_url"))
    }

    @Test
    fun theConsentPopupLinksOpenTheAgreementScreen() {
        // With no agreement stored, the splash screen shows the consent popup at once.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val content = shownDialog()!!.view<TextView>(R.id.tv_content)
        // The popup's content carries clickable spans. The first span opens the user agreement in
        // AgreeMentWebViewActivity with a title extra.
        val spans = (content.text as android.text.Spanned).getSpans(0, content.text.length, android.text.style.ClickableSpan::class.java)
        spans[0].onClick(content)
        val page = nextStarted()!!
        assertEquals(AgreeMentWebViewActivity::class.java.name, page.component?.className)
        assertEquals("用户协议", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("web_url")!!.endsWith("/UserAgreement.html"))
        // Checks the screen can be built from that intent.
        open(page)
    }

    // ---- sex on first login ----

    @Test
    fun choosingASexSavesItAndOpensMain() {
        // On the server this user's sex starts as FEMALE, as the next test asserts.
        UserUtil.setToken(server.login("100003"))
        val sex = Robolectric.buildActivity(SexActivity::class.java).setup().get()
        sex.v<View>(R.id.iv_sex_male).performClick()
        sex.v<View>(R.id.btn_start).performClick()
        // Main is started at once while the sex is saved asynchronously, hence the wait on the
        // server afterwards.
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        waitUntil { server.user("100003")["sex"].asString == "MALE" }
        assertTrue(sex.isFinishing)
    }

    @Test
    fun noSexChosenKeepsTheScreen() {
        UserUtil.setToken(server.login("100003"))
        val sex = Robolectric.buildActivity(SexActivity::class.java).setup().get()
        // With no choice made, a toast appears, nothing is started, and the server record is
        // unchanged.
        sex.v<View>(R.id.btn_start).performClick()
        assertEquals("请选择性别", toast())
        assertNull(nextStarted())
        assertFalse(sex.isFinishing)
        assertEquals("FEMALE", server.user("100003")["sex"].asString)
    }

    // ---- log out ----

    @Test
    fun theWebPageLogsOutOfARoomAndTheApp() {
        signIn("100002")
        // Joins room 200001 through the API and sets it as the current room, so logging out must
        // leave it.
        appViewModel.currentRoom.value = runBlocking { apiService.joinRoom("200001", "") }.data
        // Logs into IM with the stored token; the callback ignores the result.
        EMClient.getInstance().loginWithToken("100002", UserUtil.getEmToken(), object : com.hyphenate.EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("web_url", server.baseUrl() + "h5/setting")).setup().get()

        // Calls the bridge method a page's script would call.
        JavascriptMethod(web).logout()
        waitUntil { UserUtil.getToken().isNullOrEmpty() }
        idle()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(web.isFinishing)
        assertNull(appViewModel.currentRoom.value)
        assertNull(appViewModel.userData.value)
        assertFalse(EMClient.getInstance().isLoggedIn)
        // The user no longer appears anywhere in the room's server record.
        assertFalse(server.room("200001").toString().contains("100002"))
    }

    @Test
    fun anEndedSessionLogsOutExceptOnTheLoginScreens() {
        signIn("100003")
        // A second login issues a new token, so the stored one is ended.
        server.login("100003") // signed in on another device: this one's token now gets 101
        val sex = Robolectric.buildActivity(SexActivity::class.java).setup().get()
        sex.v<View>(R.id.iv_sex_male).performClick()
        // The save request made with the ended token triggers the sign-out: token and user data
        // cleared, login screen opened, sex not saved.
        sex.v<View>(R.id.btn_start).performClick()
        waitUntil { UserUtil.getToken().isNullOrEmpty() }
        idle()
        // Drains every started intent, since the login screen need not be the first one; the list
        // is the failure message.
        val started = generateSequence { nextStarted() }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertTrue(sex.isFinishing)
        assertNull(appViewModel.userData.value)
        assertEquals("FEMALE", server.user("100003")["sex"].asString)

        // On the password screen the same answer leaves the session alone.
        signIn("100003")
        server.login("100003")
        // On the password screen, the same code 101 answer, confirmed here by calling getUser
        // directly, leaves the stored token in place.
        Robolectric.buildActivity(LoginIdActivity::class.java).setup()
        assertEquals(101, runBlocking { apiService.getUser() }.getResponseCode())
        idle()
        assertFalse(UserUtil.getToken().isNullOrEmpty())
    }
}
