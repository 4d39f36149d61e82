package com.solrivel.cookieparty.job

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.MainActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Base of the job tests that start on the main screen: the screens a test opens are closed after it, and IM signed out. */
abstract class MainScreenTest : JobTest() {
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EMClient.getInstance().logout(true, null)
    }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The main screen as the app opens it for a signed-in user. */
    protected fun main(accountId: String = "100001"): MainActivity {
        signIn(accountId)
        return open(MainActivity::class.java)
    }

    /** A tab of a MagicIndicator row. */
    protected fun MagicIndicator.tab(i: Int) = (navigator as CommonNavigator).getPagerTitleView(i) as View

    protected fun MainActivity.tab(i: Int) = findViewById<MagicIndicator>(R.id.mainBottom).tab(i)

    /** The activity the app starts next, once it is of [type]; opened with the app's own intent. */
    protected fun <T : Activity> next(type: Class<T>): T = open(type, started(type))

    protected fun started(type: Class<*>): Intent = waitFor { nextStarted()?.takeIf { it.component?.className == type.name } }

    protected fun RecyclerView.click(position: Int) = waitFor { findViewHolderForAdapterPosition(position) }.itemView.performClick()

    protected fun <T : Any> waitFor(get: () -> T?): T {
        var v: T? = null
        tick { v = get(); v != null }
        return v!!
    }

    /** As waitUntil, with the main looper's clock moving on (delayed posts, animations, frames). */
    protected fun tick(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Another user acting on the backend stand-in (this signs that user in elsewhere). */
    protected fun postAs(accountId: String, path: String, vararg form: Pair<String, String>) {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("token", server.login(accountId)).post(body).build())
            .execute().close()
    }
}
