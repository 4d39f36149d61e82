/*
 * Holds a room id, empty by default, and a ranking type defaulting to worth.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ui.activity.RankingActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RankingViewModel : BaseViewModel() {
  var roomId = ""

  var rankingType: RankingActivity.RankingType = RankingActivity.RankingType.worth
}
