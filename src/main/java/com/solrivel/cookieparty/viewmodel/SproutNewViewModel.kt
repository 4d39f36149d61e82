/*
 * Fetches the home registration data into `homeRegistrationsBean` for observers. The same request
 * runs for an error-state retry and for pull-to-refresh. A failed request shows its error message
 * as a toast and leaves the LiveData unchanged.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.HomeBean
import com.solrivel.cookieparty.network.apiService

import me.hgj.jetpackmvvm.ext.request

class SproutNewViewModel : BaseToolbarViewModel() {

    val homeRegistrationsBean = MutableLiveData<HomeBean>()

    fun getHomeRegistrations() {
        request({
            apiService.getHomeRegistration()
        }, {
            homeRegistrationsBean.value = it
        }, {
            toast(it.errorMsg)
        })
    }

    override fun retry() {
        getHomeRegistrations()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The base refresh handling runs first, and only then does the data reload.
        super.onRefresh(refreshLayout)
        getHomeRegistrations()
    }

}
