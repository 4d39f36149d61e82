/*
 * Loads the lucky ranking into luckyRanking; refresh reruns it after the base step, while retry
 * reruns it without calling the base retry.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.LuckyRankingBean
import com.solrivel.cookieparty.network.apiService
import me.hgj.jetpackmvvm.ext.request

class RankingLuckyViewModel : BaseToolbarViewModel() {

  val luckyRanking = MutableLiveData<List<LuckyRankingBean>>()

  fun initData() {
    request({ apiService.luckyRanking() }, {
      luckyRanking.value = it
    }, {
      // On failure only the message is toasted and the current list stays.
      it.errorMsg.toast()
    })
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    super.onRefresh(refreshLayout)
    initData()
  }

  override fun retry() {
    initData()
  }
}
