/*
 * Fetches chat partners' profiles from the backend for the IM layer. getContactInfos joins the
 * user names with commas into a single request and runs it on an IO-dispatched coroutine, so the
 * callback is also called on that background thread. One shared instance is reached through
 * getInstance.
 */
package com.solrivel.cookieparty.chat.common.manager

import android.content.Context
import com.hyphenate.EMValueCallBack
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.network.apiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Fetches chat partners' profiles from the backend (/message/list). */
class ParseManager private constructor() {

    /** Nothing to prepare: the profiles come from the backend on request. */
    fun onInit(context: Context?) {}

    fun getContactInfos(usernames: List<String>, callback: EMValueCallBack<List<EaseUser>>) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { apiService.requestMessageList(usernames.joinToString(",")) }
                .onSuccess { response ->
                    if (response.isSuccess()) callback.onSuccess(response.data.orEmpty().mapNotNull { ImHelper.toEaseUser(it) })
                    else callback.onError(response.code, response.msg)
                }
                .onFailure { callback.onError(-1, it.message) }
        }
    }

    companion object {
        private val instance = ParseManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
