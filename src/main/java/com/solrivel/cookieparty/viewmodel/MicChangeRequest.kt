/*
 * Calls apiService.micChange for the current room. An isUp of true sends "up" and false sends
 * "down", and roomId may be null.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService

suspend fun micChangeRequest(micIndex: Int, isUp: Boolean) = apiService.micChange(
    micIndex,
    appViewModel.currentRoom.value?.roomInfo?.roomId,
    if (isUp) "up" else "down"
)
