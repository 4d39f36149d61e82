/*
 * Hosts two FollowFansFragment pages, built with 0 and 1, in a pager bound to a tab bar, and opens
 * on the page named by the intent's "index" extra.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import com.solrivel.cookieparty.databinding.ActivityFollowFansBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.my.FollowFansFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel

class FollowFansActivity : BaseDBActivity<BaseToolbarViewModel, ActivityFollowFansBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.onToolbarClickListener = this@FollowFansActivity
        mDatabind.vpFollowFans.init(this, mutableListOf(
            FollowFansFragment.newInstance(0),
            FollowFansFragment.newInstance(1),
        ))
        // Tab titles follow page order: "关注" (following) labels fragment 0 and "粉丝" (fans) labels
        // fragment 1.
        mDatabind.tabFollowFans.init(mDatabind.vpFollowFans, mutableListOf("关注","粉丝"), true)


        intent?.apply {
            // A missing extra falls back to 0, the first page, and index 1 opens the fans page.
            val index = this.getIntExtra("index", 0)
            mDatabind.vpFollowFans.currentItem = index
        }
    }

    override fun onLogoClick() {
        super.onLogoClick()
        // Tapping the toolbar logo runs the base handling first, then closes the screen.
        finish()
    }

    override fun createObserver() {
        super.createObserver()
    }
}
