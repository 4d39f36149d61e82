/*
 * Shows a bottom sheet whose pager hosts RoomWorthLevelFragment for the mic slot given by
 * micIndex. onCreate runs the base setup, binds the inflated layout and then fills the pager, with
 * the activity as the pager's host.
 */
package com.solrivel.cookieparty.ui.pop

import androidx.fragment.app.Fragment
import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopWorthLevelBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.room.RoomWorthLevelFragment
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

class WorthLevelPopup(
    private val activity: BaseVmActivity<*>,
    private val micIndex: Int
) : BottomPopupView(activity) {

    private lateinit var mVb: PopWorthLevelBinding

    override fun onCreate() {
        super.onCreate()
        // Binding must come before initView, which reads vpWorthLevel through mVb.
        mVb = PopWorthLevelBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_worth_level
    }

    private fun initView() {
        // The pager holds a single fragment for this mic index.
        mVb.vpWorthLevel.init(
            activity, mutableListOf<Fragment>(
                RoomWorthLevelFragment.newInstance(micIndex)
            )
        )
    }
}
