/*
 * Lists users for the type int supplied in arguments, and copies that type into both the view
 * model and the adapter. Loading is deferred to lazyLoadData through mViewModel.initData. Results
 * reach the adapter through the users LiveData. Tapping a row opens HomePageActivity with that
 * user's account_id.
 */
package com.solrivel.cookieparty.ui.fragment.my

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.databinding.FragmentFollowFansBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.adapter.my.FollowUserAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.FollowFansViewModel

class FollowFansFragment : BaseDBFragment<FollowFansViewModel, FragmentFollowFansBinding>(){

    private val adapter: FollowUserAdapter by lazy {FollowUserAdapter()}

    companion object{
        fun newInstance(type:Int): FollowFansFragment {
            val bundle = Bundle().apply {
                putInt("type",type)
            }
            return FollowFansFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // getInt returns 0 for an absent key, and ?: 0 covers null arguments, so type defaults to
        // 0 either way.
        mViewModel.type = arguments?.getInt("type") ?: 0
        adapter.type = mViewModel.type
        adapter.showState = true
        mDatabind.rvList.init(LinearLayoutManager(requireActivity()),adapter)

        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // Reads adapter.items at the tapped position, so the id comes from the most
                // recently submitted list.
                putString("account_id",adapter.items[position].accountId)
            }
            ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Data is fetched here instead of in initView, so it loads only when the lazy-load hook
        // fires.
        mViewModel.initData()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.users.observe(viewLifecycleOwner){
            // Each emission replaces the adapter's whole list.
            adapter.submitList(it)
        }
    }
}
