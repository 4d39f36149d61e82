/*
 * Receives the error from a failed PK-close request and does nothing.
 */
package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object CloseRoomPkFailure : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
