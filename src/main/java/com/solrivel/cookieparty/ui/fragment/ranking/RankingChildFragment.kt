/*
 * Shows one leaderboard page for a ranking kind and a period, both taken from the arguments that
 * newInstance sets. initView reads those arguments into the view model, sets the header background
 * and title, attaches the list adapter, wires click handlers and starts the request.
 * createObserver then fills the three podium slots from topList and the list below them from
 * rankingList. The current user's rank goes to callBackUser in one of two ways: the observer sends
 * it when this page is resumed, or the host calls onUserRankPageChangeCallBack after it switches
 * to this page. initOk tells that method whether the view is set up.
 */
package com.solrivel.cookieparty.ui.fragment.ranking

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.FragmentRankingChildBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.adapter.ranking.RankingAdapter
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.viewmodel.RankingChildViewModel
import com.solrivel.voice_room.model.UserBean

class RankingChildFragment() :
    BaseVBFragment<RankingChildViewModel, FragmentRankingChildBinding>() {

    /**
     * Lazy, so one adapter lives for the whole fragment and keeps its rankingType across view
     * rebuilds.
     */
    private val mAdapter by lazy { RankingAdapter() }

    /**
     * True only between the end of view setup in initView and onDestroyView, which gates
     * onUserRankPageChangeCallBack.
     */
    private var initOk = false

    /**
     * Set by the host to receive the current user's rank for whichever page is showing.
     */
    var callBackUser: CallBack<UserRankBean>? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Expects the keys written by newInstance; RankingTitle carries the ranking kind and
        // RankingType carries the period.
        mViewModel.rankingType =
            arguments?.getSerializable("RankingTitle") as RankingActivity.RankingType
        mViewModel.childRankingType =
            arguments?.getSerializable("RankingType") as RankingFragment.ChildRankingType

        // The worth kind gets the wealth header and every other kind gets the charm header.
        if (mViewModel.rankingType == RankingActivity.RankingType.worth) {
            mViewBind.ivRankingChildBg.setImageResource(R.drawable.bg_ranking_wealth_top)
        } else {
            mViewBind.ivRankingChildBg.setImageResource(R.drawable.bg_ranking_charm_top)
        }

        initOk = true

        // Sets the header title for day, week or month; any other period leaves the title as the
        // layout defines it.
        when (mViewModel.childRankingType) {
            RankingFragment.ChildRankingType.day -> {
                mViewBind.tvRankingTitle.text = "本日榜单"
            }
            RankingFragment.ChildRankingType.week -> {
                mViewBind.tvRankingTitle.text = "本周榜单"
            }
            RankingFragment.ChildRankingType.month -> {
                mViewBind.tvRankingTitle.text = "本月榜单"
            }
            else -> {}
        }

        // The adapter needs the kind before rows bind, so it is set before the RecyclerView is
        // attached.
        mAdapter.rankingType = mViewModel.rankingType
        mViewBind.rvRankingChild.init(LinearLayoutManager(mActivity), mAdapter)
        initListener()

        // Results come back through topList, rankingList and currentUserRankBean, which the
        // observers consume.
        mViewModel.requestRankingList()
    }

    private fun initListener() {

        // Slot one opens the profile of topList entry 0. getOrNull keeps the tap a no-op when the
        // list is shorter or not loaded yet, and nothing opens when accountId is null.
        mViewBind.ivRankingOne.setOnClickListener {
            val topList = mViewModel.topList.value
            if (topList != null) {
                val rankingUserInfoDTO = topList.getOrNull(0)
                if (rankingUserInfoDTO != null) {
                    val userId = rankingUserInfoDTO.accountId
                    if (userId != null) {
                        ActivityUtils.startActivity(Bundle().apply {
                            putString("account_id", userId)
                        }, HomePageActivity::class.java)
                    }
                }
            }
        }

        // Same as slot one, using entry 1.
        mViewBind.ivRankingTwo.setOnClickListener {
            val topList = mViewModel.topList.value
            if (topList != null) {
                val rankingUserInfoDTO = topList.getOrNull(1)
                if (rankingUserInfoDTO != null) {
                    val userId = rankingUserInfoDTO.accountId
                    if (userId != null) {
                        ActivityUtils.startActivity(Bundle().apply {
                            putString("account_id", userId)
                        }, HomePageActivity::class.java)
                    }
                }
            }
        }

        // Same as slot one, using entry 2.
        mViewBind.ivRankingThree.setOnClickListener {
            val topList = mViewModel.topList.value
            if (topList != null) {
                val rankingUserInfoDTO = topList.getOrNull(2)
                if (rankingUserInfoDTO != null) {
                    val userId = rankingUserInfoDTO.accountId
                    if (userId != null) {
                        ActivityUtils.startActivity(Bundle().apply {
                            putString("account_id", userId)
                        }, HomePageActivity::class.java)
                    }
                }
            }
        }

        // position indexes rankingList directly, so the adapter rows must match that list one for
        // one, as the submitList observer keeps them.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val rankList = mViewModel.rankingList.value
            if (rankList != null) {
                val rankingUserInfoDTO = rankList[position]
                if (rankingUserInfoDTO != null) {
                    val userId = rankingUserInfoDTO.accountId
                    if (userId != null) {
                        ActivityUtils.startActivity(Bundle().apply {
                            putString("account_id", userId)
                        }, HomePageActivity::class.java)
                    }
                }
            }
        }

        // Only the visible page reports the current user's rank
        mViewModel.currentUserRankBean.observe(viewLifecycleOwner) {
            // A page that is not resumed keeps its value, and onUserRankPageChangeCallBack sends
            // it later when the page becomes current.
            if (isResumed) {
                callBackUser?.onBack(it)
            }
        }
    }

    /**
     * Adds nothing to the base behaviour, because loading already starts in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun createObserver() {
        super.createObserver()

        // The worth kind shows each user's levelImg badge and other kinds show worthImg. With only
        // two entries, get(2) throws and the empty catch ends the update, so the third slot keeps
        // whatever it showed before.
        mViewModel.topList.observe(viewLifecycleOwner) {
            try {
                mViewBind.ivRankingOne.loadNetworkImage(it?.get(0)?.avatar)
                mViewBind.tvRankingOne.text = it?.get(0)?.nickName
                if (mViewModel.rankingType == RankingActivity.RankingType.worth) {
                    mViewBind.ivRankingLevelOne.loadNetworkImage(it?.get(0)?.levelImg, false)
                } else {
                    mViewBind.ivRankingLevelOne.loadNetworkImage(it?.get(0)?.worthImg, false)
                }

                mViewBind.ivRankingTwo.loadNetworkImage(it?.get(1)?.avatar)
                mViewBind.tvRankingTwo.text = it?.get(1)?.nickName
                if (mViewModel.rankingType == RankingActivity.RankingType.worth) {
                    mViewBind.ivRankingLevelTwo.loadNetworkImage(
                        it?.get(1)?.levelImg,
                        false
                    )
                } else {
                    mViewBind.ivRankingLevelTwo.loadNetworkImage(
                        it?.get(1)?.worthImg,
                        false
                    )
                }

                mViewBind.ivRankingThree.loadNetworkImage(it?.get(2)?.avatar)
                mViewBind.tvRankingThree.text = it?.get(2)?.nickName
                if (mViewModel.rankingType == RankingActivity.RankingType.worth) {
                    mViewBind.ivRankingLevelThree.loadNetworkImage(
                        it?.get(2)?.levelImg,
                        false
                    )
                } else {
                    mViewBind.ivRankingLevelThree.loadNetworkImage(
                        it?.get(2)?.worthImg,
                        false
                    )
                }
            } catch (e: Exception) {
            }
        }

        // Each new list replaces the adapter contents, and it also decides which entry a row tap
        // opens.
        mViewModel.rankingList.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later page-change calls then return early until initView runs again.
        initOk = false
    }

    /**
     * Sends the rank the view model already holds and does not make a new request. A null value is
     * not sent, so the host keeps its last rank until data arrives through the observer.
     */
    fun onUserRankPageChangeCallBack() {
        if (!initOk) {
            return
        }
        if (mViewModel.currentUserRankBean.value != null) {
            callBackUser?.onBack(mViewModel.currentUserRankBean.value)
        }
    }

    companion object {
        /**
         * Use this factory rather than the constructor, because initView reads both values back
         * from these argument keys.
         */
        fun newInstance(
            rankingType: RankingActivity.RankingType,
            childRankingType: RankingFragment.ChildRankingType
        ): RankingChildFragment {
            return RankingChildFragment().apply {
                val arguments = Bundle()
                arguments.putSerializable("RankingTitle", rankingType)
                arguments.putSerializable("RankingType", childRankingType)
                setArguments(arguments)
            }
        }
    }
}
