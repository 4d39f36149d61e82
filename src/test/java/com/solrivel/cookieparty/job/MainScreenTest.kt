package com.solrivel.cookieparty.job

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.MainActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** Base of the job tests that start on the main screen: the screens a test opens are closed after it, and IM signed out. */
abstract class MainScreenTest : JobTest() {
    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = launch(type, intent).get()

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

    /** Another user acting on the backend stand-in (this signs that user in elsewhere). */
    protected fun postAs(accountId: String, path: String, vararg form: Pair<String, String>) {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("token", server.login(accountId)).post(body).build())
            .execute().close()
    }
}
