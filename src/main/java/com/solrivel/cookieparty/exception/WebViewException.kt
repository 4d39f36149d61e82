/*
 * Message-only Throwable, invisible to handlers that catch only Exception.
 */
package com.solrivel.cookieparty.exception

class WebViewException(message: String): Throwable(message)
