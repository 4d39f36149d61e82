/*
 * Screen whose layout is driven by data binding to EditInfoViewModel; initView only attaches the
 * view model. A logo click finishes just this screen, while back calls
 * App.lifecycleCallbacks.finishAll before the normal back handling.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.databinding.ActivitySexBinding
import com.solrivel.cookieparty.viewmodel.EditInfoViewModel

class SexActivity : BaseDBActivity<EditInfoViewModel,ActivitySexBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun onBackPressed() {
        App.lifecycleCallbacks.finishAll()
        super.onBackPressed()
    }

    override fun createObserver() {
        super.createObserver()
    }
}
