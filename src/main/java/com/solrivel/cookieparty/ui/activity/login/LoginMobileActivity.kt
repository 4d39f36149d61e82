/*
 * Collects a phone number and requests an SMS code for it, gated by the same agreement flag as the
 * other login screens. When getSmsCodeSuccess reports true, the number is handed to
 * LoginSmsActivity and this screen finishes.
 */
package com.solrivel.cookieparty.ui.activity.login

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityLoginMobileBinding
import com.solrivel.cookieparty.ui.activity.BaseDBActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.viewmodel.LoginViewModel

class LoginMobileActivity :
    BaseDBActivity<LoginViewModel, ActivityLoginMobileBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(this)
        mDatabind.viewModel = mViewModel
        mDatabind.appViewModel = appViewModel
        mViewModel.menu.value = ""
        mDatabind.btnGetSmsCode.setOnClickListener{
            if (mViewModel.isAgreementAgreed().value == true){
                // Sends the field text as typed. The reply is observed through getSmsCodeSuccess
                // rather than returned here.
                mViewModel.getSmsCode(mDatabind.etMobile.text.toString())
            }else {
                XPopup.Builder(this@LoginMobileActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asCustom(PopupDialog(this@LoginMobileActivity, title = "用户协议及隐私政策", content = "", okTitle = "同意", cancelTitle = "拒绝") { isContinue, _ ->
                        mViewModel.isAgreementAgreed().value = isContinue
                    })
                    .show()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getSmsCodeSuccess.observe(this){success ->
            if (success){
                val bundle = Bundle()
                // The number is read again from the field at success time and passed under the key
                // "mobile" for the next screen.
                bundle.putString("mobile", mDatabind.etMobile.text.toString())
                ActivityUtils.startActivity(bundle,LoginSmsActivity::class.java)
                // Finishing here stops back navigation from the SMS screen returning to number
                // entry.
                finish()
            }
        }
    }
}
