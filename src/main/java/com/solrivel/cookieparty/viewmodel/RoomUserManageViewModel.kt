/*
 * Loads and edits a paged list of room users for one of three modes (muted, blocked or managers),
 * chosen by roomManagerType. Refresh and retry reset the paging state, load-more advances it, and
 * both then call requestUserList, which sends the call to the loader for the current mode. Each
 * loader writes to the shared managerList LiveData, replacing it on the first page and appending
 * to it on later pages, and then ends the refresh layout's spinners. Muted users load in two
 * steps: user ids come from the chat SDK's mute list, then their profiles come from the server.
 * The action methods remove the row at the given position once the change succeeds.
 */
package com.solrivel.cookieparty.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.fragment.room.manage.RoomUserManageFragment.RoomManageType
import com.solrivel.voice_room.model.UserType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.request

class RoomUserManageViewModel : BaseToolbarViewModel(){
    /**
     * While this is null, requestUserList matches no branch and loads nothing.
     */
    var roomManagerType : RoomManageType?=null
    val managerList = MutableLiveData<MutableList<UserType>>()
    /**
     * Paging cursor for the manager and blacklist requests. An empty value means the first page;
     * after each non-empty page it takes the lastId of that page's last entry.
     */
    private var lastId = ""
    /**
     * Page number for the mute list, fetched 20 per page. It also decides whether the server's
     * profiles replace the list or are appended to it.
     */
    var pageNo = 1
    override fun retry() {
        pageNo = 1
        lastId = ""
        // Load-more is turned on again here because an empty or failed response turns it off.
        refreshLayout?.setEnableLoadMore(true)
        requestUserList()
    }
    /**
     * Same reset as retry, but it uses the layout passed in rather than the stored one.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageNo = 1
        lastId = ""
        refreshLayout.setEnableLoadMore(true)
        requestUserList()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // Only pageNo moves here. The cursor-based lists go on from the lastId stored by the
        // previous response.
        pageNo++
        requestUserList()
    }

    private fun refreshManagerList(){
        // The blocking dialog is shown only while the list is still empty, so it appears on the
        // first load and not on later pages.
        request({apiService.roomManagerList(appViewModel.currentRoom.value?.roomInfo?.roomId,lastId)},{
            if(it != null){
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                refreshLayout?.setEnableLoadMore(true)
                // Leave out entries without an account and the current user
                val userList = it.filter { userBean->
                    !userBean.accountId.isNullOrEmpty() && userBean.accountId!=appViewModel.userData.value?.accountId
                } as MutableList<UserType>
                // With an empty cursor this is page one, so the list is replaced. Otherwise the
                // existing list is changed in place and the same instance is posted again so that
                // observers are notified.
                if(TextUtils.isEmpty(lastId)){
                    managerList.postValue(userList)
                }else{
                    managerList.value?.addAll(userList)
                    managerList.postValue(managerList.value)
                }
                if(it.isNotEmpty()){
                    // An empty page leaves the cursor as it was.
                    lastId = it[it.size - 1].lastId ?: ""
                }
            }else{
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                // A null body is taken to mean no more data, so paging stops.
                refreshLayout?.setEnableLoadMore(false)
            }
        },{
            // Errors leave load-more as it was, so the user can try the same cursor again.
            it.errorMsg.toast()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()

        }, isShowDialog = managerList.value.isNullOrEmpty())
    }

    // 请求黑名单列表
    private fun requestBlackListData(){
        // Same cursor paging as the manager list, but nothing is filtered out.
        request({apiService.roomBlackList(appViewModel.currentRoom.value?.roomInfo?.roomId,lastId)},{
            if(it != null){
                refreshLayout?.setEnableLoadMore(true)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                if(TextUtils.isEmpty(lastId)){
                    managerList.postValue(it.toMutableList())
                }else{
                    managerList.value?.addAll(it)
                    managerList.postValue(managerList.value)
                }
                if(it.isNotEmpty()){
                    lastId = it[it.size - 1].lastId ?: ""
                }
            }else{
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                refreshLayout?.setEnableLoadMore(false)
            }
        },{
            it.errorMsg.toast()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }, isShowDialog = managerList.value.isNullOrEmpty())
    }

    /**
     * Sends code for the given account in the current room. Only a response code of 100 counts as
     * success, and then the row at position is dropped, so position must still index the current
     * list.
     */
    fun userManagerAction(userType: UserType,position:Int,code:String){
        GlobalScope.launch {
            val result = runCatching {
                apiService.roomManage(userType.accountId,code,appViewModel.currentRoom.value?.roomInfo?.roomId)
            }
            result.onSuccess {
                // GlobalScope.launch runs on a background dispatcher, so the toast and the list
                // change are moved to the UI thread.
                ThreadUtils.runOnUiThread {
                    if(it.code == 100){
                        "操作成功".toast()
                        managerList.value?.removeAt(position)
                        managerList.postValue(managerList.value)
                    }else{
                        "操作失败".toast()
                    }

                }
            }
            result.onFailure {
                ThreadUtils.runOnUiThread{
                    "操作失败".toast()
                }
            }

        }
    }

    fun requestUserList(){
        // Compares enum names, so a null roomManagerType falls through to no request.
        when(roomManagerType?.name){
            RoomManageType.MUTED.name ->{
                requestMuteUserList()

            }
            RoomManageType.BLOCK.name ->{
                requestBlackListData()
            }
            RoomManageType.MANAGER.name ->{
                refreshManagerList()
            }
        }
    }

    // 请求禁言列表
    private fun requestMuteUserList(){
        // 获得禁言列表
        val roomId =  appViewModel.currentRoom.value?.roomInfo?.emRoomId ?:return
        // Uses the chat SDK room id (emRoomId), not the server roomId, and asks for page pageNo
        // with 20 entries. The map's keys are used as user ids.
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomMuteList(roomId, pageNo, 20, object :EMValueCallBack<MutableMap<String, Long>>{
            // An empty map ends paging, so load-more is turned off.
            override fun onSuccess(value: MutableMap<String, Long>?) = ThreadUtils.runOnUiThread {
                if(value.isNullOrEmpty()){
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.setEnableLoadMore(false)
                }else{
                    // Joins the keys with commas and then cuts off the last comma. For example,
                    // keys a and b give "a,b," and then "a,b".
                    var userIds = ""
                    value.entries.forEach {
                        userIds+=(it.key+",")
                    }
                    if(userIds.isNotEmpty()){
                        userIds = userIds.substring(0,userIds.length-1)
                        requestMuteUserListFromServer(userIds)
                    }
                }
            }

            // SDK errors only stop the spinners and paging. No message is shown.
            override fun onError(error: Int, errorMsg: String?) = ThreadUtils.runOnUiThread {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                refreshLayout?.setEnableLoadMore(false)
            }
        })
    }
    private fun requestMuteUserListFromServer(userIds:String){
        // The full-page loading state is shown only while nothing is listed yet.
        if(managerList.value.isNullOrEmpty()){
            stateLayout?.showLoading()
        }
        GlobalScope.launch {
            val result = runCatching {
                apiService.requestMessageList(userIds)
            }
            result.onSuccess {
                ThreadUtils.runOnUiThread {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()

                    val userList = arrayListOf<UserType>()
                    it.data?.let { userBeans ->

                        refreshLayout?.setEnableLoadMore(true)
                        userBeans.forEach { bean->
                            userList.add(UserType(bean.accountId,"${bean.avatar}","${bean.nickName}","","${bean.userType}","",""))
                        }
                        // pageNo 1 replaces the list. Later pages are appended to the same
                        // instance, which is then posted again.
                        if (pageNo == 1) {
                            managerList.postValue(userList)
                        } else {
                            managerList.value?.addAll(userList)
                            managerList.postValue(managerList.value)
                        }
                    } ?: run {
                        // A null data field ends paging.
                        refreshLayout?.setEnableLoadMore(false)
                    }
                    stateLayout?.showContent()
                }
            }
            result.onFailure {
                ThreadUtils.runOnUiThread {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.setEnableLoadMore(true)
                    // A failure on the first page shows the error state. On later pages the
                    // content stays and pageNo is stepped back, so the next load-more asks for the
                    // same page again.
                    if(pageNo == 1){
                        stateLayout?.showError()
                    }else{
                        stateLayout?.showContent()
                        pageNo--
                    }
                }
            }
        }
    }
    // 删除黑名单
    fun deleteBlackUser(userType: UserType,position: Int){
        // Removes the user from the room blacklist on the server. As in userManagerAction, only
        // code 100 removes the row at position.
        GlobalScope.launch {
            val result = runCatching {
                apiService.roomBlackUserRemove(userType.accountId,appViewModel.currentRoom.value?.roomInfo?.roomId)
            }
            result.onSuccess {
                ThreadUtils.runOnUiThread {
                    if(it.code == 100){
                        "操作成功".toast()
                        managerList.value?.removeAt(position)
                        managerList.postValue(managerList.value)
                    }else{
                        "操作失败".toast()
                    }
                }
            }
            result.onFailure {
                ThreadUtils.runOnUiThread {
                    "操作失败".toast()
                }
            }
        }
    }
    // 取消禁言
    fun cancelMuteUser(userType: UserType,position: Int){
        val roomId =  appViewModel.currentRoom.value?.roomInfo?.emRoomId ?:return
        // Unmutes through the chat SDK with emRoomId. Any success callback removes the row, and no
        // result code is checked.
        EMClient.getInstance().chatroomManager().asyncUnMuteChatRoomMembers(roomId,mutableListOf(userType.accountId),object : EMValueCallBack<EMChatRoom>{
            override fun onSuccess(value: EMChatRoom?) {
                ThreadUtils.runOnUiThread {
                    "操作成功".toast()
                    managerList.value?.removeAt(position)
                    managerList.postValue(managerList.value)
                }
            }
            override fun onError(error: Int, errorMsg: String?) {
                ThreadUtils.runOnUiThread {
                    "操作失败".toast()
                }
            }
        })
    }


}
