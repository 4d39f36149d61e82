/*
 * Loads the user's dress-up list and toggles whether a dress is worn, publishing the results
 * through LiveData for the screen. The state layout is bound once through checkStateLayout, and
 * its retry reloads the list; wearDress reports back the same item it was given.
 */
package com.solrivel.cookieparty.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.DressInfoData
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.adapter.my.DressItemAdapter
import me.hgj.jetpackmvvm.ext.request

class DressUpViewModel : BaseToolbarViewModel(), OnRefreshListener {
    var index: Int = 0
    val userDressInfo: MutableLiveData<DressInfoData.UserDressInfo> =
        MutableLiveData<DressInfoData.UserDressInfo>()
    val dressInfoListData = MutableLiveData<DressInfoData?>()
    val onDressResult = MutableLiveData<DressInfoData.DressData>()


    //初始化 状态布局
    fun checkStateLayout( newStateLayout: StateLayout) {
        // Only the first layout is kept, so initStateConfig runs once and later calls are ignored.
        if (stateLayout == null) {
            stateLayout=newStateLayout
            initStateConfig()
        }
    }
    //状态布局 重试请求
    override fun retry() {
        requestDressUpListData()
    }

    fun onBackClick(view: View) {
        finish(view)
    }


    //获取装扮列表
    fun requestDressUpListData() {
        request({
            apiService.userDressInfo()
        }, {
            // A null response or any error leaves dressInfoListData untouched.
            it?.apply {
                dressInfoListData.postValue(it)
            }
        }, {

        })
    }
    //穿戴或取消穿戴
    fun wearDress(chooseItem: DressInfoData.DressData, dressAdapter: DressItemAdapter) {
        request({
            // Sends the inverse of the current flag, so a worn item is taken off and an unworn one
            // is put on.
            apiService.dressWear(chooseItem.dressCode,
                dressAdapter.dressType,
                !chooseItem.isWear)
        }, {
            // The item is passed on unchanged; its isWear flag is not flipped here.
            onDressResult.value = chooseItem
        }, {
            toast(it.errorMsg)
        }, true, isShowToast = false)
    }
}
