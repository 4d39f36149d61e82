/*
 * Shows one ranking list: rooms with a countdown for the hour ranking type, or users for every
 * other type, chosen by the two enums that newInstance stores in the arguments. initView reads
 * those enums into the view model, attaches the matching adapter and wires item clicks.
 * lazyLoadData asks the view model for data, and createObserver feeds the results into the
 * adapters and the countdown. The current room or user rank is handed to the parent through
 * callBack or callBackUser when it arrives, and again from the page-change methods. Those methods
 * do nothing until initView sets hasInit, which onDestroyView clears.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.databinding.FragmentRoomRankingChildBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.RoomRankBean
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.adapter.room.RoomRankingAdapter
import com.solrivel.cookieparty.ui.adapter.room.RoomUserAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.ui.fragment.ranking.RankingFragment
import com.solrivel.cookieparty.viewmodel.RoomRankingViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomRankingChildFragment :
    BaseDBFragment<RoomRankingViewModel, FragmentRoomRankingChildBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The double-bang and cast throw unless the fragment was built through newInstance with
        // both enums under these keys.
        mViewModel.rankingType =
            arguments!!.getSerializable("RankingType") as RankingActivity.RankingType
        mViewModel.childRankingType =
            arguments!!.getSerializable("ChildRankingType") as RankingFragment.ChildRankingType
        // From here on, onPageChangeCallBack and onUserRankPageChangeCallBack forward the stored
        // rank instead of returning early.
        hasInit = true
        when (mViewModel.rankingType) {
            RankingActivity.RankingType.hour -> {
                mDatabind.rvRoomRankingChild.init(
                    LinearLayoutManager(mActivity),
                    roomAdapter
                )
                when (mViewModel.childRankingType) {
                    // The child period sets which countdown units show: hour hides days and hours,
                    // day hides only days, and week shows both and forces a redraw.
                    RankingFragment.ChildRankingType.hour -> {
                        mDatabind.rookCountdownnew.getmCountdown()?.isShowDay = false
                        mDatabind.rookCountdownnew.getmCountdown()?.isShowHour = false
                    }

                    RankingFragment.ChildRankingType.day -> {
                        mDatabind.rookCountdownnew.getmCountdown()?.isShowDay = false
                        mDatabind.rookCountdownnew.getmCountdown()?.isShowHour = true
                    }

                    RankingFragment.ChildRankingType.week -> {
                        mDatabind.rookCountdownnew.getmCountdown()?.isShowDay = true
                        mDatabind.rookCountdownnew.getmCountdown()?.isShowHour = true
                        mDatabind.rookCountdownnew.invalidate()
                    }

                    else -> {

                    }
                }
            }

            else -> {
                // User rankings have no countdown
                mDatabind.rankkCountdownnewLayout.gone()
                // The adapter receives the ranking type before it is attached, so rows are bound
                // with it from the first layout.
                userAdapter.rankingType = mViewModel.rankingType
                mDatabind.rvRoomRankingChild.init(
                    LinearLayoutManager(mActivity),
                    userAdapter
                )
            }
        }

        roomAdapter.setOnItemClickListener { adapter, view, position ->
            val roomHot = roomAdapter.getItem(position)
            val roomId = roomHot?.roomId
            // A missing item or roomId is passed on as an empty string rather than skipping the
            // join.
            appViewModel.joinRoom(activity, roomId ?: "")
        }

        userAdapter.setOnItemClickListener { adapter, view, position ->
            val obj = userAdapter.getItem(position)
            obj?.let { user ->
                // Users who hide their rank can only be opened by themselves
                if (!TextUtils.equals(
                        user.accountId,
                        appViewModel.userData.value?.accountId
                    ) && TextUtils.equals(
                        user.hiddenRankFlag,
                        "enable"
                    )
                ) {
                    // The click is ignored silently, with no navigation or message.
                    return@setOnItemClickListener
                }
                val bundle = Bundle()
                // HomePageActivity reads the target user from the "account_id" extra.
                bundle.putString("account_id", user.accountId)
                ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Data is requested here rather than in initView, so loading waits for the base class's
        // lazy-load trigger.
        mViewModel.getRoomRankingList()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.rankingRooms.observe(viewLifecycleOwner) {
            mDatabind.rankkCountdownnewLayout.visible()
            // countDown arrives in seconds and the countdown view takes milliseconds, so 90
            // becomes 90000.
            mDatabind.rookCountdownnew.start(it.countDown * 1000L)
            roomAdapter.submitList(it.roomHotRankList)
            // Stored so onPageChangeCallBack can resend it later. postValue applies on a later
            // main-thread pass, so the next line passes the value directly instead.
            mViewModel.currentRoomRankBean.postValue(it.currentRoomRank)
            callBack?.onBack(it.currentRoomRank)
        }
        mViewModel.rankingUsers.observe(viewLifecycleOwner) {
            userAdapter.submitList(it)
        }
        mViewModel.currentUserRankBean.observe(viewLifecycleOwner) {
            callBackUser?.onBack(it)
        }
    }

    /**
     * Both adapters are created lazily on first use in initView, and both get click listeners
     * whichever one is shown.
     */
    private val roomAdapter: RoomRankingAdapter by lazy {
        RoomRankingAdapter()
    }

    private val userAdapter: RoomUserAdapter by lazy {
        // The room-manager flag is read once, when the adapter is first created.
        RoomUserAdapter(UserUtil.isRoomManager())
    }

    companion object {
        fun newInstance(
            rankingType: RankingActivity.RankingType,
            childRankingType: RankingFragment.ChildRankingType
        ): RoomRankingChildFragment {
            val args = Bundle()
            args.putSerializable("RankingType", rankingType)
            args.putSerializable("ChildRankingType", childRankingType)
            val fragment = RoomRankingChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var hasInit: Boolean = false

    var callBack: CallBack<RoomRankBean.RoomHotInfo>? = null
    /**
     * Resends the last room rank to the parent. Nothing happens if no room data has arrived yet.
     */
    fun onPageChangeCallBack() {
        if (!hasInit) {
            return
        }
        mViewModel.currentRoomRankBean.value?.let {
            callBack?.onBack(it)
        }
    }

    var callBackUser: CallBack<UserRankBean>? = null
    fun onUserRankPageChangeCallBack() {
        if (!hasInit) {
            return
        }
        mViewModel.currentUserRankBean.value?.let {
            callBackUser?.onBack(it)
        }
    }

    override fun onDestroyView() {
        // The countdown is stopped before the base class tears down the view. hasInit is reset
        // afterwards, so page-change calls are ignored until initView runs again.
        mDatabind.rookCountdownnew.stop()
        super.onDestroyView()
        hasInit = false
    }
}
