/*
 * Builds a ranking screen whose pages depend on the ranking type kept in the arguments. The hour
 * type gets hourly, daily and weekly room boards, and every other type gets yesterday, daily,
 * weekly and monthly user boards. Each child page reports the viewer's own entry through a
 * callback, and that callback shows or hides the matching "self" view beside the pager. Tab page
 * changes are passed on to the child at the same index, so the page list and the title list must
 * stay in the same order and have the same length.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solrivel.cookieparty.databinding.FragmentRoomRankingBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initStyleNotice
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.RoomRankBean
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.ui.activity.RankingActivity.RankingType
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.ui.fragment.ranking.RankingFragment.ChildRankingType
import com.solrivel.cookieparty.viewmodel.RoomRankingViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomRankingFragment(rankingType: RankingType) :
    BaseVBFragment<RoomRankingViewModel, FragmentRoomRankingBinding>() {
    /**
     * Android recreates fragments through the no-argument constructor and then hands back their
     * arguments, so the type rides in them and a restored instance keeps the one it was built with.
     */
    constructor() : this(RankingType.hour)

    init {
        // The init block runs for both constructors, so the no-argument one also writes a bundle,
        // with hour. The key "RankingType" must match the one read by the getter below.
        arguments = Bundle().apply { putSerializable("RankingType", rankingType) }
    }

    /**
     * This is a getter, not a stored field, so each read deserializes the value from the arguments
     * again. requireArguments throws if the arguments are null.
     */
    private val rankingType get() = requireArguments().getSerializable("RankingType") as RankingType

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentList = arrayListOf<Fragment>()


        // On the room board only room entries come back, so the user self view is hidden for the
        // fragment's whole life.
        if (rankingType == RankingType.hour) {//房间榜
            mViewBind.rankSelfUserView.gone()
            fragmentList.add(
                RoomRankingChildFragment.newInstance(
                    rankingType,
                    ChildRankingType.hour
                )
            )
            fragmentList.add(RoomRankingChildFragment.newInstance(rankingType, ChildRankingType.day))
            fragmentList.add(RoomRankingChildFragment.newInstance(rankingType, ChildRankingType.week))

            // All three children share one room callback. A null entry hides the self room view,
            // so the page that reported last decides whether it shows.
            fragmentList.forEach {
                (it as RoomRankingChildFragment).callBack = (object :
                    CallBack<RoomRankBean.RoomHotInfo> {
                    override fun onBack(t: RoomRankBean.RoomHotInfo?) {
                        if (t != null) {
                            mViewBind.rankSelfRoomView.visible()
                            mViewBind.rankSelfRoomView.updateRankView(t)
                        } else {
                            mViewBind.rankSelfRoomView.gone()
                        }

                    }
                })
            }

        } else {//其他榜
            // Any non-hour type, for example level or worth, lands here and shows user boards, so
            // the room self view is hidden.
            mViewBind.rankSelfRoomView.gone()
            fragmentList.add(RoomRankingChildFragment.newInstance(rankingType, ChildRankingType.yesterday))
            fragmentList.add(
                RoomRankingChildFragment.newInstance(
                    rankingType,
                    ChildRankingType.day
                )
            )
            fragmentList.add(RoomRankingChildFragment.newInstance(rankingType, ChildRankingType.week))
            fragmentList.add(RoomRankingChildFragment.newInstance(rankingType, ChildRankingType.month))

            // The current rankingType is passed through so the self user view can show this
            // board's kind of value. A null entry hides the view.
            fragmentList.forEach {
                (it as RoomRankingChildFragment).callBackUser = (object : CallBack<UserRankBean> {
                    override fun onBack(t: UserRankBean?) {
                        if (t != null) {
                            mViewBind.rankSelfUserView.visible()
                            mViewBind.rankSelfUserView.updateRankView(t, rankingType = rankingType)
                        } else {
                            mViewBind.rankSelfUserView.gone()
                        }
                    }
                })
            }
        }

        // Page positions follow fragmentList order, and pageCallback relies on this when it uses
        // its index directly as a fragmentList position.
        mViewBind.vpRoomRanking.init(this, fragmentList)

        // The title lists must match fragmentList in size: three titles for hour and four
        // otherwise. A longer title list would make fragmentList[it] go out of range.
        mViewBind.tabRoomRanking.initStyleNotice(viewPager2 = mViewBind.vpRoomRanking,
            stringList = if (rankingType == RankingType.hour)
                mutableListOf("小时榜", "日榜", "周榜")
            else
                mutableListOf("昨日榜", "日榜", "周榜", "月榜"),
            pageCallback = {
                if (rankingType == RankingType.hour) {
                    (fragmentList[it] as RoomRankingChildFragment).onPageChangeCallBack()
                } else {
                    (fragmentList[it] as RoomRankingChildFragment).onUserRankPageChangeCallBack()
                }
            })

        // Index 1 is the daily page, so non-hour boards open on the daily board rather than
        // yesterday's. Hour boards stay on index 0, the hourly board.
        if (rankingType != RankingType.hour) {
            mViewBind.vpRoomRanking.setCurrentItem(1)
        }
    }
}
