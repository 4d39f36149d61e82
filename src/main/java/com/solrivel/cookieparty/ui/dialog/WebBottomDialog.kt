/*
 * Hosts an H5 page in a Tencent X5 WebView inside a full-screen dialog fragment, slides the page
 * in once it has loaded enough, and closes on back, background tap or a failed main page. The
 * secondary constructor supplies the host activity and a route, and onCreateView builds the
 * WebView, loads a URL made from the route, then starts a 3-second timer. The chrome client and
 * that timer share progress and loadFinish, and whichever reveals the content first sets
 * loadFinish so the other does nothing. Wallet-app links go to the system as intents, errors are
 * sent to CrashReport, and onDestroy blanks and destroys the WebView.
 */
package com.solrivel.cookieparty.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.exception.WebViewException
import com.solrivel.cookieparty.ext.addUrlFrom
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.web.JavascriptMethod
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

typealias  CloseWebFun = () -> Unit     //关闭web弹窗

/**
 * Implements OnKeyListener so it can register itself on its own dialog and take the back key in
 * onKey.
 */
class WebBottomDialog() : DialogFragment(),
    DialogInterface.OnKeyListener {

    /**
     * The exact URL passed to loadUrl; the error callbacks compare failing URLs against it so only
     * a failed main page closes the dialog.
     */
    private var loadUrl: String? = null
    private lateinit var llContainer: LinearLayoutCompat
    private var webView: WebView? = null
    /**
     * Latest onProgressChanged value (0–100), read by the delayed reveal in initHandle.
     */
    private var progress = 0
    /**
     * Becomes true once the content is revealed, so the timer and the chrome client never both
     * animate it in.
     */
    private var loadFinish = false
    /**
     * Bound to the main looper so the delayed reveal runs on the UI thread; it is cleared in
     * dismiss and when progress reaches 100.
     */
    private val handle = Handler(Looper.getMainLooper())
    private var lottieView: LottieAnimationView? = null
    /**
     * Stays null when the framework recreates the dialog through the no-argument constructor,
     * which makes onCreateView dismiss at once.
     */
    var activity: BaseVmActivity<*>? = null
    /**
     * Either a full http(s) URL or a route fragment for the H5 site, resolved in initWebView.
     */
    private var webRoute: String = ""
    private lateinit var viewBg: View

    constructor(
        activity: BaseVmActivity<*>?,
        webRoute: String
    ) : this() {
        this.activity = activity
        this.webRoute = webRoute
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Routes this dialog's key events to onKey.
            setOnKeyListener(this@WebBottomDialog)
            //软键盘弹出时调整布局大小
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            //设置状态栏、导航栏透明，布局占满屏幕
            StatusBarUtil.setImmersiveStatusBar(
                this,
                false
            ) //设置状态栏图标颜色
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_web,
            container,
            false
        )
        lottieView = view.findViewById(R.id.loading_layout)
        llContainer = view.findViewById(R.id.web_content)
        viewBg = view.findViewById(R.id.web_empty_view)
        // Tapping the empty area outside the web content closes with the slide-out animation.
        viewBg.setOnClickListener {
            dismissWithAnim()
        }
        if (activity == null) {
            dismiss()
            return view
        }
        initWebView()
        initHandle()
        return view
    }


    private fun initHandle() {
        // One-shot fallback: if progress never reaches 100, the page is still shown after 3 s once
        // it is at least 60. For example, at 75% and not finished it is revealed, but at 40%
        // nothing happens and only onProgressChanged can reveal it later.
        handle.postDelayed({
            if (llContainer.isVisible
                || loadFinish
                || progress < 60
                || isAdded.not()
            ) return@postDelayed
            loadFinish = true
            lottieView?.cancelAnimation()
            lottieView?.gone()
            // The slide-in only runs while the container is gone, so a visible container isn't
            // animated again.
            if (llContainer.isGone) {
                AnimUtil.enterFromBottom(llContainer)
            }
            llContainer.visible()
        }, 3000)
    }

    private fun initWebView() {
        webView = WebView(activity)
        // The WebView is created in code with the activity context and fills llContainer.
        llContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView?.webChromeClient = webChromeClient
        val settings = webView?.settings
        settings?.apply {
            setSupportZoom(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
            supportMultipleWindows()
            allowFileAccess = true // 允许访问文件
            javaScriptEnabled = true // 支持js
            javaScriptCanOpenWindowsAutomatically = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true//开启DOM存储
            // Lets the page start audio or video without a tap.
            mediaPlaybackRequiresUserGesture = false

            // 不允许https和http混合内容
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView?.webViewClient = webViewClient
        //js方法交互
        val bridge = activity?.let { JavascriptMethod(it, this) }
        webView?.addJavascriptInterface(bridge, "appObj")

        // Transparent backgrounds keep the dialog's own background visible behind the page.
        context?.let { c ->
            llContainer.setBackgroundColor(ContextCompat.getColor(c, R.color.transparent))
            webView?.setBackgroundColor(ContextCompat.getColor(c, R.color.transparent))
        }

        //在h5端直接用路由,格式问题为h5的url地址
        loadUrl = if (webRoute.startsWith("http")) {
            webRoute.addUrlFrom()
        } else {
            "https://h5.app.example/#/$webRoute".addUrlFrom()
        }
        webView?.loadUrl(loadUrl)
    }

    /**
     * A nested, non-inner class that holds the dialog explicitly and writes its progress and
     * reveal state.
     */
    private class WebChromeClient(var dialog: WebBottomDialog) : com.tencent.smtt.sdk.WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            dialog.progress = newProgress
            // Reveals once at 100% and removes every pending post on handle, so the 3-second timer
            // can no longer fire.
            if (newProgress >= 100 && !dialog.loadFinish) {
                dialog.loadFinish = true
                dialog.handle.removeCallbacksAndMessages(null)
                dialog.lottieView?.cancelAnimation()
                dialog.lottieView?.gone()
                if (dialog.llContainer.isGone) {
                    AnimUtil.enterFromBottom(dialog.llContainer)
                }
                dialog.llContainer.visible()
            }
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        }
    }

    /**
     * Built together with the dialog, well before initWebView attaches it in onCreateView.
     */
    private val webChromeClient = WebChromeClient(this)

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url?.toString()
            uri?.let {
                // These wallet and payment schemes are opened by an installed app, not loaded.
                // Returning true keeps the WebView from trying to load them.
                if (uri.startsWith("weixin://") ||
                    uri.startsWith("alipays://") ||
                    uri.startsWith("upwrp://")
                ) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(uri)
                        activity?.startActivity(intent)
                        return true
                    } catch (ex: Exception) {
                        "未安装对应应用".toast()
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Cancelling refuses the page whose certificate failed; the page URL and route are
            // then reported.
            handler?.cancel() //证书出错时取消加载
            //上报到bugly
            CrashReport.postCatchedException(WebViewException("webDialog_onReceivedSslError${view?.url}url:$webRoute"))
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val errorCode = errorResponse?.statusCode
            if (request != null) {
                // Only a main-frame failure of exactly loadUrl closes the dialog; sub-resource
                // HTTP errors are only reported.
                if (request.isForMainFrame && TextUtils.equals(loadUrl, request.url.toString())) {
                    // Dismiss is skipped while the host activity is finishing or destroyed.
                    if (!isActivityDestory(context)) {
                        dismiss()
                    }
                }
            }
            //上报到bugly
            CrashReport.postCatchedException(WebViewException("webDialog_onReceivedError${errorResponse?.toString()} url:$webRoute"))
        }

        override fun onPageFinished(view: WebView?, p1: String?) {
            super.onPageFinished(view, p1)
        }

        override fun onReceivedError(p0: WebView?, webResourceRequest: WebResourceRequest?, p2: WebResourceError?) {
            if (webResourceRequest != null) {
                // Same main-page filter as the HTTP error path, with a "network error, try later"
                // toast before closing.
                if (webResourceRequest.isForMainFrame && TextUtils.equals(loadUrl, webResourceRequest.url.toString())) {
                    if (!isActivityDestory(context)) {
                        // 网络异常
                        "网络异常,请稍后重试".toast()
                        dismiss()
                    }
                }
            }
            super.onReceivedError(p0, webResourceRequest, p2)
            //上报到bugly
            CrashReport.postCatchedException(WebViewException("webDialog_onReceivedError2${p2} url:$webRoute"))
        }

        // Older error callback, which matches on failUrl instead of a request object.
        // dismissAllowingStateLoss does not throw if state was already saved.
        override fun onReceivedError(p0: WebView?, errorCode: Int, description: String?, failUrl: String?) {
            super.onReceivedError(p0, errorCode, description, failUrl)
            //上报到bugly
            CrashReport.postCatchedException(WebViewException("webDialog_onReceivedError1$errorCode$description$failUrl url:$webRoute"))
            if (TextUtils.equals(failUrl, loadUrl)) {
                // 网络异常
                "网络异常,请稍后重试".toast()
                dismissAllowingStateLoss()
            }
        }
    }

    //activity是否已经销毁
    private fun isActivityDestory(mContext: Context?) =
        if (mContext is Activity) {
            mContext.isDestroyed || mContext.isFinishing
        } else {
            false
        }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP starts the animated close. Consuming it keeps the dialog's default
            // back handling from closing without animation, and ACTION_DOWN returns false.
            if (event?.action == KeyEvent.ACTION_UP) {
                dismissWithAnim()
                return true
            }
        }
        return false
    }


    private fun dismissWithAnim() {
        // The background fades while the content slides down, and the fragment is dismissed only
        // when the slide's callback fires.
        AnimUtil.fadeOut(viewBg, null)
        AnimUtil.outToBottom(llContainer, object :
            CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun dismiss() {
        // Overrides dismiss so that any pending reveal is cancelled as well.
        super.dismiss()
        // 确保 Handler 不再持有此 Fragment 的引用
        handle.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tear-down order: blank the page, detach from llContainer, stop loading, clear child
        // views, destroy, then drop the reference so later calls find null.
        webView?.let {
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null) // 清空页面内容
            val parent = it.parent as ViewGroup
            parent.removeView(it)
            it.stopLoading()
            it.clearView()
            it.removeAllViews()
            it.destroy()
            webView = null
        }
    }
}
