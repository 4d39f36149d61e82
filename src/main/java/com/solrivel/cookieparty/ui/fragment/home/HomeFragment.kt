/*
 * Builds the home screen. The root is padded below the status bar, and a pager holds a single
 * HomeInfoFragment with swiping turned off. The search and ranking icons open their activities,
 * and search receives SearchType.HOME in its launch bundle.
 */
package com.solrivel.cookieparty.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.databinding.FragmentHomeBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.activity.SearchActivity
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.HomeViewModel

class HomeFragment : BaseVBFragment<HomeViewModel, FragmentHomeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equals the status bar height, so content starts beneath it.
        mViewBind.fragmentHome.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)

        mViewBind.vpHome.init(this, mutableListOf<Fragment>(HomeInfoFragment()))
        // With only one page, turning off user input keeps the pager fixed.
        mViewBind.vpHome.isUserInputEnabled = false

        mViewBind.ivSearch.setOnClickListener {
            val bundle = Bundle()
            // The bundle is passed to ActivityUtils.startActivity along with the target class.
            bundle.putSerializable("serializable", SearchActivity.SearchType.HOME)
            ActivityUtils.startActivity(bundle, SearchActivity::class.java)
        }

        mViewBind.ivRanking.setOnClickListener {
            ActivityUtils.startActivity(RankingActivity::class.java)
        }
    }

    /**
     * Only calls the parent, which is empty in BaseVBFragment.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * Only calls the parent, which is empty in BaseVBFragment.
     */
    override fun createObserver() {
        super.createObserver()
    }

    companion object {
        /**
         * Every call returns a new fragment, so each hosting activity gets its own instance.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
