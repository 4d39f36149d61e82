/*
 * Shows a bottom popup that holds the hourly room ranking as its only pager page. It reuses the
 * shared room-fragment layout with the tabs and search hidden.
 */
package com.solrivel.cookieparty.ui.pop

import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomFragmentBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.fragment.room.RoomRankingFragment
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * The activity is passed to the pager init together with the fragment list, as well as serving as
 * the popup's context.
 */
class RoomRankingPopup(private val activity: BaseVmActivity<*>) : BottomPopupView(activity) {
    private lateinit var mVb: PopRoomFragmentBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomFragmentBinding.bind(popupImplView)
        // The background is set in code because RoomVipPopup uses the same layout and picks its
        // own background.
        mVb.root.setBackgroundResource(R.drawable.shape_pop_room_bg)

        initView()
    }

    private fun initView() {
        mVb.tabContainer.gone()
        mVb.ivSearch.gone()
        // With a single hourly ranking page, the tabs and search are hidden.
        mVb.vpContainer.init(activity, mutableListOf(
            RoomRankingFragment(RankingActivity.RankingType.hour)
        ))
    }

    override fun getImplLayoutId() = R.layout.pop_room_fragment
}
