/*
 * Real-name authentication screen: it reads the childrenModel extra into RealAuthViewModel and
 * only loads the current auth result when that flag is false. postAuth runs when a new intent
 * arrives or when a result comes back with request code 300.
 */
package com.solrivel.cookieparty.ui.activity

import android.content.Intent
import android.os.Bundle
import com.solrivel.cookieparty.databinding.ActivityRealAuthBinding
import com.solrivel.cookieparty.viewmodel.RealAuthViewModel

class RealAuthActivity : BaseDBActivity<RealAuthViewModel, ActivityRealAuthBinding>() {

    var childrenModel=false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mViewModel.onToolbarClickListener = this
        // A missing extra counts as false, so the normal auth result is loaded.
        childrenModel=intent.getBooleanExtra("childrenModel",false)
        mViewModel.childrenModel=childrenModel
        if(!childrenModel){
            mViewModel.getRealAuthResult()
        }

    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mViewModel.postAuth()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300) {
            mViewModel.postAuth()
        }
    }
}
