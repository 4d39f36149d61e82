/*
 * Requests the world-channel list for the given string and returns the raw response unchanged.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.model.bean.WorldChannelListBean
import com.solrivel.cookieparty.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun worldChannelListRequest(request: String): BaseResponse<WorldChannelListBean> {
    return getApiService().worldChannelList(request)
}
