/*
 * Backs a search screen with LiveData. getSearchInfo loads the default content, and search runs a
 * keyword query that fills the same lists. Before querying, search saves the term to the cached
 * search history and posts historyStateChanged so observers can reload that history; clear empties
 * the cache and posts the same signal. Server calls go through the base class's request helper,
 * whose success block writes the results.
 */
package com.solrivel.cookieparty.viewmodel

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.getApiService
import com.solrivel.cookieparty.ui.activity.RecentRoomActivity
import com.solrivel.cookieparty.ui.activity.SearchActivity
import com.solrivel.voice_room.model.RoomInfo
import com.solrivel.voice_room.model.UserBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SearchViewModel : BaseViewModel() {


    /**
     * Set to true only when a keyword search returns neither a user nor a room; getSearchInfo
     * never changes it.
     */
    val isEmpty = MutableLiveData(false)

    val historyStateChanged = MutableLiveData<Boolean>()

    val userList = MutableLiveData<List<UserBean>>()

    val roomList = MutableLiveData<List<RoomInfo>>()

    val roomHis = MutableLiveData<List<RoomInfo>>()

    val commendRooms = MutableLiveData<List<RoomInfo>>()

    var searchType = SearchActivity.SearchType.HOME

    fun getSearchInfo() {
        request({
            getApiService().homeSearch()
        }, {
            // A response holds at most one user and one room, each wrapped in a single-item list.
            // A null field leaves the list's previous value untouched.
            it?.user?.let { userList.value = mutableListOf(it) }
            it?.room?.let { roomList.value = mutableListOf(it) }
            roomHis.value = it?.roomHis
            commendRooms.value = it?.commendRooms

        }, {
            toast(it.errorMsg)
        })
    }

    fun search(content: String?) {

        // Null, empty or whitespace-only input returns at once, so nothing is saved or requested.
        if (content.isNullOrBlank()) return

        CommonCacheUtil.saveSearchHistory(content)

        historyStateChanged.postValue(true)

        // Both lists are emptied before the request, so a response lacking a user or room leaves
        // that list empty instead of showing earlier results.
        userList.value = mutableListOf()
        roomList.value = mutableListOf()

        request({
            getApiService().roomUser(content)
        }, {
            it?.user?.let { userList.value = mutableListOf(it) }
            it?.room?.let { roomList.value = mutableListOf(it) }
            isEmpty.value = it?.user == null && it?.room == null
            roomHis.value = it?.roomHis
            commendRooms.value = it?.commendRooms

        }, {
        })


        when (searchType) {
            SearchActivity.SearchType.HOME -> {

            }
            SearchActivity.SearchType.ROOM -> {

            }
            SearchActivity.SearchType.HIS -> {

            }
        }
    }

    fun onRecentEnterRoomCLick(view: View) {
        ActivityUtils.startActivity(RecentRoomActivity::class.java)
    }

    fun clear(view: View) {
        CommonCacheUtil.clearSearchHistory()
        historyStateChanged.postValue(true)
    }

    /**
     * Only the search IME action is consumed by returning true; other actions get default
     * handling.
     */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v)
            search(v.text.toString())
            true
        } else {
            false
        }
    }
}
