/*
 * Handles login by phone number or ID plus a password. The login button validates both fields and
 * calls loginPwd on the view model, but only once the agreement flag is true. The result arrives
 * later through the loginSuccess observer, which opens the main screen.
 */
package com.solrivel.cookieparty.ui.activity.login

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityLoginIdBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.activity.BaseDBActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.viewmodel.LoginViewModel

class LoginIdActivity : BaseDBActivity<LoginViewModel, ActivityLoginIdBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(this)
        mDatabind.viewModel = mViewModel
        mDatabind.appViewModel = appViewModel
        mViewModel.menu.value = ""
        mDatabind.tvSmsLogin.setOnClickListener{
            ActivityUtils.startActivity(LoginMobileActivity::class.java)
        }
        // Makes the number field focusable in touch mode before requesting focus, so the keyboard
        // shown above types into it.
        mDatabind.etMobile.isFocusable = true
        mDatabind.etMobile.isFocusableInTouchMode = true
        mDatabind.etMobile.requestFocus()
        mDatabind.btnLogin.setOnClickListener{
            if (mViewModel.isAgreementAgreed().value == true){
                var mobile = mDatabind.etMobile.text.toString()
                val pwd = mDatabind.etPwd.text.toString()
                when{
                    mobile.isEmpty() -> "请输入手机号或ID号".toast()
                    // A password shorter than six characters, including an empty one, stops here
                    // with a toast. For example, a five-character input never reaches loginPwd.
                    pwd.isEmpty() || pwd.length < 6 -> "请输入密码".toast()
                    else -> {
                        mViewModel.loginPwd(mobile = mobile,pwd = pwd)
                    }
                }


            }else {
                XPopup.Builder(this@LoginIdActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asCustom(PopupDialog(this@LoginIdActivity, title = "用户协议及隐私政策", content = "", okTitle = "同意", cancelTitle = "拒绝") { isContinue, _ ->
                        mViewModel.isAgreementAgreed().value = isContinue
                    })
                    .show()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.loginSuccess.observe(this) { success ->
            if (success) {
                // 登录成功后跳转到首页并关闭登录页
                ActivityUtils.startActivity(MainActivity::class.java)
                //关闭其他的Activity
                ActivityUtils.finishOtherActivities(MainActivity::class.java, true)
            }
        }
    }
}
