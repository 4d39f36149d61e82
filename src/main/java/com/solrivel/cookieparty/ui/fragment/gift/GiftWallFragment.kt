/*
 * Shows a four-column grid of gift records for one balance type. newInstance stores the type in
 * the arguments bundle and initView reads it back. lazyLoadData passes the type to
 * getPresentDefinite on the view model. The observer on presentDefinite turns each returned item
 * into a Present and submits the list to the adapter.
 */
package com.solrivel.cookieparty.ui.fragment.gift

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.solrivel.cookieparty.databinding.FragmentGiftWallBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.homePage.HomePageGiftWallAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.GiftWallViewModel
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.PresentDefiniteBalanceType

class GiftWallFragment : BaseDBFragment<GiftWallViewModel, FragmentGiftWallBinding>() {

    private val giftWallAdapter by lazy { HomePageGiftWallAdapter() }

    /**
     * Stays add when the arguments hold no type.
     */
    private var balanceType = PresentDefiniteBalanceType.add

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        mDatabind.rvGiftWall.init(GridLayoutManager(requireActivity(), 4), giftWallAdapter)

        // The cast comes after the elvis, so a missing key yields add. The key must match the one
        // written in newInstance.
        balanceType = (arguments?.getSerializable("PresentDefiniteBalanceType")
            ?: PresentDefiniteBalanceType.add) as PresentDefiniteBalanceType
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        // Uses the balanceType that initView read from the arguments.
        mViewModel.getPresentDefinite(balanceType)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.apply {
            // viewLifecycleOwner ties updates to the fragment's view. A value that toIntOrNull
            // cannot parse, such as "1.5", becomes 0, and a null items list submits null.
            presentDefinite.observe(viewLifecycleOwner) {
                // Each ledger row shows as a gift of the wall: its image, title and value.
                giftWallAdapter.submitList(it.items?.map { item ->
                    Present("", item.count, null, null, item.createTime, item.img, "", item.title, 0,
                        item.value.toIntOrNull() ?: 0, item.busType, "", null, item.remark, "", "", "", "", "", null, null)
                })
            }
        }
    }

    companion object {
        fun newInstance(type: PresentDefiniteBalanceType): GiftWallFragment {
            val bundle = Bundle()
            // Same key that initView reads.
            bundle.putSerializable("PresentDefiniteBalanceType", type)

            val fragment = GiftWallFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
