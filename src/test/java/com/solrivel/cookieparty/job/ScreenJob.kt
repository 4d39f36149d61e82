package com.solrivel.cookieparty.job

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.web.JavascriptMethod
import org.robolectric.Shadows.shadowOf

/** Steps the web, pay, keep-alive and push jobs share: the SDKs started as after consent, and the screens a test opens closed after it. */
abstract class ScreenJob : JobTest() {
    /** Signed in as the app stores it, the microphone granted. */
    protected fun start(accountId: String) {
        signIn(accountId)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** The last activity the app has started since the previous look. */
    protected fun started(): Intent? {
        var last: Intent? = null
        while (true) last = nextStarted() ?: return last
    }

    /** The web page the app opens with [intent], and the bridge that the page sees as appObj. */
    protected fun page(intent: Intent): Pair<WebViewActivity, JavascriptMethod> {
        val web = launch(WebViewActivity::class.java, intent).get()
        return web to bridge(web.findViewById(R.id.web_content))
    }

    /** The bridge of the web view held in [content]. */
    protected fun bridge(content: ViewGroup): JavascriptMethod {
        val tbs = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<com.tencent.smtt.sdk.WebView>().single()
        return shadowOf(tbs.view as android.webkit.WebView).getJavascriptInterface("appObj") as JavascriptMethod
    }

    protected fun page(url: String) = page(Intent(app, WebViewActivity::class.java).putExtra("web_url", url))

    /** Every text view under [root]. */
    protected fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
