/*
 * Loads one page at a time of visitors (index 0) or of the user's own footprints (any other index)
 * and posts each response to users. Refresh clears the cursor and reloads, while load-more reuses
 * the cursor from the previous response, so pages arrive in order. isRefresh records which kind of
 * load ran last.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.request

class VisitedViewModel : BaseToolbarViewModel() {

    /** 访客 0  足迹 1 */
    var index = 0

    val users = MutableLiveData<UserBean>()

    /**
     * Paging cursor: empty for the first page, then set to the lastId of the final entry in the
     * latest foots list.
     */
    var lastId: String = ""

    var isRefresh = true

    init {
        title.value = "看过我"
    }

    fun getData() {
        if (index == 0) {
            request(
                { apiService.getVisitors(lastId) },
                {
                    users.value = it
                    // A null or empty foots list leaves lastId unchanged, so the next load-more
                    // repeats the same request.
                    it?.foots?.let { foots ->
                        if (foots.size > 0) {
                            lastId = foots[foots.size - 1].lastId
                        }
                    }
                },
                {
                    toast(it.errorMsg)
                })
        } else {
            request(
                { apiService.getMyFoots(lastId) },
                {
                    users.value = it
                    it?.foots?.let { foots ->
                        if (foots.size > 0) {
                            lastId = foots[foots.size - 1].lastId
                        }
                    }
                },
                {
                    toast(it.errorMsg)
                })
        }
    }

    override fun retry() {
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Clearing the cursor first makes the request start again from the first page.
        lastId = ""
        isRefresh = true
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        isRefresh = false
        getData()
    }
}
