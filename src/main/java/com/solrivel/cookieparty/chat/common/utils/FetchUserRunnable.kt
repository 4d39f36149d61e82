/*
 * Drains queued user ids from the FetchUserInfoList singleton in batches, asks the API for their
 * profiles, and turns the replies into EaseUser records pushed into ImHelper. run loops until the
 * queue reads empty, then stops itself and calls init on the list; setStop lets another thread end
 * the loop early. Each request runs in a GlobalScope coroutine on the IO dispatcher, so run does
 * not wait for a reply before taking the next batch. Replies are dropped if the token is gone when
 * they arrive, and a contact_update event is posted on LiveDataBus after each applied batch.
 */
package com.solrivel.cookieparty.chat.common.utils

import android.text.TextUtils
import com.hyphenate.util.EMLog
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.network.getApiService
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.voice_room.model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.toJson

class FetchUserRunnable : Runnable {

    companion object {
        private const val TAG = "---FetchUserRunnable>>>"
    }
    private val infoList: FetchUserInfoList
    /**
     * Volatile because setStop may be called from a thread other than the one running run.
     */
    @Volatile
    private var isStop = false
    private var size = 0

    init {
        infoList = FetchUserInfoList.getInstance()
    }

    override fun run() {
        while (!isStop) {
            val token = UserUtil.getToken()
            // Without a token the loop exits at once, leaving isStop false and the list not
            // re-initialised.
            if (token.isNullOrEmpty()) {
                return
            }
            size = infoList.getUserSize()
            if (size > 0) {
                // Caps a batch at 20 ids: with 35 queued, this pass calls getUserId 20 times.
                if (size > 20) {
                    size = 20
                }
                var userList = ""
                for (i in 0 until size) {
                    val userId: String = infoList.getUserId()
                    if (EaseCommonUtils.isSystemMessage(userId)) {
                       continue
                    }
                    userList += "$userId,"
                }
                // Happens when every id taken was a system message; the loop then checks the queue
                // again.
                if (userList.isEmpty()) {
                    continue
                }
                // Drops the trailing comma, so "a,b," becomes "a,b" before it is sent.
                if (userList.length > 1){
                    userList = userList.substring(0,userList.length-1)
                }

                requestUserListByUserId(userList)
                size = infoList.getUserSize()
            } else {
                // set isStop true and init configs.
                isStop = true
                infoList.init()
            }
        }
    }

    fun requestUserListByUserId(userIds: String){
        val token = UserUtil.getToken()
        if (token.isNullOrEmpty()) {
            return
        }
        EMLog.e(TAG,"从接口获取用户信息:$userIds.......")
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
               getApiService().requestMessageList(userIds)
            }.onSuccess {
              val userList = it.data
                // The token is checked again because a logout may happen while the request is in
                // flight.
                if (userList != null && !UserUtil.getToken().isNullOrEmpty()) {
                    warpEMUserInfo(userList)
                }
            }.onFailure {
                it.printStackTrace()
                LogUtil.d("获取用户信息失败","获取用户信息失败:${it.message}")
            }
        }
    }

    fun setStop(stop: Boolean) {
        isStop = stop
    }

    private fun warpEMUserInfo( userList: List<UserBean>){
        val userInfo = arrayListOf<EaseUser>()
        for (i in userList.indices) {
            // Entries without an accountId are skipped and produce no EaseUser.
            val userId = userList[i].accountId ?: continue
            val user = EaseUser()
            EMLog.e(TAG,"start warpEMUserInfo userId:${userList[i].accountId}.....${userList[i].nickName}....${userList[i].avatar}")
            user.username = userId
            user.nickname = userList[i].nickName
            user.email = userList[i].recommendReason
            user.avatar = userList[i].avatar
           user.birth = userList[i].birthDate
            // Any sex value other than exactly "MALE", including null, maps to 2.
            user.gender = if (TextUtils.equals(userList[i].sex, "MALE"))1 else 2
            user.contact = 1
            user.ext = userList[i].toJson()
            EaseCommonUtils.setUserInitialLetter(user)
            userInfo.add(user)
        }
        ImHelper.instance.updateUserList(userInfo)
        ImHelper.instance.updateContactList()
        val event = EaseEvent.create("contact_update", EaseEvent.TYPE.CONTACT)
        event.message = userList.toJson()
        LiveDataBus.get().with("contact_update").postValue(event)
        EMLog.e(TAG," warpEMUserInfo size:${userList.size}  end")
    }
}
