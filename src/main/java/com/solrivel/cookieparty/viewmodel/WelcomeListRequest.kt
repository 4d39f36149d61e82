package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.network.apiService

/**
 * 欢迎语列表请求
 */
suspend fun welcomeListRequest() = apiService.welcomeList()
