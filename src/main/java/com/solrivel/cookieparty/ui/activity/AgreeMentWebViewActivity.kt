/*
 * Shows a web page in a WebView, with a title toolbar whose logo click closes the screen. onCreate
 * hands the base class a flag bundle and sets up the status bar and the resize workaround.
 * initView reads the show_toolbar, title and web_url intent extras. It uses them to set the
 * toolbar visibility and the WebViewModel, then loads the model's URL.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.databinding.ActivityagreementWebViewBinding
import com.solrivel.cookieparty.util.AndroidBug5497Workaround
import com.solrivel.cookieparty.viewmodel.WebViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 显示web 的加载webview 界面，显示有 WebViewModel
 */
class AgreeMentWebViewActivity : BaseDBActivity<WebViewModel, ActivityagreementWebViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The incoming parameter is shadowed, so super.onCreate receives a new Bundle holding only
        // fit_system_window=false instead of any restored state.
        val savedInstanceState = Bundle()
        savedInstanceState.putBoolean("fit_system_window", false)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(this, true)
        AndroidBug5497Workaround.fixAndroidBug5497(window)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.setOnToolbarClickListener(this)
        intent?.let {
            val showToolbar = it.getBooleanExtra("show_toolbar", true)
            val title = it.getStringExtra("title")

            mDatabind.commonToolbar.run {
                if (showToolbar) {
                    // The toolbar shows only when a title exists and is at most 9 characters; for
                    // example, a 12-character title hides it.
                    if (title.isNullOrEmpty() || title.length >= 10) gone() else visible()
                } else {
                    gone()
                }
            }
            with(mViewModel) {
                this.title.value = title
                it.getStringExtra("web_url")?.apply {
                    // Only values starting with "http" (so https too) replace the model's URL;
                    // anything else keeps its existing value.
                    if (startsWith("http")) url = this
                }
            }
        }
        // Runs after the intent block, so it loads either the accepted extra or the model's
        // existing URL.
        mDatabind.webviewAgreement.loadUrl(mViewModel.url)
    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

}
