package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.model.bean.ApiResponse
import com.solrivel.cookieparty.network.apiService

/** The room requests RoomViewModel makes; each one targets the current room. */
val appRepository = AppRepository()

class AppRepository {
    /** Result of a lock change the server accepted: lockFlag is the seat's new state. */
    class MicLock(val lockFlag: Boolean)

    private val roomId get() = appViewModel.currentRoom.value?.roomInfo?.roomId.orEmpty()

    /** For callers that catch: a refused request throws with the server's message. */
    private fun <T> ApiResponse<T>.orThrow(): T = if (isSuccess()) data else throw IllegalStateException(msg)

    // For request {}, which unwraps the response itself.
    suspend fun refreshRoom(roomId: String) = apiService.roomInfo(roomId)
    suspend fun getGiftList() = giftListRequest()
    suspend fun roomCollect(roomId: String) = apiService.collectRoom(roomId)
    suspend fun viewUser(accountId: String?) = requestViewUser(accountId.orEmpty())
    suspend fun micChange(micIndex: Int, isUp: Boolean) = micChangeRequest(micIndex, isUp)
    suspend fun playGiveDiamond(accountId: String?, amount: Long) = dealContentRequest(accountId.orEmpty(), amount)
    suspend fun hiddenRankFlag(flag: String) = roomSetRequest(flag)
    suspend fun welcome() = requestWelcome()
    suspend fun welcomeSet() = welcomeListRequest()

    suspend fun lockStatusChange(micIndex: Int, lock: Boolean): MicLock? =
        apiService.roomMicLock(roomId, lock, micIndex).orThrow().let { MicLock(lock) }
    suspend fun userApplyMic() = apiService.roomApplyMicUp(roomId).orThrow()
    /** Room management by function code (kick, admin, blacklist...); amount is not part of it. */
    suspend fun userOpt(code: String, accountId: String?, amount: String) =
        apiService.roomManage(accountId.orEmpty(), code, roomId).orThrow()
    /** Clears one seat's charm (code qingkongmeilizhi); roomId defaults to the current room. */
    suspend fun userOptQuick(code: String, accountId: String?, micIndex: String, roomId: String?) =
        apiService.clearMicCharm(accountId.orEmpty(), code, roomId ?: this.roomId, micIndex).orThrow()
}
