/*
 * Callback for a successful hidden-rank change that ignores its argument. On the UI thread it
 * shows a success toast and stores levelStealth as the current room user's hiddenRankFlag.
 */
package com.solrivel.cookieparty.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast

/**
 * 隐藏榜单状态更新
 */
class HiddenRankUpdate(private val levelStealth: String) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = ThreadUtils.runOnUiThread {
        toast("操作成功")
        appViewModel.currentRoom.value?.userInfo?.hiddenRankFlag = levelStealth
    }
}
