/*
 * Builds a room panel whose tabs depend on the viewer's role in the current room, taken from
 * appViewModel. With no user type, or a roomUserType of "normal" or "members", only the level and
 * worth boards appear. Any other role also gets an online list as the first tab. Picking an online
 * user and tapping close both report through mCallBack, with null meaning close.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.FragmentRoomVipBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initStyleNotice
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.viewmodel.RoomVipViewModel
import com.solrivel.voice_room.model.UserBean

class RoomVipFragment : BaseVBFragment<RoomVipViewModel, FragmentRoomVipBinding>() {

    companion object {
        fun getInstance(): RoomVipFragment {
            val args = Bundle()
            val fragment = RoomVipFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host sets this after creating the fragment. It is not kept in the arguments, so a
     * recreated instance has it as null and drops both events.
     */
    var mCallBack: CommCallBack? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The role is read once, when the view is created. A later role change does not rebuild
        // the tabs until the view is created again.
        val type = appViewModel.currentRoom.value?.userType
        if (type == null || type.roomUserType == "normal" || type.roomUserType == "members") {
            //无身份或普通嘉宾 仅展示2个榜单
            mViewBind.vpRoomVip.init(
                this, mutableListOf(
                    RoomRankingFragment(RankingActivity.RankingType.level),
                    RoomRankingFragment(RankingActivity.RankingType.worth)
                )
            )
            mViewBind.tabRoomVip.initStyleNotice(
                viewPager2 = mViewBind.vpRoomVip, stringList = mutableListOf(
                    "贡献榜",
                    "魅力榜"
                )
            )
        } else {
            mViewBind.vpRoomVip.init(
                this, mutableListOf(
                    RoomOnlineFragment.newInstance(object : CallBack<UserBean> {
                        override fun onBack(t: UserBean) {
                            // A picked user always arrives here as non-null, which lets the host
                            // tell a pick apart from the null sent by the close icon.
                            mCallBack?.onResult(t)
                        }
                    }), RoomRankingFragment(RankingActivity.RankingType.level),
                    RoomRankingFragment(RankingActivity.RankingType.worth)
                )
            )
            mViewBind.tabRoomVip.initStyleNotice(
                viewPager2 = mViewBind.vpRoomVip, stringList = mutableListOf(
                    "在线列表",
                    "贡献榜",
                    "魅力榜"
                )
            )
        }

        mViewBind.closeIv.setOnClickListener {
            mCallBack?.onResult(null)
        }
    }

}
