/*
 * Hosts a web page inside the app. initView reads the web_url, title and show_toolbar intent
 * extras into WebViewModel, then initWebView builds a WebView in code, adds it to webContent and
 * loads mViewModel.url. webViewClient reports load, HTTP and SSL errors to CrashReport and sends
 * three app URL schemes to the system. webChromeClient drives the progress bar, fills in a missing
 * title and starts file pickers. A pending file pick waits in fileUploadCallback between
 * onShowFileChooser and onActivityResult, and onDestroy tears the WebView down and nulls the
 * field.
 */
package com.solrivel.cookieparty.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.databinding.ActivityWebViewBinding
import com.solrivel.cookieparty.exception.WebViewException
import com.solrivel.cookieparty.util.AndroidBug5497Workaround
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.viewmodel.WebViewModel
import com.solrivel.cookieparty.web.JavascriptMethod
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class WebViewActivity : BaseDBActivity<WebViewModel, ActivityWebViewBinding>() {

    /**
     * Created in initWebView and nulled in onDestroy, so every use checks it for null with ?.
     */
    private var webView:WebView?=null;
    /**
     * Holds the page's file-chooser callback from onShowFileChooser until onActivityResult answers
     * it. It is then cleared, so each request gets one answer at most.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes a fresh Bundle with fit_system_window=false in place of savedInstanceState, so
        // the base onCreate sees that flag and never the restored state.
        super.onCreate(Bundle().apply { putBoolean("fit_system_window",false) })
        StatusBarUtil.setLightStatusBar(this,true);
        AndroidBug5497Workaround.fixAndroidBug5497(this.window);
    }

    override fun initView(savedInstanceState: Bundle?) {
        //绑定页面数据
        mDatabind.viewModel = mViewModel;
        mViewModel.setOnToolbarClickListener(this);



        intent?.let {

            val showToolbar:Boolean = it.getBooleanExtra("show_toolbar",true);
            //标题
            val title = it.getStringExtra("title");
            // The toolbar shows only when show_toolbar is true (the default), and the title is
            // non-empty and under 10 characters. A title of "Help" shows it; a missing or
            // 30-character title hides it. The title is stored either way.
            if(showToolbar && !title.isNullOrEmpty() && title.length < 10){ //只有title是普通字符时才显示
                mDatabind.commonToolbar.visible();
            }else{
                mDatabind.commonToolbar.gone();
            }
            mViewModel.title.value = title;

            //url
            val url = it.getStringExtra("web_url");
            LogUtil.d("web_url:" + url);
            // Only values starting with "http" are taken. Anything else, including null, leaves
            // the view model's existing url to be loaded.
            if(url != null && url.startsWith("http")){
                mViewModel.url = url;
            }

        }

        initWebView();

    }

    private fun initWebView(){
        webView = WebView(this);
        // The WebView is built here rather than in the layout and fills webContent. onDestroy
        // detaches it from this parent.
        mDatabind.webContent.addView(webView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        webView?.setWebChromeClient(webChromeClient);
        webView?.settings?.apply {

            setSupportZoom(false);
            setUseWideViewPort(true);
            setLoadWithOverviewMode(true);
            defaultTextEncodingName = "utf-8";
            loadsImagesAutomatically = true;
            supportMultipleWindows();
            allowFileAccess=true;
            javaScriptEnabled = true;
            javaScriptCanOpenWindowsAutomatically = true;
            this.setRenderPriority(WebSettings.RenderPriority.HIGH)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
            cacheMode = WebSettings.LOAD_DEFAULT;
            domStorageEnabled = true;
            mediaPlaybackRequiresUserGesture = false;
            allowContentAccess = true;
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW;

        }
        webView?.setWebViewClient(webViewClient);
        val jsMethod = JavascriptMethod(this);
        // Page scripts reach JavascriptMethod as the global appObj. onDestroy removes the
        // interface under the same name.
        webView?.addJavascriptInterface(jsMethod,"appObj");

        // Loading comes last, so both clients, the settings and appObj are in place before the
        // first page starts.
        webView?.loadUrl(mViewModel.url);

    }


    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            p0: WebView?,
            p1: SslErrorHandler?,
            p2: SslError?
        ) {
            super.onReceivedSslError(p0, p1, p2)
            // Cancels the load over the failing certificate and reports both the failing URL and
            // the starting URL as a caught exception.
            p1?.cancel()
            CrashReport.postCatchedException(WebViewException("onReceivedSslError${p2?.url}" +"url:${mViewModel.url}"))
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            CrashReport.postCatchedException(WebViewException("onReceivedError1${error?.toString()}" +" url:${mViewModel.url}"))
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            CrashReport.postCatchedException(WebViewException("onReceivedError2${description}" +" url:${mViewModel.url}"))
        }

        override fun shouldOverrideUrlLoading(
            p0: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // URLs in the three listed schemes go to the system as ACTION_VIEW intents, and
            // returning true keeps the WebView from loading them. If starting the activity throws,
            // for example when no app handles the scheme, default handling runs instead. All other
            // URLs load normally.
            if (request?.url?.toString()?.run {
                    startsWith("weixin://") ||
                            startsWith("alipays://") ||
                            startsWith("upwrp://")
            }==true) {
                return try {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data= Uri.parse(request?.url?.toString())
                    }.run {
                        this@WebViewActivity.startActivity(this)
                    }
                    true
                } catch (ignore : Exception) {
                    super.shouldOverrideUrlLoading(p0, request)
                }
            }
            return super.shouldOverrideUrlLoading(p0, request)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

            when {
                errorResponse?.statusCode==404 -> {

                }
                else -> {

                }
            }

            // Every HTTP error status, 404 included, is reported with the activity's starting URL
            // rather than the failing request's URL.
            val status = errorResponse?.statusCode;
            CrashReport.postCatchedException(WebViewException("onReceivedHttpError${status}"+"url:${mViewModel.url}"));

        }



    }

    private val webChromeClient = object : WebChromeClient(){

        // Uses a 1x1 RGB_565 bitmap as the poster shown before a video plays.
        override fun getDefaultVideoPoster(): Bitmap {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        }
        override fun onProgressChanged(p0: WebView?, p1: Int) {
            super.onProgressChanged(p0, p1)
            mDatabind.webprogress.progress = p1
            // At 100 the bar is hidden. Any lower value makes it visible again, so a progress of
            // 40 after a finished load shows the bar at 40.
            if(p1 == 100){
                mDatabind.webprogress.visibility = View.GONE;
            }else{
                if(View.GONE == mDatabind.webprogress.visibility){
                    mDatabind.webprogress.visibility = View.VISIBLE;
                }
                mDatabind.webprogress.progress = p1;
            }
        }
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A page title is used only when the intent gave none, it is under 10 characters, and
            // it does not start with "http". A title from the intent therefore always wins.
            if (title!=null && title.length<10 && !title.startsWith("http") && mViewModel.title.value.isNullOrEmpty()) {
                mViewModel.title.value = title
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            fileUploadCallback = filePathCallback
            // onActivityResult answers the stored callback under request code 333. If launching
            // the picker throws, the callback is dropped and false is returned.
            fileChooserParams?.createIntent()?.let { intent ->
                try {
                    this@WebViewActivity.startActivityForResult(intent,333)
                } catch (ignore : Exception) {
                    fileUploadCallback = null
                    return false
                }
            }
            return true
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            333 -> {
                if (fileUploadCallback==null) return
                if(resultCode == Activity.RESULT_OK && data!=null){
                    // A successful pick sends a one-element array built from dataString. A cancel,
                    // missing data or missing dataString sends null, and the callback is then
                    // cleared.
                    data.dataString?.let {
                        val result = arrayOf(Uri.parse(it))
                        fileUploadCallback?.onReceiveValue(result)
                    }?: fileUploadCallback?.onReceiveValue(null)
                }
                else fileUploadCallback?.onReceiveValue(null)
                fileUploadCallback = null;
            }

        }

    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.run {
            // In order, this blanks the page, clears history and cache, removes appObj, detaches
            // and destroys the view. Nulling the field afterwards sends onBackPressed to default
            // handling.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            clearHistory();
            clearCache(true)
            removeJavascriptInterface("appObj");
            (parent as ViewGroup).removeView(this);
            destroy();
            webView = null
        }
    }

    override fun onBackPressed() {
        // Back steps through the web history first and leaves the activity only when none is left.
        // With no WebView, it acts as the default back.
        webView?.run {
            if(canGoBack()){
                goBack()
            }else{
                super.onBackPressed()
            }
        }?: super.onBackPressed()
    }



}
