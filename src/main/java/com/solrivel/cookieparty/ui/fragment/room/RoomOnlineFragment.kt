/*
 * Shows a room's online users in a list and hands the tapped user to a caller-supplied callback.
 * lazyLoadData starts the view model's fetch, each list emitted by onlineList is submitted to the
 * adapter, and item clicks read back from that same adapter. initView also gives the binding the
 * view model.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.databinding.FragmentRoomOnlineBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.ui.adapter.room.RoomOnlineAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.RoomOnlineViewModel
import com.solrivel.voice_room.model.UserBean

class RoomOnlineFragment : BaseDBFragment<RoomOnlineViewModel, FragmentRoomOnlineBinding>() {

    /**
     * Set by newInstance; while it is null, tapping a user does nothing.
     */
    var callBack: CallBack<UserBean>? = null

    private val adapter: RoomOnlineAdapter by lazy {
        RoomOnlineAdapter()
    }

    companion object {
        fun newInstance(callBack: CallBack<UserBean>): RoomOnlineFragment {
            val args = Bundle()
            val fragment = RoomOnlineFragment()
            fragment.callBack = callBack
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.rvRoomOnline.init(LinearLayoutManager(requireContext()), adapter)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                callBack?.onBack(it)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.fetchOnlineList()
    }

    override fun createObserver() {
        super.createObserver()
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        mViewModel.onlineList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
