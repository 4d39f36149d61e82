package me.hgj.jetpackmvvm.network

/** The server's reply envelope, as request() reads it. */
abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
    open fun isAudit(): Boolean = false
}
