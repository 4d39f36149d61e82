/*
 * Reacts to a chosen PK play mode. It rejects the choice with a toast when a PK is already running
 * or the room's micNum is not 10, and otherwise opens PkSetTimeDialog. The running-PK check comes
 * first, so its message wins when both checks fail.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.ui.dialog.PkSetTimeDialog
import com.solrivel.voice_room.pk.RoomPlayList
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

/**
 * PK玩法选择
 */
class PkMethodSelect(
    private val activity: BaseVmActivity<*>
) : (RoomPlayList.RoomPlayListData) -> Unit {

    override fun invoke(play: RoomPlayList.RoomPlayListData) {
        if (appViewModel.isInPk()) {
            toast("正在PK中")
            return
        }

        // A null room or roomInfo compares as null rather than 10, so it is rejected too.
        if (appViewModel.currentRoom.value?.roomInfo?.micNum != 10) {
            toast("10人麦才可开启pk")
            return
        }

        // Type 1 opens ROOM_PK_TEAM, type 2 opens ROOM_PK_CROSSROOM, and any other type does
        // nothing. playingMethodDuration is integer-divided by 60, so 330 becomes 5.
        when (play.playingMethodType) {
            1 -> {
                //房间内pk
                PkSetTimeDialog(
                    RoomSetEnum.ROOM_PK_TEAM,
                    activity,
                    play.playingMethodDuration / 60
                ).show(activity.supportFragmentManager, PkSetTimeDialog::class.java.simpleName)
            }
            2 -> {
                //跨房pk
                PkSetTimeDialog(
                    RoomSetEnum.ROOM_PK_CROSSROOM,
                    activity,
                    play.playingMethodDuration / 60
                ).show(activity.supportFragmentManager, PkSetTimeDialog::class.java.simpleName)
            }
            else -> Unit
        }
    }
}
