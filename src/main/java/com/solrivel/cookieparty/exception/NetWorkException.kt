/*
 * Message-only Throwable outside Exception, so catch (e: Exception) skips it.
 */
package com.solrivel.cookieparty.exception

class NetWorkException(message: String): Throwable(message)
