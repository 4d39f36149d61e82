/*
 * Second step of phone login. The screen shows the number passed in the launching intent and sends
 * the code typed into the SMS code view to LoginViewModel. A 60-step countdown locks the resend
 * button; it runs when the screen opens and again only when getSmsCodeSuccess emits true. The
 * loginSuccess observer then opens SexActivity or MainActivity, depending on the sex stored in
 * appViewModel.
 */
package com.solrivel.cookieparty.ui.activity.login

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.countDown
import com.solrivel.cookieparty.ui.activity.BaseDBActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.SexActivity
import com.solrivel.cookieparty.ui.customView.SmsCodeInputView
import com.solrivel.cookieparty.databinding.ActivityLoginSmsBinding
import com.solrivel.cookieparty.viewmodel.LoginViewModel

class LoginSmsActivity : BaseDBActivity<LoginViewModel, ActivityLoginSmsBinding>() {

    //手机号
    private var mobile = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.setOnToolbarClickListener(this)
        mViewModel.menu.value = ""
        intent?.let {
            mobile = it.getStringExtra("mobile").toString()
            // Only an 11-character number is masked: the characters at indexes 3 to 6 become
            // stars, so 12345678901 shows as 123****8901. Any other length is shown unchanged.
            if (mobile.length == 11) {
                mDatabind.tvMobile.text =
                    (mobile.substring(0, 3) + "****" + mobile.substring(7))
            } else {
                mDatabind.tvMobile.text = mobile
            }
        }

        // The first countdown starts without waiting for getSmsCodeSuccess.
        startCountDown()

        mDatabind.etSmsCode.setOnInputListener(object : SmsCodeInputView.OnInputListener {
            override fun onInput(size: Int) {

            }

            // This fires when the code view is full. The keyboard is hidden before the request,
            // and the number is read again from the intent extras rather than from the mobile
            // field.
            override fun onComplete(code: String) {
                KeyboardUtils.hideSoftInput(mDatabind.etSmsCode)
                val mobile = intent.extras!!.getString("mobile")!!
                mViewModel.loginSms(mobile, code)
            }
        })

        // Resend clears the typed code and asks for a new one. The button stays enabled until
        // getSmsCodeSuccess restarts the countdown.
        mDatabind.tvAgainGet.setOnClickListener {
            mDatabind.etSmsCode.clearCode()
            // 再次获取验证码
            mViewModel.getSmsCode(mobile)
        }

    }

    private fun startCountDown() {
        countDown(
            60,
            start = {},
            next = {
                mDatabind.tvAgainGet.let { tv ->
                    tv.isEnabled = false
                    // Each tick disables the button and appends the value countDown passes, in
                    // brackets.
                    tv.text = resources.getString(R.string.again_get) + "($it)"
                }
            },
            end = {
                mDatabind.tvAgainGet.let {
                    it.isEnabled = true
                    it.text = resources.getString(R.string.again_get)
                }
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.loginSuccess.observe(this) { isSucess ->
            KeyboardUtils.hideSoftInput(mDatabind.etSmsCode)
            if (isSucess) {
                //判断是否需要选择性别
                val sex = appViewModel.userData.value?.sex
                // A null or empty sex opens SexActivity without finishing this screen. Otherwise
                // MainActivity opens and every other activity is finished.
                if (sex.isNullOrEmpty()) {//选择性别
                    ActivityUtils.startActivity(SexActivity::class.java)
                } else {//进入首页
                    ActivityUtils.startActivity(MainActivity::class.java)
                    ActivityUtils.finishOtherActivities(MainActivity::class.java, true)
                }
            }
        }
        mViewModel.getSmsCodeSuccess.observe(this) {
            if (it == true) {
                startCountDown()
            }
        }
    }
}
