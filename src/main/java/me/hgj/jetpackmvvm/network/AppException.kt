package me.hgj.jetpackmvvm.network

/** A failed request: the server's code and message, or -1 and the cause's message for a failure before any reply. */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
