/*
 * Lists the rooms the user visited recently, taken from roomHis in appViewModel's user data. The
 * view model's data then replaces that list through the observer. A tap joins the room through
 * appViewModel. Another user's room of type person is the exception: it reopens VoiceRoomActivity
 * only if it is the current room, and otherwise shows a toast.
 */
package com.solrivel.cookieparty.ui.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityRecentRoomBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.adapter.my.RecentRoomAdapter
import com.solrivel.cookieparty.viewmodel.RecentViewModel
import android.os.Bundle

class RecentRoomActivity : BaseDBActivity<RecentViewModel, ActivityRecentRoomBinding>() {
    private val adapter by lazy {
        RecentRoomAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.rvRecentRoom.init(LinearLayoutManager(this), adapter)

        // A null user or null history gives an empty list, so the empty state shows right away.
        adapter.submitList(appViewModel.userData.value?.roomHis)
        // This check runs only once, on the first list; later updates from the observer do not
        // change the state layout.
        if (adapter.itemCount == 0) {
            mViewModel.stateLayout?.showEmpty()
        } else {
            mViewModel.stateLayout?.showContent()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            // 他人的私人房间只能通过邀请进入，除非当前已在该房间内
            if (TextUtils.equals(adapter.getItem(position)?.roomType, "person") && !TextUtils.equals(
                    appViewModel.userData.value?.accountId,
                    adapter.getItem(position)?.ownerId
                )
            ) {
                // The current room's id is compared with the tapped room's id, so the user goes
                // back to a room they are already in.
                if (appViewModel.currentRoom.value?.roomInfo?.roomId == adapter.getItem(position)?.roomId){
                    ActivityUtils.startActivity(VoiceRoomActivity::class.java)
                }else{
                    "请通过私信邀请进入房间".toast()
                }

                return@setOnItemClickListener
            }
            // The rule above lets through public rooms and the user's own private rooms.
            appViewModel.joinRoom(mViewModel.activity, adapter.getItem(position)?.roomId)
        }
        mViewModel.initData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.data.observe(this) {
            adapter.submitList(it)
        }
    }
}
