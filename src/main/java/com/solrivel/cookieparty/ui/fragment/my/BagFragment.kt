/*
 * Shows one backpack tab as a four-column grid, built from data already cached in
 * appViewModel.userData with no network call. The tab type is passed in the arguments. The all and
 * gift types show presents through the gift adapter, and the dressup type shows userPockets
 * through the pocket adapter. Once the grid is bound, the state layout switches straight to
 * content.
 */
package com.solrivel.cookieparty.ui.fragment.my

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.FragmentBagBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.my.MyBagGiftAdapter
import com.solrivel.cookieparty.ui.adapter.my.MyBagPocketAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel

/**
 * 我的-背包
 */
class BagFragment : BaseDBFragment<BaseToolbarViewModel, FragmentBagBinding>() {

    /**
     * These values are stored in the arguments via putSerializable, so renaming a constant changes
     * what is read back.
     */
    enum class BagType {
        all, gift, dressup
    }

    private var bagType = BagType.all

    private val giftAdapter by lazy {
        MyBagGiftAdapter()
    }

    private val packetAdapter by lazy {
        MyBagPocketAdapter()
    }

    companion object {
        fun newInstance(type: BagType) = BagFragment().apply {
            arguments = Bundle().apply {
                putSerializable("BagType",type)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // With no arguments, or with the key missing, the fragment falls back to all.
        bagType = (arguments?.getSerializable("BagType") ?: BagType.all) as BagType
        when (bagType) {
            BagType.all -> {
                // The all and gift types share the same data and adapter and differ only in this
                // giftType value, 1 here and 2 below.
                giftAdapter.giftType = 1
                giftAdapter.submitList(appViewModel.userData.value?.presents)
                mDatabind.rvBag.init(GridLayoutManager(requireActivity(), 4), giftAdapter)
            }

            BagType.gift -> {
                giftAdapter.giftType = 2
                giftAdapter.submitList(appViewModel.userData.value?.presents)
                mDatabind.rvBag.init(GridLayoutManager(requireActivity(), 4), giftAdapter)
            }

            BagType.dressup -> {
                packetAdapter.submitList(appViewModel.userData.value?.userPockets)
                mDatabind.rvBag.init(GridLayoutManager(requireActivity(), 4), packetAdapter)
            }
        }
        // No load step runs first, so content is shown at once. The safe call skips this when
        // stateLayout is null.
        mViewModel.stateLayout?.showContent()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
    }

}
