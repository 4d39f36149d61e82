/*
 * Discards a mic-change AppException, so the failure produces no feedback.
 */
package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object MicChangeIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
