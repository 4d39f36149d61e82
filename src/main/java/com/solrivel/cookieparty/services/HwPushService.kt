/*
 * Receives Huawei HMS push tokens and stores each non-null one in DeviceUtils.pushToken. The
 * single-argument onNewToken only delegates to the base class.
 */
package com.solrivel.cookieparty.services

import android.os.Bundle
import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.solrivel.common.tool.DeviceUtils

class HwPushService : HmsMessageService(){

    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        Log.d("获取到了华为的token", "onNewToken: $token")
        if (token != null) {
            DeviceUtils.pushToken = token
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
    }

}
