package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.CrossroompkBcViewBinding
import com.solrivel.voice_room.model.RoomTeamPkBean

/**
 * Cross-room PK bar, the cross-room counterpart of [TeamPkBcView]: this room's value on the left and the
 * other room's on the right; pkStatus 1 and 2 run the countdown (2 is extra time), 3 is quick win, 8 is ended.
 */
class CrossRoomPkBcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val vb = CrossroompkBcViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun updatePkProgress(bean: RoomTeamPkBean?, needAnim: Boolean) {
        bean ?: return
        val self = appViewModel.isSelfSendRoom(bean)
        val ended = bean.pkStatus == 8
        vb.pkProgressbar.isShowResult(ended)
        val update = {
            vb.pkProgressbar.updateProgress(
                if (self) bean.sendRoomPkValue else bean.targetRoomPkValue,
                if (self) bean.targetRoomPkValue else bean.sendRoomPkValue, needAnim
            )
        }
        if (needAnim) update() else postDelayed(update, 300)
        // An ended PK with no winning room is a draw: neither side shows the victory mark.
        val decided = ended && !bean.winRoomId.isNullOrEmpty()
        val selfWins = appViewModel.isSelfWinRoom(bean)
        vb.roompkpregressVictoryleft.isVisible = decided && selfWins
        vb.roompkpregressVictoryright.isVisible = decided && !selfWins
        if (ended) vb.pkProgressbar.hidePkProgressIcon()
    }

    fun updatePkRankStatus(bean: RoomTeamPkBean?) {
        bean ?: return
        vb.roompkCountdownnew.stop()
        val running = bean.pkStatus == 1 || bean.pkStatus == 2
        vb.roompkCountdownnew.isVisible = running
        vb.addtionPkTv.isVisible = bean.pkStatus == 2
        vb.winFastTv.isVisible = running || bean.pkStatus == 3 || bean.pkStatus == 8
        vb.winFastTv.text = when (bean.pkStatus) {
            3 -> "一击即赢"
            8 -> "已结束"
            else -> "PK倒计时"
        }
        if (running) {
            vb.roompkCountdownnew.start(bean.duration * 1000L)
            // The bean keeps the seconds left, so a later call with it resumes from there.
            vb.roompkCountdownnew.setOnCountdownIntervalListener(1000) { _, remain -> bean.duration = (remain / 1000).toInt() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vb.roompkCountdownnew.stop()
    }
}
