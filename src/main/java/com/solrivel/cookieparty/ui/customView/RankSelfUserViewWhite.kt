/*
 * Shows the current user's own row on a user ranking, inflating the white variant of the row
 * layout once in every constructor. Its updateRankView chooses values the opposite way from
 * RankSelfUserView. A worth ranking shows userLevel and hides the worth badge, and a level ranking
 * hides the level badge. A rank of zero or below shows a dash and placeholder text. The nickname
 * and avatar are set in every case.
 */
package com.solrivel.cookieparty.ui.customView

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.RoomrankUserwhiteViewBinding
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.ui.activity.RankingActivity
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RankSelfUserViewWhite : RelativeLayout {
    private var mContext: Context? = null
    private var roomRankUserView: RoomrankUserwhiteViewBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    private fun initView(context: Context) {
        mContext = context
        // The layout is attached to this view, and the binding is kept for updateRankView.
        roomRankUserView =
            RoomrankUserwhiteViewBinding.inflate(
                LayoutInflater.from(
                    getContext()
                ), this, true
            )
    }

    @SuppressLint("SetTextI18n")
    fun updateRankView(roomHotInfo: UserRankBean, rankingType: RankingActivity.RankingType) {
        if (roomHotInfo.rank <= 0) {
            roomRankUserView?.tvRoomRanknum?.text = "-"
            roomRankUserView?.tvRoomRankvalue?.text = "暂未上榜"
        } else {
            roomRankUserView?.tvRoomRanknum?.text = roomHotInfo.rank.toString()
            // The worth ranking shows userLevel here, and every other type, including level, shows
            // worthLevel.
            if (rankingType == RankingActivity.RankingType.worth) {
                roomRankUserView?.tvRoomRankvalue?.text = roomHotInfo.userLevel
            } else {
                roomRankUserView?.tvRoomRankvalue?.text = roomHotInfo.worthLevel
            }

        }
        roomRankUserView?.tvUserName?.text = roomHotInfo.nickName
        roomRankUserView?.ivRoomHead?.apply {
            GlideUtil.display(
                roomHotInfo.avatar,
                this
            )
        }
        // The worth badge needs a non-empty worthImg and any type other than worth. For example, a
        // level ranking with both images set shows this badge and hides the level one.
        if (!TextUtils.isEmpty(roomHotInfo.worthImg) && rankingType != RankingActivity.RankingType.worth) {
            roomRankUserView?.ivWorth?.visible()
            roomRankUserView?.ivWorth?.apply {
                GlideUtil.display(
                    roomHotInfo.worthImg,
                    this
                )
            }
        } else {
            roomRankUserView?.ivWorth?.gone()
        }
        // The level badge needs a non-empty levelImg and any type other than level.
        if (!TextUtils.isEmpty(roomHotInfo.levelImg) && rankingType != RankingActivity.RankingType.level) {
            roomRankUserView?.ivLevel?.visible()
            roomRankUserView?.ivLevel?.apply {
                GlideUtil.display(
                    roomHotInfo.levelImg,
                    this
                )
            }
        } else {
            roomRankUserView?.ivLevel?.gone()
        }
    }
}
