/*
 * Message-only Throwable; it is not an Exception, so catch (e: Exception) misses it.
 */
package com.solrivel.cookieparty.exception

class HuanXinImException(message: String): Throwable(message)
