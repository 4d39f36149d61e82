/*
 * Lists the registrations shown in the newcomer tab. lazyLoadData asks the view model to fetch
 * them, and the observer set in createObserver pushes each result into the adapter. Tapping a row
 * opens that account's HomePageActivity.
 */
package com.solrivel.cookieparty.ui.fragment.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.databinding.FragmentSproutNewBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.adapter.message.RegistrationsAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.SproutNewViewModel

/**
 * 萌新广场
 */
class SproutNewFragment : BaseDBFragment<SproutNewViewModel, FragmentSproutNewBinding>() {

    companion object {
        fun newInstance() = SproutNewFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * The adapter is created lazily and reused, so the click listener and the observer act on the
     * same instance.
     */
    private val adapter by lazy { RegistrationsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.recSproutnew.init(LinearLayoutManager(requireContext()), adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // getItem may return null for a stale position, and then the tap is ignored.
            item?.let {
                val bundle = Bundle()
                // HomePageActivity receives the tapped account under "account_id".
                bundle.putString("account_id", it.accountId)
                ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getHomeRegistrations()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the fragment as owner keeps updates alive until the fragment is
        // destroyed. Each emission replaces the whole list.
        mViewModel.homeRegistrationsBean.observe(this) {
            adapter.submitList(it.registrations)
        }
    }

}
