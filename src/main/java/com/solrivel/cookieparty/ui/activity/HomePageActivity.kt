/*
 * Shows another user's profile page. The account id arrives in the launching intent, and
 * `HomePageViewModel` loads the profile from it. The view model's `otherUserBean` LiveData then
 * fills the gift wall, the photo banner and the online dot, and decides whether the bottom bar
 * shows. Two scroll listeners change the header: pulling down past the top stretches the banner,
 * and collapsing the app bar fades the toolbar in. The view model is given the toolbar click
 * listener and the state layout in `initView`, before `initData` asks it for the profile.
 */
package com.solrivel.cookieparty.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityHomePageBinding
import com.solrivel.cookieparty.ext.changeSVGColor
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.listener.AppBarStateChangeListener
import com.solrivel.cookieparty.ui.adapter.homePage.HomePageGiftWallAdapter
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.HomePageViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class HomePageActivity : BaseDBActivity<HomePageViewModel, ActivityHomePageBinding>() {

    private val giftWallAdapter: HomePageGiftWallAdapter by lazy { HomePageGiftWallAdapter() }

    /**
     * The incoming savedInstanceState is not passed on; super receives a fresh Bundle holding only
     * "fit_system_window" = false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = Bundle()
        bundle.putBoolean("fit_system_window", false)
        super.onCreate(bundle)
        StatusBarUtil.setLightStatusBar(this, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.setOnToolbarClickListener(this)
        mViewModel.setStateLayout(mDatabind.stateLayoutHomepage)
        // The gift wall is a four-column grid backed by the lazily created adapter.
        mDatabind.rvGiftWall.init(GridLayoutManager(this, 4), giftWallAdapter)
        setOnPullHeaderListener()

        // The tag row always shows this fixed list, whatever profile loads.
        val list = ArrayList<String>()
        list.add("睡觉")
        list.add("摸鱼")
        list.add("打酱油")
        list.add("睡觉摸鱼")
        list.add("睡觉打酱油")
        list.add("摸鱼打酱油")
        list.add("摸鱼睡觉")
        list.add("有趣的灵魂")
        list.add("和平精英")
        mDatabind.tagsView.setMultiTagAndContent(list, "")
    }

    override fun initData() {
        super.initData()
        intent?.let {
            // `getStringExtra` returns null when the extra is missing, and Kotlin's `toString()`
            // on a null String gives the text "null", so the view model then receives that literal
            // string.
            mViewModel.getOtherInfo(it.getStringExtra("account_id").toString())
        }
    }

    private fun setOnPullHeaderListener() {
        val screenWidth = resources.displayMetrics.widthPixels
        // The toolbar is the status bar height plus 50dp tall, and is padded by the status bar
        // height, so its background reaches under the status bar while its icons sit below it.
        mDatabind.toolbar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this) + DeviceUtils.dp2px(this, 50f)
        mDatabind.toolbar.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0)
        mDatabind.userdetailRefresh.setOnMultiListener(object : OnMultiListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {

            }

            // Stretch the banner while the header is being pulled down
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // The banner stops growing once the pull passes 300px, and keeps the size set by
                // the last offset at or below 300.
                if (offset > 300) {
                    return
                }
                val layoutParams = mDatabind.bannerHomePage.layoutParams
                // The banner widens by the offset, with an equal negative margin on each side, so
                // it grows from its centre. Example: screenWidth 1080 and offset 100 give width
                // 1180, margins of -50 on each side, and height 370dp + 100px.
                layoutParams.width = screenWidth + offset
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(-(layoutParams.width - screenWidth) / 2,0,-(layoutParams.width - screenWidth) / 2,0)
                layoutParams.height = DeviceUtils.dp2px(this@HomePageActivity, 370f) + offset
                mDatabind.bannerHomePage.requestLayout()
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {

            }

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

            }
        })
        // The app bar reports a percent value from this listener, and the toolbar's look is
        // derived from it.
        mDatabind.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(percent: Float, state: AppBarStateChangeListener.State) {
                // Scaling by 1.2 and capping at 1 makes the toolbar fully opaque from percent ≈
                // 0.83 onward. Example: percent 0.5 gives alpha 0.6, a background alpha of 153 and
                // an icon grey of 102.
                var alpha = percent * 1.2f
                if (alpha > 1) {
                    alpha = 1f
                }
                // Offset callbacks can still arrive while the activity is closing, so no views are
                // touched once it is finishing or destroyed.
                if (isDestroyed || isFinishing) {
                    return
                }
                // Toolbar fades to white while its icons fade from white to black
                mDatabind.toolbar.background =
                    ColorDrawable(Color.argb((255 * alpha).toInt(), 255, 255, 255))
                val red = (255 - 255 * alpha).toInt()
                changeSVGColor(
                    this@HomePageActivity,
                    mDatabind.ivLogo,
                    R.drawable.ic_nav_back,
                    Color.rgb(red, red, red)
                )
                changeSVGColor(
                    this@HomePageActivity,
                    mDatabind.toolbarMenu,
                    R.drawable.ic_nav_more,
                    Color.rgb(red, red, red)
                )
                mDatabind.toolbarTitle.alpha = alpha
            }
        })
    }

    /**
     * The back icon in the toolbar closes this page.
     */
    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // A null profile closes the page instead of showing an empty screen.
        mViewModel.otherUserBean.observe(this,{
            if (it == null) {
                finish()
                return@observe
            }
            giftWallAdapter.submitList(it.otherPresents)

            // The avatar, when present, is the first banner image and is followed by the photos;
            // with neither, the banner gets an empty list.
            val list = ArrayList<String>()
            it.other?.avatar?.let { avatar ->
                list.add(avatar)
            }
            it.other?.photos?.let { photos ->
                list.addAll(photos)
            }
            bindBanner(list)

            // The create flag is false, so an existing chat conversation is only looked up; when
            // none is returned the `?.` skips the write. When one exists, the profile is stored on
            // it as JSON in `extField`.
            val conversation = EMClient.getInstance().chatManager().getConversation(it.other?.accountId,EMConversation.EMConversationType.Chat,false)
            conversation?.extField = Gson().toJson(it.other)

            mDatabind.ivOnline.setImageResource(if (it.other?.isOnline == true) R.drawable.ic_online_small_dot else R.drawable.ic_outline_small_dot)
            // `TextUtils.equals` treats two nulls as equal, so a profile and a logged-in user that
            // both lack an account id also count as one's own profile. One's own profile hides the
            // bottom bar and uses a 16dp bottom margin; any other profile shows the bar and
            // reserves 68dp for it.
            if (TextUtils.equals(it.other?.accountId,appViewModel.userData.value?.accountId)) {
                mDatabind.userBottomView.gone()
                (mDatabind.homeuserScroll.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = dp2px(16)
            } else {
                mDatabind.userBottomView.visible()
                (mDatabind.homeuserScroll.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = dp2px(68)
            }
        })
    }


    /**
     * Every call builds a new adapter over the given list and replaces the previous one.
     */
    private fun bindBanner(photos: List<String>) {
        mDatabind.bannerHomePage.setAdapter(object : BannerImageAdapter<String>(photos) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                (holder.itemView as ImageView).loadNetworkImage(data.orEmpty())
                // A tap opens the gallery with the whole list and the tapped position, so viewing
                // can start at that image.
                holder.itemView.setOnClickListener {
                    mViewModel.openBigGallery(this@HomePageActivity, photos, it, position)
                }
            }
        }).setIndicator(CircleIndicator(this))
    }
}
