/*
 * Gift backpack screen that hosts a single gift-type BagFragment in a pager. The toolbar listener
 * wires the logo to closing the screen and the menu to opening DressUpActivity.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.databinding.ActivityBagBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.my.BagFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * 礼物背包
 */
class BagActivity : BaseDBActivity<BaseToolbarViewModel, ActivityBagBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.setOnToolbarClickListener(this)
        val fragments = mutableListOf<Fragment>()
        // The pager gets exactly one page.
        fragments.add(BagFragment.newInstance(BagFragment.BagType.gift))
        with(mDatabind.vpBag) {
            init(this@BagActivity, fragments)
        }
        with(mDatabind.tabBag) {
            // The tab bar stays hidden while the pager holds that single page.
            gone()
       }
    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun onMenuClick() {
        super.onMenuClick()
        // The menu button leads to DressUpActivity; this screen stays open underneath.
        ActivityUtils.startActivity(DressUpActivity::class.java)
    }

    override fun createObserver() {
        super.createObserver()
    }

}
