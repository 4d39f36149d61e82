/*
 * Hosts three paged child rankings (day, week, month) for one ranking type read from the
 * arguments, and shows the current user's own rank row beneath them. Each child reports the user's
 * entry back through a callback, and that callback shows or hides the self-rank view. Switching
 * tabs asks the selected child to report again, so the row follows the visible page.
 */
package com.solrivel.cookieparty.ui.fragment.ranking

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solrivel.cookieparty.databinding.FragmentRankingBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initRanking
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.viewmodel.RankingViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RankingFragment : BaseVBFragment<RankingViewModel, FragmentRankingBinding>() {
    enum class ChildRankingType {
        hour,
        day,
        week,
        month,
        quarter,
        yesterday
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The cast is non-nullable, so the arguments must hold a RankingType under this key, as
        // newInstance stores it. The value is kept on the view model so the callbacks can read it
        // later.
        mViewModel.rankingType = arguments?.getSerializable("RankingTitle") as RankingActivity.RankingType
        val fragments = mutableListOf<Fragment>()
        // The order added here fixes each page's index: 0 is day, 1 is week and 2 is month. It
        // must match the order of the tab titles below.
        fragments.add(RankingChildFragment.newInstance(mViewModel.rankingType, ChildRankingType.day))
        fragments.add(RankingChildFragment.newInstance(mViewModel.rankingType, ChildRankingType.week))
        fragments.add(RankingChildFragment.newInstance(mViewModel.rankingType, ChildRankingType.month))
        //回调注册
        for (fragment in fragments) {
            (fragment as RankingChildFragment).callBackUser = (object : CallBack<UserRankBean> {
                // A non-null entry shows the self-rank view and fills it using the current ranking
                // type; null hides the view.
                override fun onBack(t: UserRankBean?) {
                    if (t != null) {
                        mViewBind.rankSelfUserView.visible()
                        mViewBind.rankSelfUserView.updateRankView(t, mViewModel.rankingType)
                    } else {
                        mViewBind.rankSelfUserView.gone()
                    }
                }
            })
        }
        // A limit of 3 covers all three pages, so no child is dropped while the user pages between
        // them.
        mViewBind.vpRankingChild.init(this, fragments, offscreenPageLimit = 3)
        // The lambda receives the selected tab index it and calls the child at that same index, so
        // the self-rank view is refreshed from the page now shown.
        mViewBind.tabRankingChild.initRanking(mViewBind.vpRankingChild, mutableListOf("日榜", "周榜", "月榜")) {
            (fragments[it] as RankingChildFragment).onUserRankPageChangeCallBack()
        }
    }

    companion object {
        fun newInstance(rankingType: RankingActivity.RankingType, hour: ChildRankingType): RankingFragment {
            val args = Bundle()
            // Only the ranking type is stored in the arguments.
            args.putSerializable("RankingTitle", rankingType)
            val fragment = RankingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
