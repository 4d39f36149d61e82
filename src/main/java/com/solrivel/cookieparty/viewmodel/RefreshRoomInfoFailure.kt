/*
 * Receives the error from a failed room refresh and does nothing.
 */
package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object RefreshRoomInfoFailure : (AppException) -> Unit {
    override fun invoke(p1: AppException) {

    }
}
