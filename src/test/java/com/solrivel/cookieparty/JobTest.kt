package com.solrivel.cookieparty

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.network.apiBaseUrl
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** Base of the job tests: the backend stand-in on a free port with the app pointed at it, and the steps the jobs share. */
abstract class JobTest {
    protected lateinit var server: StubServer
    protected val app get() = RuntimeEnvironment.getApplication()

    // initSDK() leaves the crash reporters' JVM-wide handlers, which end the process on any stray exception.
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val threadName = Thread.currentThread().name

    @Before
    fun startServer() {
        // A phone's UI thread is named "main", and the room's message lists refresh only there.
        Thread.currentThread().name = "main"
        // As utilcodex's start-up provider does on a device (Robolectric starts no providers).
        Utils.init(app)
        // A fresh run of the app has no IM session, and the IM service starts over as the backend does.
        EMClient.getInstance().logout(false, null)
        ImCloud.reset()
        // The app's double-tap guard keeps its last tap time in a static, while the clock it was read from starts over.
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        server = StubServer.start(0)
        apiBaseUrl = server.baseUrl()
    }

    /** The screens a test opened; they go away after it as on a device, with the app-wide observers they added. */
    protected val opened = mutableListOf<ActivityController<*>>()

    /** Opens a screen of [type] as the app would start it with [intent]; it is closed after the test. */
    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup()

    protected fun openMain(): MainActivity = launch(MainActivity::class.java).get()

    @After
    fun stopServer() {
        opened.reversed().forEach { runCatching { it.close() } }
        EMClient.getInstance().logout(false, null)
        appViewModel.currentRoom.value = null
        // Requests still in flight get their answers here, not as failures toasted in the next test.
        Thread.sleep(150)
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        Thread.currentThread().name = threadName
    }

    /** Runs the main looper with its clock moved on by [ms] (delayed posts, animations, frames). */
    protected fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** As waitUntil, with the main looper's clock moving on between looks (pages that load after a delay). */
    protected fun tick(done: () -> Boolean) = waitUntil { idle(50); done() }

    /** A user's tap, after a pause (the app counts taps closer than half a second as one double tap). */
    protected fun tap(v: View) {
        idle(600)
        // A switch's toggle is its click, with no click listener to report it handled.
        check(v.performClick() || v is CompoundButton)
        idle()
    }

    /** Runs the main looper until [done] holds, so the stand-in's replies arrive. */
    protected fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The state a login leaves: consent given, and the session's token, emToken and user stored as the app stores them. */
    protected fun signIn(accountId: String) {
        CommonCacheUtil.setAgreeAgreement(true)
        UserUtil.setToken(server.login(accountId))
        val user = runBlocking { apiService.getUser() }.data
        UserUtil.setUserData(user)
        UserUtil.setEmToken(user.emToken)
        appViewModel.userData.value = user
    }

    /** Requests made by [accountId] from another phone; this device's session stays as it was. */
    protected fun <T> asUser(accountId: String, call: suspend () -> T): T {
        val own = UserUtil.getToken()
        UserUtil.setToken(server.login(accountId))
        try {
            return runBlocking { call() }
        } finally {
            UserUtil.setToken(own)
        }
    }

    /** The text of the last toast (the app's toasts carry their text in a styled view). */
    protected fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val t = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Whether a toast with [text] has shown (others may have followed it). */
    protected fun toasted(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }
    }

    protected fun nextStarted() = shadowOf(app).nextStartedActivity

    /** The popup or dialog now shown (XPopup shows each in its own dialog window). */
    protected fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    protected fun <T : View> Dialog.view(id: Int): T = window!!.decorView.findViewById(id)
}
