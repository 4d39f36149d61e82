/*
 * Fills the home tab with hot DJs, three fixed hot-party slots, a two-column curation grid, a top
 * banner, a quick-room strip and a timed headline card, all driven by LiveData from HomeViewModel.
 * lazyLoadData asks the view model for home info, and createObserver binds the homeBean,
 * homeBannerBean and homeHeadLineInfo streams to the views as results arrive. Click handlers read
 * the view model's current data when tapped and send room ids to appViewModel.joinRoom. The banner
 * adapter is paused, resumed and destroyed alongside the fragment's own lifecycle callbacks.
 */
package com.solrivel.cookieparty.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.common.tool.NumberFormatTool
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.databinding.FragmentHomeInfoBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.cookieparty.ui.adapter.home.HomeBannerAdapter
import com.solrivel.cookieparty.ui.adapter.home.HomeHotDJAdapter
import com.solrivel.cookieparty.ui.adapter.home.HomeListRoomItemAdapter
import com.solrivel.cookieparty.ui.adapter.home.HomeQuickRoomAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.viewmodel.HomeViewModel
import com.solrivel.voice_room.model.Banner
import com.youth.banner.indicator.CircleIndicator
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * mDatabind, mViewModel and mActivity are not declared here; they come from BaseDBFragment.
 */
class HomeInfoFragment : BaseDBFragment<HomeViewModel, FragmentHomeInfoBinding>() {
    /**
     * Both adapters are built on first use and kept for the fragment instance, so later homeBean
     * emissions submit new lists into the same adapter objects.
     */
    private val homeHotDJAdapter: HomeHotDJAdapter by lazy {
        HomeHotDJAdapter()
    }
    private val homeCurationAdapter: HomeListRoomItemAdapter by lazy {
        HomeListRoomItemAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the view model to the binding so layout expressions can read it.
        mDatabind.viewModel = mViewModel
        initView()
    }

    private fun initView() {
        mDatabind.rvHotDj.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false), homeHotDJAdapter
        )
        // getItem may return null, in which case joinRoom receives a null id.
        homeHotDJAdapter.setOnItemClickListener { adapter, _, position ->
            appViewModel.joinRoom(mViewModel.activity as Activity, adapter.getItem(position)?.id)
        }
        homeCurationAdapter.setOnItemClickListener { adapter, _, position ->
            appViewModel.joinRoom(mViewModel.activity as Activity, adapter.getItem(position)?.id)
        }
        // Each hot-party slot reads homeBean at tap time rather than keeping a copy, so it follows
        // the latest data; a missing list or a blank id makes the tap do nothing.
        mDatabind.ivHotPartyFirst.setOnClickListener {
            if (mViewModel.homeBean.value?.hotParty.isNullOrEmpty()) return@setOnClickListener
            val roomId = mViewModel.homeBean.value?.hotParty?.get(0)?.id
            if (roomId.isNullOrEmpty()) return@setOnClickListener
            appViewModel.joinRoom(mViewModel.activity as Activity, roomId)
        }
        mDatabind.ivHotPartySecond.setOnClickListener {
            // The size check guards get(1): with one party, size 1 <= 1 returns before the index
            // is read.
            if ((mViewModel.homeBean.value?.hotParty?.size
                    ?: 0) <= 1) return@setOnClickListener
            val roomId = mViewModel.homeBean.value?.hotParty?.get(1)?.id
            if (roomId.isNullOrEmpty()) return@setOnClickListener
            appViewModel.joinRoom(mViewModel.activity as Activity, roomId)
        }
        mDatabind.ivHotPartyThird.setOnClickListener {
            if ((mViewModel.homeBean.value?.hotParty?.size
                    ?: 0) <= 2) return@setOnClickListener
            val roomId = mViewModel.homeBean.value?.hotParty?.get(2)?.id
            if (roomId.isNullOrEmpty()) return@setOnClickListener
            appViewModel.joinRoom(mViewModel.activity as Activity, roomId)
        }
        mDatabind.rvCuration.init(
            GridLayoutManager(mActivity, 2), homeCurationAdapter
        )
    }

    /**
     * Only starts the request; the result reaches the views through the homeBean observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getHomeInfo()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.homeBean.observe(viewLifecycleOwner, {
            // A null value is treated as a failed load, so the error state is shown and the views
            // keep whatever they showed before.
            if (it == null) {
                mViewModel.stateLayout?.showError()
                return@observe
            }
            // The hot-party banner and title become visible for any non-null result, even when
            // hotParty is empty.
            mDatabind.bannerHotParty.visibility = View.VISIBLE
            mDatabind.tvHotParty.visibility = View.VISIBLE
            homeHotDJAdapter.submitList(it.hotdj)
            if (it.hotdj.isNullOrEmpty()) mDatabind.tvHotDj.gone()
            else mDatabind.tvHotDj.visible()
            // With fewer than three hot parties the missing slots are cleared
            try {
                // The run block ends in an assignment and so yields Unit, never null, which means
                // the elvis branch runs only when hotParty is null or has no item at that index.
                // The first slot passes 12f to loadNetworkImage and the other two pass 6f.
                it.hotParty?.getOrNull(0)?.run {
                    mDatabind.ivHotPartyFirst.loadNetworkImage(imgUrl, 12f)
                    mDatabind.ivHotPartyFirstType.loadNetworkImage(roomTypeImg)
                    mDatabind.tvHotPartyFirst.text = title
                    mDatabind.tvHotPartyFirstCount.text = NumberFormatTool.getFormatNumber(hot)
                } ?: clearHotParty(mDatabind.ivHotPartyFirst, mDatabind.ivHotPartyFirstType, mDatabind.tvHotPartyFirst, mDatabind.tvHotPartyFirstCount)
                it.hotParty?.getOrNull(1)?.run {
                    mDatabind.ivHotPartySecond.loadNetworkImage(imgUrl, 6f)
                    mDatabind.ivHotPartySecondType.loadNetworkImage(roomTypeImg)
                    mDatabind.tvHotPartySecond.text = title
                    mDatabind.tvHotPartySecondCount.text = NumberFormatTool.getFormatNumber(hot)
                } ?: clearHotParty(mDatabind.ivHotPartySecond, mDatabind.ivHotPartySecondType, mDatabind.tvHotPartySecond, mDatabind.tvHotPartySecondCount)
                it.hotParty?.getOrNull(2)?.run {
                    mDatabind.ivHotPartyThird.loadNetworkImage(imgUrl, 6f)
                    mDatabind.ivHotPartyThirdType.loadNetworkImage(roomTypeImg)
                    mDatabind.tvHotPartyThird.text = title
                    mDatabind.tvHotPartyThirdCount.text = NumberFormatTool.getFormatNumber(hot)
                } ?: clearHotParty(mDatabind.ivHotPartyThird, mDatabind.ivHotPartyThirdType, mDatabind.tvHotPartyThird, mDatabind.tvHotPartyThirdCount)
            } catch (e: Exception) {
            }

            homeCurationAdapter.submitList(it.curation)
            if (it.curation.isNullOrEmpty()) mDatabind.tvCuration.gone()
            else mDatabind.tvCuration.visible()
        })
        // When the list is empty or missing, the banner is hidden, but the quick-room strip below
        // is still updated.
        mViewModel.homeBannerBean.observe(this, {
            if (it?.list.isNullOrEmpty()) {
                mDatabind.homeBaner.gone()
            } else {
                mDatabind.homeBaner.visible()
                // Height is one third of the screen width minus 32dp. For example, a 1080px screen
                // at density 3 gives (1080 - 96) * 0.333 = 327.7, which is truncated to 327px.
                context?.let { ctx ->
                    mDatabind.homeBaner.layoutParams.height =
                        ((ScreenUtils.getScreenWidth() - DeviceUtils.dp2px(
                            ctx,
                            32f
                        )) * 0.333f).toInt()
                    // The else branch means list is non-empty, so it!! holds. A new
                    // HomeBannerAdapter is set on every emission.
                    mDatabind.homeBaner.addBannerLifecycleObserver(this)
                        .setAdapter(HomeBannerAdapter(it!!.list, ctx))
                        .setIndicator(CircleIndicator(ctx))
                }
            }
            setQuickRoomViewStatus(it?.roomBannerList)
        })
        mViewModel.homeHeadLineInfo.observe(this, {
            setHomeHeadLineInfo(it)
        })
    }

    /**
     * The card is hidden when there is no bean, no sender, or countDown is 2 or less. For example,
     * countDown 2 hides it and 3 shows it.
     */
    private fun setHomeHeadLineInfo(bean: WorldChannelMessageBean?) {
        if (null == bean) {
            mDatabind.homeHeadlineCl.gone()
            return
        }
        if (null == bean.userSimpleDto || bean.countDown <= 2) {
            mDatabind.homeHeadlineCl.gone()
            return
        }
        mDatabind.homeHeadlineCl.visible()
        mDatabind.tvHeadlineContent.text = EaseSmileUtils.getSmiledText(context, bean.content)
        // The timer is stopped and then restarted for each new bean. A countDown of 30 runs for
        // 30000 ms.
        mDatabind.headlineCountdown.stop()
        mDatabind.headlineCountdown.start(bean.countDown * 1000L)
        // When the timer ends, the card is hidden and a new headline is fetched, which comes back
        // through the homeHeadLineInfo observer and can start the cycle again.
        mDatabind.headlineCountdown.setOnCountdownEndListener {
            mDatabind.homeHeadlineCl.gone()
            mViewModel.getHomeHeadLineInfo()
        }
        mDatabind.homeHeadlineCl.setOnClickListener {
            mViewModel.requestChannelEnter(bean)
        }
        GlideUtil.display(
            bean.userSimpleDto.avatar, mDatabind.headHeadline
        )
        mDatabind.tvHeadlineName.text = bean.userSimpleDto.nickName
        // The send button opens the dialog no matter which headline is shown.
        mDatabind.tvHeadlineSend.setOnClickListener {
            mViewModel.showSendHeadLineDialog()
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the level icon; the
        // worth icon below follows the same rule.
        if (TextUtils.isEmpty(bean.userSimpleDto.levelImg)) {
            mDatabind.ivLevel.gone()
        } else {
            mDatabind.ivLevel.visible()
            GlideUtil.display(
                bean.userSimpleDto?.levelImg, mDatabind.ivLevel
            )
        }

        if (TextUtils.isEmpty(bean.userSimpleDto.worthImg)) {
            mDatabind.ivWorth.gone()
        } else {
            mDatabind.ivWorth.visible()
            GlideUtil.display(
                bean.userSimpleDto?.worthImg, mDatabind.ivWorth
            )
        }
    }

    /**
     * There is one column per room up to four. With more than three rooms, each cell is (screen -
     * 62dp) / 4; otherwise it is (screen - 52dp) / size. At 1080px and density 3, two rooms give
     * (1080 - 156) / 2 = 462, and five rooms give 894 / 4.
     */
    private fun setQuickRoomViewStatus(roomBannerList: List<Banner>?) {
        if (roomBannerList.isNullOrEmpty()) {
            mDatabind.quickRoomRv.gone()
            return
        }
        mDatabind.quickRoomRv.visible()
        val width = if (roomBannerList.size > 3) (ScreenUtils.getScreenWidth()
                .minus(
                    DeviceUtils.dp2px(
                        mActivity, 62f
                    )
                )) / 4
        else (ScreenUtils.getScreenWidth().minus(
            DeviceUtils.dp2px(mActivity, 52f)
        )) / roomBannerList.size

        // Each emission builds a new adapter and layout manager, replacing the previous ones.
        val quickRoomAdapter = HomeQuickRoomAdapter(width)
        mDatabind.quickRoomRv.layoutManager =
            GridLayoutManager(mActivity, (if (roomBannerList.size > 3) 4 else roomBannerList.size))
        mDatabind.quickRoomRv.adapter =
            quickRoomAdapter
        quickRoomAdapter.submitList(roomBannerList)
        // A tap is ignored when the item or its roomType is null.
        quickRoomAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.roomType?.let { mViewModel.quickRoomIn(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        (mDatabind.homeBaner.adapter as HomeBannerAdapter?)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        (mDatabind.homeBaner.adapter as HomeBannerAdapter?)?.run {
            resume()
            mViewModel.getHomeHeadLineInfo()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing the fragment pauses or resumes the banner the same way, but it does
        // not refresh the headline.
        if (hidden) (mDatabind.homeBaner.adapter as HomeBannerAdapter?)?.onPause()
        else (mDatabind.homeBaner.adapter as HomeBannerAdapter?)?.resume()
    }

    override fun onDestroy() {
        // Any failure while tearing down the banner is logged, and super.onDestroy still runs.
        try {
            (mDatabind.homeBaner.adapter as HomeBannerAdapter?)?.onDestroy()
        } catch (e: Exception) {
            LogUtil.e("HomeInfoFragment", e.message)
        }
        super.onDestroy()
    }

    /** Empties a hot-party slot that the home data has no party for. */
    private fun clearHotParty(image: ImageView, type: ImageView, title: TextView, count: TextView) {
        // Clearing the drawables and texts removes content loaded for an earlier, longer list, so
        // an empty slot does not keep showing an old party.
        image.setImageDrawable(null)
        type.setImageDrawable(null)
        title.text = ""
        count.text = ""
    }
}
