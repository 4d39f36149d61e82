/*
 * Hosts two GiftWallFragment pages in a pager bound to a tab bar. One page is built with
 * PresentDefiniteBalanceType.add and the other with sub, and tapping the toolbar logo closes the
 * screen.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import com.solrivel.cookieparty.databinding.ActivityGiftWallBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.gift.GiftWallFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel
import com.solrivel.voice_room.model.PresentDefiniteBalanceType

class GiftWallActivity : BaseDBActivity<BaseToolbarViewModel, ActivityGiftWallBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.onToolbarClickListener = this@GiftWallActivity
        mDatabind.vpGiftWall.init(this, mutableListOf(
            GiftWallFragment.newInstance(PresentDefiniteBalanceType.add),
            GiftWallFragment.newInstance(PresentDefiniteBalanceType.sub),
        ))
        // Tab titles match page order by position: "收到" (received) labels the add page and "送出"
        // (sent) labels the sub page.
        mDatabind.tabGiftWall.init(mDatabind.vpGiftWall, mutableListOf("收到","送出"), true)
    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }
}
