/*
 * Fetches ranking data for the current room and publishes it through LiveData, choosing the
 * endpoint from two selectors: rankingType picks the kind of ranking, and childRankingType
 * supplies the period name sent to the server. Level and worth results fill rankingUsers and
 * currentUserRankBean, while the hour result fills rankingRooms. Callers set both type fields
 * before calling getRoomRankingList, which refresh and retry also run again. showRankingHelp opens
 * a web page about the hourly ranking.
 */
package com.solrivel.cookieparty.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.model.bean.RoomRankBean
import com.solrivel.cookieparty.model.bean.UserRankBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.fragment.ranking.RankingFragment
import com.solrivel.voice_room.model.RoomBean
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class RoomRankingViewModel : BaseViewModel() {
    /**
     * Selects the branch in getRoomRankingList; the default of hour means a call made without
     * setting it requests the room ranking.
     */
    var rankingType: RankingActivity.RankingType = RankingActivity.RankingType.hour
    /**
     * Its enum name, not its ordinal, is passed to each endpoint as the period argument.
     */
    var childRankingType = RankingFragment.ChildRankingType.hour
    val rankingUsers = MutableLiveData<List<UserBean>>()
    val rankingRooms = MutableLiveData<RoomRankBean>()
    val currentRoomRankBean = MutableLiveData<RoomRankBean.RoomHotInfo>()
    val currentUserRankBean = MutableLiveData<UserRankBean>()
    fun getRoomRankingList() {
        val room: RoomBean? = appViewModel.currentRoom.value
        // roomId is null when no room is current; unlike the online list, the API call is still
        // made, with a null id.
        val roomId: String? = room?.roomInfo?.roomId
        when (rankingType) {
            RankingActivity.RankingType.level -> {
                request({ apiService.userLevel(childRankingType.name, roomId) }, { rankBean ->
                    if (rankBean != null) {
                        rankingUsers.value = rankBean.userLevels
                        currentUserRankBean.value = rankBean.currentUserLevelRank
                    }
                },
                    {
                        it.errorMsg.toast()
                    }
                )
            }
            RankingActivity.RankingType.worth -> {
                request({ apiService.worthLevel(childRankingType.name, roomId) }, {
                    if (it != null) {
                        rankingUsers.value = it.worthLevels
                        currentUserRankBean.value = it.currentWorthLevelRank
                    }
                },
                    {
                        it.errorMsg.toast()
                    })
            }
            RankingActivity.RankingType.hour -> {
                // The argument order differs from the other two calls: roomId comes first here,
                // then the period name.
                request({ apiService.ranking(roomId, childRankingType.name) }, { rankBean ->
                    rankingRooms.value = rankBean
                }, { error: AppException ->
                    error.errorMsg.toast()
                })
            }
            else -> {
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getRoomRankingList()
    }

    override fun retry() {
        super.retry()
        getRoomRankingList()
    }

    fun showRankingHelp(view: View) {
        val bundle = Bundle()
        bundle.putString("web_url", "https://apph5.voiceroom.example/#/hourbang")
        ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
    }
}
