/*
 * Shows every RoomSetEnum value as a row in a vertical RecyclerView, with RoomSetAdapter supplying
 * the rows and the view model bound into the layout. newInstance is the entry point: it stores the
 * chosen RoomManageType in the fragment's arguments under the key "RoomManageType" before the
 * fragment is shown.
 */
package com.solrivel.cookieparty.ui.fragment.room.manage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.databinding.FragmentRoomManageBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.ui.adapter.room.RoomSetAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.RoomManageViewModel

class RoomManageFragment : BaseDBFragment<RoomManageViewModel, FragmentRoomManageBinding>() {

    companion object {
        /**
         * The arguments bundle is kept by the framework when the fragment is recreated, so the
         * type stays available after a configuration change.
         */
        fun newInstance(type: RoomManageType): RoomManageFragment {
            val args = Bundle()
            args.putSerializable("RoomManageType", type)
            val fragment = RoomManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    enum class RoomManageType {
        MANAGER,
        MUTED,
        BLOCK,
        KICK_OUT
    }

    /**
     * Built on first access in initView and then kept for the life of this fragment instance.
     */
    private val adapter: RoomSetAdapter by lazy { RoomSetAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.rvRoomManage.init(LinearLayoutManager(requireActivity()), adapter)

        // The list follows the enum's declaration order, since values() returns the constants in
        // that order.
        val roomSetList = RoomSetEnum.values().toMutableList()
        adapter.submitList(roomSetList)
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }
}
