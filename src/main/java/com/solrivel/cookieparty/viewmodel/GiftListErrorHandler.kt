package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * roomGiftList keeps its previous value when loading fails.
 */
object GiftListErrorHandler : Function1<AppException, Unit> {
    // Errors while loading the gift list are ignored
    override fun invoke(error: AppException) {

    }
}
