/*
 * Sends a close-call request for two rooms, passing false only when the label is exactly 打开通话 and
 * true for any other text.
 */
package com.solrivel.cookieparty.viewmodel

import android.text.TextUtils
import com.solrivel.cookieparty.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun closeUserCall(
    roomId: String,
    targetRoomId: String,
    text: String
): BaseResponse<Any> {
    return apiService.closeCall(roomId, targetRoomId, !TextUtils.equals(text, "打开通话"))
}
