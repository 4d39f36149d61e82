/*
 * Opens the clicked Game's hUrl in a WebBottomDialog on the given activity. A game whose hUrl is
 * null is ignored.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ui.dialog.WebBottomDialog
import com.solrivel.voice_room.model.Game
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

/**
 * 房间游戏点击监听
 */
class RoomGameClick(private val activity: BaseVmActivity<*>) : (Game) -> Unit {
    override fun invoke(it: Game) {
        it.hUrl?.let { h5Url ->
            WebBottomDialog(activity, h5Url).show(
                activity.supportFragmentManager,
                WebBottomDialog::class.java.simpleName
            )
        }
    }
}
