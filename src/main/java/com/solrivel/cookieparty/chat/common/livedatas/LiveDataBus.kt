/*
 * Hands out one shared MutableLiveData per string key from a single bus. The concurrent map
 * creates the channel on the first call for a key, and each later call with that key gets the same
 * instance.
 */
package com.solrivel.cookieparty.chat.common.livedatas

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/** App-wide event channels, one LiveData per key, made on first use. */
class LiveDataBus private constructor() {
    private val channels = ConcurrentHashMap<String, MutableLiveData<Any?>>()

    fun with(key: String): MutableLiveData<Any?> = channels.getOrPut(key) { MutableLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with(key) as MutableLiveData<T>

    companion object {
        private val bus = LiveDataBus()

        @JvmStatic
        fun get() = bus
    }
}
