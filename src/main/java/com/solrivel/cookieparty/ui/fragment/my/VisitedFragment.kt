/*
 * Shows a list of users for one tab, chosen by the index argument, and opens a user's home page
 * when an item is tapped. newInstance stores the index in the arguments, and initView copies it
 * into VisitedViewModel and wires a FollowUserAdapter wrapped by a QuickAdapterHelper.
 * lazyLoadData asks the view model for data, and the users observer fills the list. The view
 * model's isRefresh flag decides whether each result replaces the list or is appended to it.
 */
package com.solrivel.cookieparty.ui.fragment.my

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.solrivel.cookieparty.databinding.FragmentVisitedBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.adapter.my.CommonFooterAdapter
import com.solrivel.cookieparty.ui.adapter.my.FollowUserAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.VisitedViewModel
import com.solrivel.voice_room.model.UserBean

class VisitedFragment:BaseDBFragment<VisitedViewModel, FragmentVisitedBinding>() {

    private val adapter: FollowUserAdapter by lazy {
        FollowUserAdapter()
    }
    private lateinit var helper :QuickAdapterHelper

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // If the arguments are missing, index falls back to 0, the first tab, which also turns on
        // the hidden-visit check in the click listener.
        mViewModel.index = arguments?.getInt("index")?:0
        adapter.showState = false
        helper = QuickAdapterHelper.Builder(adapter).build()
        mDatabind.rvVisited.init(LinearLayoutManager(requireActivity()), adapter)
        // Replaces the adapter set by init with the helper's combined adapter; without this step
        // the footer added in the observer is never shown.
        mDatabind.rvVisited.adapter = helper.adapter
        adapter.setOnItemClickListener { mAdapter, view, position ->
            if (adapter.items.size <= position) return@setOnItemClickListener
            (adapter.items[position] as? UserBean)?.let {
                // Items without an account id have no home page to open, so taps on them are
                // ignored.
                if (it.accountId.isNullOrEmpty()){
                    return@setOnItemClickListener
                }
                // On the first tab, hidden visits don't open the home page
                if (mViewModel.index==0&&it.hiddenFoot==true){
                    return@setOnItemClickListener
                }
                val bundle = Bundle()
                bundle.putString("account_id", it.accountId)
                ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            users.observe(viewLifecycleOwner) {
                // When the list is empty or a refresh is in progress, the content is replaced.
                // Otherwise the new page is appended, and a null foots list leaves the list
                // unchanged.
                if (adapter.items.isEmpty() || mViewModel.isRefresh) {
                    adapter.submitList(it.foots)
                } else {
                    it.foots?.let {
                        adapter.addAll(it)
                    }
                }
                // Footers are cleared first so that repeated emissions don't stack several
                // CommonFooterAdapters. A single footer is added back only when the list has
                // items.
                helper.clearAfterAdapters()
                if (adapter.items.isNotEmpty()) {
                    helper.addAfterAdapter(CommonFooterAdapter())
                }
            }
        }
    }

    companion object {
        fun newInstance(index: Int): VisitedFragment {
            val fragment = VisitedFragment()
            val bundle = Bundle()
            bundle.run { putInt("index", index) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
