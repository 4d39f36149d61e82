/*
 * Shows a bottom popup with the room VIP list as its only pager page, on the same layout the
 * ranking popup uses. onCreate picks the background and pads the content below the status bar.
 * Then initView hides the tabs and search and fills the pager.
 */
package com.solrivel.cookieparty.ui.pop

import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.PopRoomFragmentBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.room.RoomVipFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.view.gone

class RoomVipPopup(private val activity: BaseVmActivity<*>) : BottomPopupView(activity) {
    private lateinit var mVb: PopRoomFragmentBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomFragmentBinding.bind(popupImplView)
        // Use the current room's image as background, falling back to the default shape
        val roomBg = appViewModel.currentRoom.value?.roomInfo?.roomImg
        // A null current room, room info or image falls through the safe calls to the default
        // shape.
        if (roomBg != null) GlideUtil.background(roomBg, mVb.root)
        else mVb.root.setBackgroundResource(R.drawable.shape_pop_room_bg)
        // Only the top edge is padded, by the status bar height, so the content starts below the
        // status bar.
        mVb.roomfragmentRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0)
        initView()
    }

    private fun initView() {
        mVb.tabContainer.gone()
        mVb.ivSearch.gone()
        // There is only one page, so the tabs and search are hidden.
        mVb.vpContainer.init(activity, mutableListOf(RoomVipFragment()))
    }

    override fun getImplLayoutId() = R.layout.pop_room_fragment
}
