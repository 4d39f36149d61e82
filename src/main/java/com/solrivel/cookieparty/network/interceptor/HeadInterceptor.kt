/*
 * Adds client and device headers to every request passing through this OkHttp interceptor. The
 * token and vpnStatus headers are added only when UserUtil has a token. The VPN state is checked
 * once and cached for the life of the interceptor instance. If the call throws IOException, the
 * error is reported to Bugly and the original request is sent once more.
 */
package com.solrivel.cookieparty.network.interceptor

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.bugly.crashreport.CrashReport
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.exception.NetWorkException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeadInterceptor : Interceptor {
    /**
     * Null until the first request that has a token; after a successful check, later requests
     * reuse this value.
     */
    private var userVpn:Boolean? = null
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        UserUtil.getToken()?.let {
            builder.addHeader("token", it)
            try {
                userVpn?.let {
                    builder.addHeader("vpnStatus", it.toString())
                }?: kotlin.run {
                    userVpn = NetworkUtils.isUsingVPN()
                    builder.addHeader("vpnStatus", userVpn.toString())
                }
            } catch (e: java.lang.Exception) {
                Log.e("HeadInterceptor", e.toString())
            }
        }
        builder.addHeader("version", DeviceUtils.getAppVersionName(App.instance))
        builder.addHeader("channel", DeviceUtils.getChannel(App.instance))
        builder.addHeader("isVirtualDevices", DeviceUtils.isVirtualDevices().toString())
        builder.addHeader("platform", "android")
        builder.addHeader("deviceId", DeviceUtils.getAndroidID(App.instance) ?: "")
        builder.addHeader("oaid", App.oaid)
        try {
            return chain.proceed(builder.build())
        } catch (e: IOException) {
            e.printStackTrace()
            CrashReport.postCatchedException(NetWorkException(e.toString()))
            // The retry starts again from the original request, so only the token header is
            // restored, as an empty string if there is none. An IOException from this second call
            // propagates to the caller.
            val retryBuilder = chain.request().newBuilder()
            return chain.proceed(
                retryBuilder.addHeader("token", UserUtil.getToken() ?: "")
                    .build()
            )
        }
    }
}
