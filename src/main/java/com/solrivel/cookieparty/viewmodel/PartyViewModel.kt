/*
 * Loads party info for partyEnum into partyInfo; retry and refresh rerun that request after their
 * base step.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.model.bean.PartyBean
import com.solrivel.cookieparty.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.Locale

class PartyViewModel : BaseViewModel() {
  val partyInfo = MutableLiveData<PartyBean>()

  /**
   * Locale.ROOT makes the default "red" regardless of device language.
   */
  var partyEnum = "RED".lowercase(Locale.ROOT)

  fun requestPartyInfo() {
    /**
     * 是否显示加载动画
     */
    val isShowDialog = partyInfo.value == null || partyInfo.value?.rooms?.isEmpty() == true

    request({ apiService.getPartyInfo(partyEnum) }, {
      partyInfo.value = it
    }, {
      
    }, isShowDialog = isShowDialog)

  }

  override fun retry() {
    super.retry()
    requestPartyInfo()
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    super.onRefresh(refreshLayout)
    requestPartyInfo()
  }


}
