/*
 * Wraps ParseManager to fetch contact profiles from the server, keeps a list of sync listeners,
 * and caches an EaseUser for the logged-in account. init must run first, because it creates the
 * listener list that the add, remove and notify methods dereference with !!. One flag blocks
 * overlapping fetches; either fetch callback clears it, and so does reset. The current user's
 * nickname and avatar are read from appViewModel only once, when this manager is constructed.
 */
package com.solrivel.cookieparty.chat.common.manager

import android.content.Context
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.voice_room.model.UserBean

class UserProfileManager {

    /**
     * Set by the first init call; later calls return early, so ParseManager.onInit runs once per
     * instance.
     */
    private var sdkInited = false

    var isSyncingContactInfoWithServer = false
        private set

    private var syncContactInfosListeners: MutableList<ImHelper.DataSyncListener>? = null

    private var currentUser: EaseUser? = null

    /**
     * Captured at construction, so a later change to userData does not reach currentUserInfo.
     */
    private val currentNickName = (appViewModel.userData.value as UserBean?)?.nickName

    private val currentUserAvatar = (appViewModel.userData.value as UserBean?)?.avatar

    @Synchronized
    fun init(context: Context?): Boolean {
        if (sdkInited) {
            return true
        }

        ParseManager.getInstance().onInit(context)
        syncContactInfosListeners = ArrayList()
        sdkInited = true
        return true
    }

    fun addSyncContactInfoListener(listener: ImHelper.DataSyncListener?) {
        if (listener == null) {
            return
        }
        // Duplicates are ignored, so each listener is called at most once per
        // notifyContactInfosSyncListener call.
        if (!syncContactInfosListeners!!.contains(listener)) {
            syncContactInfosListeners!!.add(listener)
        }
    }

    fun removeSyncContactInfoListener(listener: ImHelper.DataSyncListener?) {
        if (listener == null) {
            return
        }
        if (syncContactInfosListeners!!.contains(listener)) {
            syncContactInfosListeners!!.remove(listener)
        }
    }

    fun asyncFetchContactInfosFromServer(usernames: List<String>, callback: EMValueCallBack<List<EaseUser>>?) {
        // A call made while a fetch is running returns without ever invoking its callback.
        if (isSyncingContactInfoWithServer) {
            return
        }
        isSyncingContactInfoWithServer = true
        ParseManager.getInstance().getContactInfos(usernames, object : EMValueCallBack<List<EaseUser>> {
            override fun onSuccess(uList: List<EaseUser>?) {
                isSyncingContactInfoWithServer = false

                // in case that logout already before server returns, we should return immediately
                if (!ImHelper.instance.isLoggedIn()) {
                    return
                }

                callback?.onSuccess(uList)
            }

            override fun onError(error: Int, errorMsg: String) {
                isSyncingContactInfoWithServer = false
                callback?.onError(error, errorMsg)
            }
        })
    }

    fun notifyContactInfosSyncListener(success: Boolean) {
        for (listener in syncContactInfosListeners!!) {
            listener.onSyncComplete(success)
        }
    }

    @get:Synchronized
    val currentUserInfo: EaseUser
        get() {
            // Built on first access and reused until reset clears it; the username is whatever
            // EMClient reports at that moment.
            if (currentUser == null) {
                val username = EMClient.getInstance().currentUser
                currentUser = EaseUser(username)
                currentUser!!.setNickname(currentNickName)
                currentUser!!.avatar = currentUserAvatar
            }
            return currentUser!!
        }

    @Synchronized
    fun reset() {
        // Leaves sdkInited and the listener list untouched, so init need not be called again after
        // reset.
        isSyncingContactInfoWithServer = false
        currentUser = null
    }
}
