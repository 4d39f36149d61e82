/*
 * Shows a vertical list of users for one mic slot and opens a user's home page when a row is
 * tapped. newInstance stores the slot index in the arguments, and initView copies it into the view
 * model. lazyLoadData then asks the view model for that slot's data, and createObserver pushes
 * each userList emission into the adapter.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.databinding.FragmentRoomWorthLevelBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.adapter.room.RoomMicLevelAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.RoomWorthLevelViewModel

/*
* 房间魅力等级
* */
class RoomWorthLevelFragment: BaseDBFragment<RoomWorthLevelViewModel, FragmentRoomWorthLevelBinding>() {

    private val adapter by lazy {
        RoomMicLevelAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // newInstance stores the index as a boxed Int, which getInt reads back; without arguments
        // the slot falls back to 0.
        mViewModel.micIndex = arguments?.getInt("MicIndex") ?: 0
        mDatabind.rvWorthLevel.init(LinearLayoutManager(requireActivity()), adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A tap on a position with no item opens nothing; otherwise the user's accountId
            // travels under "account_id".
            item?.let {
                val bundle = Bundle()
                bundle.putString("account_id", it.accountId)
                ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Depends on micIndex having been set in initView.
        mViewModel.micIndexLevelSource()
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.userList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }


    companion object {

        fun newInstance(micIndex: Int): RoomWorthLevelFragment {
            val bundle = Bundle()
            bundle.putSerializable("MicIndex", micIndex)
            val fragment = RoomWorthLevelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
