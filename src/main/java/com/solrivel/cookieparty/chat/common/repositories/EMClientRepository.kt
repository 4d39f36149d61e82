/*
 * Loads the SDK's stored conversations on the shared IO pool and reports the outcome through a
 * LiveData that the caller observes.
 */
package com.solrivel.cookieparty.chat.common.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.chat.common.net.Resource
import com.solrivel.cookieparty.chat.easeui.manager.EaseThreadManager

class EMClientRepository {
    /** After login: loads the local conversations off the main thread; success(true) when done. */
    fun loadAllInfoFromHX(): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        // The work runs off the main thread, so results go out with postValue, which delivers them
        // to observers on the main thread.
        EaseThreadManager.getInstance().runOnIOThread {
            val client = EMClient.getInstance()
            if (client.isLoggedIn) {
                client.chatManager().loadAllConversations()
                result.postValue(Resource.success(true))
            } else {
                // Without a login nothing is loaded, and observers get error code -1.
                result.postValue(Resource.error(-1, "未登录"))
            }
        }
        return result
    }
}
