/*
 * Shows the current room's own row on a room ranking list. Each constructor inflates the row
 * layout through initView and keeps the binding, so updateRankView can fill it later from a
 * RoomHotInfo. A rank of zero or below shows a dash, fixed placeholder text and no gap line. A
 * positive rank shows the rank number and hot description, and the gap line appears only when
 * preDiffer has text. The room title and image are set in every case.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.RoomrankRoomViewBinding
import com.solrivel.cookieparty.model.bean.RoomRankBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RankSelfRoomView : ConstraintLayout {
    private var mContext: Context? = null
    private var roomRankRoomView: RoomrankRoomViewBinding? = null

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
        // The layout is inflated with attachToRoot true, so its views become children of this
        // layout, and the binding is kept for later updates.
        roomRankRoomView =
            RoomrankRoomViewBinding.inflate(
                LayoutInflater.from(
                    getContext()
                ), this, true
            )
    }

    fun updateRankView(roomHotInfo: RoomRankBean.RoomHotInfo) {
        // Any rank of zero or less, including negative values, is treated as not ranked.
        if (roomHotInfo.rank <= 0) {
            roomRankRoomView?.tvRoomRanknum?.text = "-"
            roomRankRoomView?.tvRoomRankvalue?.text = "暂未上榜"
            roomRankRoomView?.tvRoomRankhot?.gone()
        } else {
            roomRankRoomView?.tvRoomRanknum?.text = roomHotInfo.rank.toString()
            roomRankRoomView?.tvRoomRankvalue?.text = roomHotInfo.hotDesc
            roomRankRoomView?.tvRoomRankhot?.visible()
            // For example, preDiffer "120" puts 120 into the gap text and shows the line, while
            // null or "" hides it.
            if (roomHotInfo.preDiffer.isNullOrEmpty()) {
                // The zero text is written but then hidden right away, so it is never visible.
                roomRankRoomView?.tvRoomRankhot?.text = "距上一名0热度值"
                roomRankRoomView?.tvRoomRankhot?.gone()
            } else {
                roomRankRoomView?.tvRoomRankhot?.text = "距上一名${roomHotInfo.preDiffer}热度值"
                roomRankRoomView?.tvRoomRankhot?.visible()
            }

        }
        // The title and image are set outside the rank branches, so they update for ranked and
        // unranked rooms alike.
        roomRankRoomView?.tvRoomName?.text = roomHotInfo.roomTitle
        roomRankRoomView?.ivRoomHead?.apply {
            GlideUtil.display(
                roomHotInfo.roomImg,
                this
            )
        }
    }
}
