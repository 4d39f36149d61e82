/*
 * Lists the users in one room management category (manager, muted or block) and runs the matching
 * view-model action when a row is tapped. initView reads the type from the arguments key
 * "RoomManageType" and copies it into the view model and then the adapter. It then asks the view
 * model to load the users. The result arrives through managerList, which is filtered and submitted
 * to the adapter.
 */
package com.solrivel.cookieparty.ui.fragment.room.manage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.FragmentRoomUsermanageBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.room.RoomManagerAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.RoomUserManageViewModel
import com.solrivel.voice_room.model.UserType

class RoomUserManageFragment : BaseDBFragment<RoomUserManageViewModel, FragmentRoomUsermanageBinding>() {

    companion object {
        fun newInstance(type: RoomManageType, userList: List<UserType>): RoomUserManageFragment {
            val args = Bundle()
            args.putSerializable("RoomManageType", type)
            val fragment = RoomUserManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    enum class RoomManageType {
        MANAGER,
        MUTED,
        BLOCK
    }

    private val adapter: RoomManagerAdapter by lazy { RoomManagerAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.rvRoomManage.init(LinearLayoutManager(context), adapter)
        // Must run before roomManagerType is set and requestUserList, which both depend on the type
        // read from "RoomManageType".
        mViewModel.roomManagerType = this.arguments?.getSerializable("RoomManageType") as RoomUserManageFragment.RoomManageType
        // This has to run after the view-model assignment above; run earlier, the adapter would
        // get the view model's previous value, which may be null.
        adapter.roomManagerType = mViewModel.roomManagerType
        // The observer on managerList is registered after this call, but LiveData hands the latest
        // value to a newly active observer, so an early result is not lost.
        mViewModel.requestUserList()
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (position > adapter.items.size - 1) return@setOnItemClickListener
            val user = adapter.items[position]
            // Matches on enum names; if the type is null, no branch matches and the tap does
            // nothing.
            when(mViewModel.roomManagerType?.name) {
                RoomManageType.MANAGER.name -> mViewModel.userManagerAction(user, position, "guanliyuan")
                RoomManageType.MUTED.name -> mViewModel.cancelMuteUser(user, position)
                RoomManageType.BLOCK.name -> mViewModel.deleteBlackUser(user, position)
            }
        }
        // Show every user with an account id except the current user
        mViewModel.managerList.observe(this) {
            adapter.submitList(it.filter {
                // Users whose accountId is null or empty are dropped. If the current user's data
                // is not loaded, every non-empty id differs from null, so all of those users are
                // kept.
                if (it.accountId?.isNotEmpty() == true) it.accountId != appViewModel.userData.value?.accountId
                else false
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
    }
}
