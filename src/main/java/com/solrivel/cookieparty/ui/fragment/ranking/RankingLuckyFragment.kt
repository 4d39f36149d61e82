/*
 * Shows the lucky ranking as a vertical list. The view model is bound to the layout, data loads
 * once the fragment is lazily shown, and each list posted to luckyRanking is handed to the
 * adapter.
 */
package com.solrivel.cookieparty.ui.fragment.ranking

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.databinding.FragmentRankingLuckyBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.ranking.LuckyRankingAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.RankingLuckyViewModel

class RankingLuckyFragment : BaseDBFragment<RankingLuckyViewModel, FragmentRankingLuckyBinding>() {
    /**
     * Lazy, so initView and the observer share one adapter instance.
     */
    private val adapter by lazy { LuckyRankingAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.rvLuckyRanking.init(LinearLayoutManager(requireContext()),adapter)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading is deferred to lazyLoadData rather than initView, and results arrive through
        // luckyRanking.
        mViewModel.initData()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the view lifecycle owner ties these updates to the fragment's view, so
        // updates stop when the view is destroyed.
        mViewModel.luckyRanking.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
    }

    companion object {
        fun newInstance(): RankingLuckyFragment {
            // The arguments are left empty because this fragment takes no parameters.
            val args = Bundle()
            val fragment = RankingLuckyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
