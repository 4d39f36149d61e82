/*
 * Carries only a message; extends Throwable, so catch (e: Exception) won't catch it.
 */
package com.solrivel.cookieparty.exception

class UploadException(message: String): Throwable(message)
