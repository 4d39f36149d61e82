/*
 * Presents the login entry screen, with a bundled video looping behind two buttons that open
 * mobile-code login or ID-and-password login. Both buttons check the agreement flag in the view
 * model first. While it is not true, they show an agreement popup that cannot be dismissed, and
 * accepting there sets the flag and opens the chosen screen.
 */
package com.solrivel.cookieparty.ui.activity.login

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityLoginBinding
import com.solrivel.cookieparty.ui.activity.BaseDBActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.viewmodel.LoginViewModel
import com.solrivel.cookieparty.viewmodel.OnToolbarClickListener

class LoginActivity : BaseDBActivity<LoginViewModel, ActivityLoginBinding>(), OnToolbarClickListener {

    override fun onResume() {
        super.onResume()
        // Restarts the background video when the screen returns to the foreground, pairing with
        // the pause in onPause.
        mDatabind.vvLogin.start()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.vvLogin.pause()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightStatusBar(this,true)
        mDatabind.viewModel = mViewModel
        mDatabind.appViewModel = appViewModel
        mViewModel.setOnToolbarClickListener(this)
        mViewModel.menu.value = ""
        // Resetting the flag each time the view is set up means the first tap on either button
        // always shows the agreement popup.
        mViewModel.isAgreementAgreed().value = false
        // The URI combines the package name with the raw resource id, so the video is read from
        // the app's own resources.
        mDatabind.vvLogin.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.login_video}"))
        // Loop the background video
        mDatabind.vvLogin.setOnCompletionListener { mDatabind.vvLogin.start()  }
        mDatabind.vvLogin.start()
        mDatabind.btnMobileLogin.setOnClickListener {
            if (mViewModel.isAgreementAgreed().value == true){
                ActivityUtils.startActivity(LoginMobileActivity::class.java)
            }else{
                // Back press and outside touch are disabled, so the popup closes only through its
                // buttons. Refusing leaves the flag unchanged and opens nothing.
                XPopup.Builder(this@LoginActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asCustom(PopupDialog(this@LoginActivity, title = "用户协议及隐私政策", content = "", okTitle = "同意", cancelTitle = "拒绝") { isContinue, _ ->
                        if (isContinue) {
                            mViewModel.isAgreementAgreed().value = true
                            ActivityUtils.startActivity(LoginMobileActivity::class.java)
                        }
                    })
                    .show()
            }
        }
        mDatabind.btnIdLogin.setOnClickListener{
            if (mViewModel.isAgreementAgreed().value == true){
                ActivityUtils.startActivity(LoginIdActivity::class.java)
            }else{
                XPopup.Builder(this@LoginActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asCustom(PopupDialog(this@LoginActivity, title = "用户协议及隐私政策", content = "", okTitle = "同意", cancelTitle = "拒绝") { isContinue, _ ->
                        if (isContinue) {
                            mViewModel.isAgreementAgreed().value = true
                            ActivityUtils.startActivity(LoginIdActivity::class.java)
                        }
                    })
                    .show()
            }
        }
    }

    /**
     * Tapping the toolbar logo closes this screen.
     */
    override fun onLogoClick() {
        finish()
    }

    override fun onMenuClick() {

    }
}
