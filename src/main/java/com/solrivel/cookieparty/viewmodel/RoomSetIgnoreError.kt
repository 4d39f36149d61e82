/*
 * Discards a room-setting AppException, so failures show the user nothing.
 */
package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * 忽略房间设置请求的错误
 */
object RoomSetIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
