package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService

/**
 * 设置房间参数
 */
suspend fun roomSetRequest(s: String) = apiService.settingPerquisite(
    appViewModel.currentRoom.value?.roomInfo?.roomId,
    "hiddenRank", s
)
