package com.solrivel.cookieparty.chat.common.livedatas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Follows one source at a time: setting a new source drops the previous one. */
class SingleSourceLiveData<T> : MediatorLiveData<T>() {
    private var source: LiveData<T>? = null

    fun setSource(newSource: LiveData<T>) {
        source?.let { removeSource(it) }
        source = newSource
        addSource(newSource) { value = it }
    }
}
