/*
 * Shows two VisitedFragment pages in vpVisited with a linked tab bar. The first page is built with
 * argument 1 under the first label, and the second with argument 0. Clicking the toolbar logo
 * closes the activity.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solrivel.cookieparty.databinding.ActivityVisitedBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.my.VisitedFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel

/**
 * @Description 我的足迹/谁看过我
 */
class VisitedActivity : BaseDBActivity<BaseToolbarViewModel, ActivityVisitedBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //绑定页面数据
        mDatabind.viewModel = mViewModel;
        mViewModel.setOnToolbarClickListener(this);


        mDatabind.vpVisited.init(this,
            mutableListOf<Fragment>(
                VisitedFragment.newInstance(1),
                VisitedFragment.newInstance(0)
            )
        );
        mDatabind.tabVisited.init(mDatabind.vpVisited,mutableListOf("足迹","访客"),true);

        // The optional "index" extra picks the starting page and defaults to 0. For example, index
        // 1 opens on the second tab.
        intent?.let {
            val index = it.getIntExtra("index",0);
            mDatabind.vpVisited.currentItem = index;
        }

    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

}
