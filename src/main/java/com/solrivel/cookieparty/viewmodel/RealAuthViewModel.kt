/*
 * Drives a real-name verification screen. getRealAuthResult loads the user's basic profile and
 * fills isReal, name and id. auth sends the entered id and name to get a web URL, then opens
 * WebViewActivity for a result with request code 300. postAuth reports the outcome. Then it either
 * reloads the status, or, when childrenModel is set, clears the stored "children_model" value and
 * goes back to MainActivity. In each request, a failure shows the server's errorMsg as a toast.
 */
package com.solrivel.cookieparty.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import me.hgj.jetpackmvvm.ext.request

class RealAuthViewModel : BaseToolbarViewModel() {
    val isReal = MutableLiveData(false)
    val name = MutableLiveData<String>()
    val id = MutableLiveData<String>()
//    通过这个变量来判断从哪来的请求,如果是打开青少年模式,实名成功后,去往mainactivity.这时候就相当于重置了数据
    var childrenModel = false
    fun getRealAuthResult() {
        request(
            { apiService.getUserBasic() },
            { if (it != null) {
                // Only the status "enable" counts as verified; a null profile or any other status
                // leaves isReal, name and id as they were.
                if (it.identityStatus == "enable") {
                    isReal.value = true
                    toast("已完成实名认证")
                    name.value = it.realName
                    id.value = it.identityNo
                } }
            },
            {
                toast(it.errorMsg)
            }
        )
    }

    fun auth(view: View) {
        // Both fields must be non-empty; otherwise auth returns without a request or any message.
        if (id.value.isNullOrEmpty() || name.value.isNullOrEmpty()) return
        request(
            { apiService.getRealAuthUrl(id.value, name.value) },
            {
                val bundle = Bundle()
                bundle.putString("web_url", it)
                // 300 is the request code that comes back to the calling activity's result
                // handler.
                ActivityUtils.startActivityForResult(bundle, activity!!, WebViewActivity::class.java,300)
            },
            { toast(it.errorMsg) }
        )
    }

    fun postAuth() {
        request(
            { apiService.postAuthResult() },
            {
                // The flag picks the follow-up: resetting the stored value and leaving this
                // screen, or refreshing the shown verification status.
                if (childrenModel) {
                childrenModelResult()
            }else {
                getRealAuthResult()
            }
            },
            { toast(it.errorMsg) }
        )
    }

    private fun childrenModelResult() {
        // Returns before the toast and cache write unless the view model is attached to a
        // RealAuthActivity.
        val activity = this.activity as RealAuthActivity? ?: return
        toast("青少年模式密码已重置,您可以重新设置")
        CommonCacheUtil.saveStringValue("children_model","")
        activity.apply {
            startActivity(Intent(activity,MainActivity::class.java))
            finish()
        }
    }

    override fun retry() {
        super.retry()
    stateLayout?.showContent()
    }
}
