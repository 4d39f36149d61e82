/*
 * Shows the current user's avatar and nickname above a list of online users in the room. The view
 * model gets onlineList when lazyLoadData calls getOnlineList. The observer set up in
 * createObserver then hands each emitted list to the adapter. The binding also gets the view model
 * so the layout can bind to it.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.databinding.FragmentRoomVipHonouredBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.adapter.room.RoomOnlineAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.RoomVipHonouredViewModel

class RoomVipHonouredFragment : BaseDBFragment<RoomVipHonouredViewModel, FragmentRoomVipHonouredBinding>() {

    companion object {
        fun newInstance(): RoomVipHonouredFragment {
            val args = Bundle()
            val fragment = RoomVipHonouredFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is created on first access in initView. If the view is created again, the same
     * instance is attached to the new RecyclerView.
     */
    private val adapter: RoomOnlineAdapter by lazy { RoomOnlineAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.rvRoomHonoured.init(LinearLayoutManager(requireContext()), adapter)
        // Throws if UserUtil.getUserData() is null when the view is created.
        mDatabind.ivUserAvatar.loadNetworkImage(UserUtil.getUserData()!!.avatar)
        // The user data is fetched a second time here, so the name and the avatar come from two
        // separate reads.
        mDatabind.tvUserName.text = UserUtil.getUserData()!!.nickName
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only starts the request. The result arrives through onlineList, which createObserver
        // observes.
        mViewModel.getOnlineList()
    }


    override fun createObserver() {
        super.createObserver()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so the
        // adapter is not fed after that.
        mViewModel.onlineList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

}
