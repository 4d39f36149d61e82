/*
 * Error callback for the voice toggle request that discards every AppException it receives.
 */
package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object ToggleVoiceErrorHandler : Function1<AppException, Unit> {

    // Errors are ignored
    override fun invoke(it: AppException) {
    }
}
