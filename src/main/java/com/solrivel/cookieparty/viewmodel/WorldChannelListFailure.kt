/*
 * Receives the error from a failed world-channel list request and does nothing.
 */
package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object WorldChannelListFailure : (AppException) -> Unit {
    override fun invoke(p1: AppException) {

    }
}
