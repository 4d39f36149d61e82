/*
 * Shows a bottom sheet for room management with four pages, one RoomManageFragment per management
 * type, in a view pager with a tab strip. onCreate binds the layout and calls initView and then
 * initListener, which builds the pager and the tabs.
 */
package com.solrivel.cookieparty.ui.pop

import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomPermissionBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ui.fragment.room.manage.RoomManageFragment

class RoomPermissionPopup(private val activity: AppCompatActivity) : BottomPopupView(activity) {

    private lateinit var mVb: PopRoomPermissionBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomPermissionBinding.bind(popupImplView)
        initView()
        initListener()
    }

    private fun initListener() {
        // This page order must match the order of the four titles given to the tab strip below,
        // because each tab labels the page at the same position.
        mVb.vpRoomPermission.init(
            activity,
            mutableListOf(
                RoomManageFragment.newInstance(RoomManageFragment.RoomManageType.MANAGER),
                RoomManageFragment.newInstance(RoomManageFragment.RoomManageType.MUTED),
                RoomManageFragment.newInstance(RoomManageFragment.RoomManageType.BLOCK),
                RoomManageFragment.newInstance(RoomManageFragment.RoomManageType.KICK_OUT)
            )
        )

        // Runs after the pager is set up because the tabs are bound to it.
        mVb.tabRoomPermission.initGift(
            mVb.vpRoomPermission,
            mutableListOf("管理员", "禁言", "拉黑", "踢出"),
            true
        )
    }

    private fun initView() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_room_permission
    }
}
