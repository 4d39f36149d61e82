/*
 * Calls the server's welcome endpoint directly; exceptions reach the caller.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.network.apiService

suspend fun requestWelcome() = apiService.takeWelcome()
