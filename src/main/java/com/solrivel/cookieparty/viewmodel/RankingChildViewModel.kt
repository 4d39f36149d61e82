/*
 * Fetches a ranking chosen by rankingType and childRankingType and splits it into top entries, the
 * rest and the current user's rank, each in its own LiveData. Both type fields are read when
 * requestRankingList runs.
 */
package com.solrivel.cookieparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.RankingBean
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.fragment.ranking.RankingFragment
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RankingChildViewModel : BaseViewModel() {

  var rankingType = RankingActivity.RankingType.worth

  var childRankingType = RankingFragment.ChildRankingType.day

  val topList = MutableLiveData<List<UserBean>>()

  val rankingList = MutableLiveData<List<UserBean>>()

  val currentUserRankBean = MutableLiveData<UserRankBean>()

  fun requestRankingList() {

    // Each handled type sends childRankingType.name as the period; any other type sends no request
    // and leaves the LiveData unchanged.
    when (rankingType) {
      RankingActivity.RankingType.worth -> {
        request({ apiService.userLevel(childRankingType.name) }, { bean: RankingBean? ->
          bean?.let {
            topList.value = it.userThreeLevels
            rankingList.value = it.userLevels
            currentUserRankBean.value = it.currentUserLevelRank
          }
        }, {
          // Failures only toast the message, leaving earlier values in place.
          it.errorMsg.toast()
        })
      }

      RankingActivity.RankingType.level -> {
        request({ apiService.worthLevel(childRankingType.name) }, { bean: RankingBean? ->
          bean?.let {
            topList.value = it.worthThreeLevels
            rankingList.value = it.worthLevels
            currentUserRankBean.value = it.currentWorthLevelRank
          }

        }, {
          it.errorMsg.toast()
        })
      }

      else -> {

      }
    }
  }
}
