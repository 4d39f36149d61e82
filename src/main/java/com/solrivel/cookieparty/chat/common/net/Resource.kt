/*
 * Wraps the outcome of an async call: success carries data with errorCode 0 and no message, while
 * error carries a code and a message with null data.
 */
package com.solrivel.cookieparty.chat.common.net

class Resource<T>(val status: Status, val data: T?, val errorCode: Int = 0, val message: String? = null) {
    enum class Status { SUCCESS, ERROR }

    companion object {
        @JvmStatic
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data)

        @JvmStatic
        fun <T> error(code: Int, message: String?) = Resource<T>(Status.ERROR, null, code, message)
    }
}
