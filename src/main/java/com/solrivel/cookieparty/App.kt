package com.solrivel.cookieparty

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.event.AppViewModel
import com.solrivel.cookieparty.ui.refresh.QuQiRefreshFooter
import com.solrivel.cookieparty.ui.refresh.QuQiRefreshHeader
import com.solrivel.cookieparty.util.OaidHelper
import com.solrivel.voice_room.manager.ChatRoomConfigManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import me.hgj.jetpackmvvm.base.appContext

/** The app-wide view model, one for the app's whole run. */
val appViewModel: AppViewModel by lazy { AppViewModel() }

@JvmName("appViewModelInstance")
fun getAppViewModel(): AppViewModel = appViewModel

class App : Application() {
    companion object {
        lateinit var instance: App
        val lifecycleCallbacks = ActivityCallbacks()

        /** The device's advertising id, sent as the oaid header; empty until the OAID SDK reports one. */
        var oaid: String = ""

        private const val IM_APP_KEY = "solrivel#cookieparty"
        private const val BUGLY_APP_ID = "cookieparty"
        private const val UMENG_APP_KEY = "cookieparty"
    }

    /** Only what runs before the privacy consent: storage, the globals and utilcode's app. The SDKs wait for initSDK. */
    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        Utils.init(this)
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        if (CommonCacheUtil.isAgreeAgreement()) initSDK()
    }

    /** Starts the third-party SDKs; called once the user has agreed to the privacy terms. */
    fun initSDK() {
        ChatRoomConfigManager.getInstance().initRoomConfig(this, IM_APP_KEY)
        CrashReport.initCrashReport(this, BUGLY_APP_ID, false)
        UMConfigure.init(this, UMENG_APP_KEY, DeviceUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "")
        // The OAID SDK's native library is missing on some devices; the id then stays empty.
        runCatching {
            OaidHelper(object : OaidHelper.AppIdsUpdater {
                override fun onIdsValid(ids: String?) {
                    oaid = ids.orEmpty()
                }
            }).getDeviceIds(this)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> QuQiRefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> QuQiRefreshFooter(context) }
    }

    /** Tracks the app's live activities: the current one, and whether the app is seen and in front. */
    class ActivityCallbacks : ActivityLifecycleCallbacks {
        private val activities = mutableListOf<Activity>()
        private var started = 0
        private var resumed = 0

        /** Some activity of the app is visible. */
        val isOnForeground get() = started > 0

        /** Some activity of the app is the one in front (resumed). */
        val isFront get() = resumed > 0

        fun current(): Activity? = activities.lastOrNull()

        fun finishAll() = activities.toList().forEach { it.finish() }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            started++
        }

        override fun onActivityResumed(activity: Activity) {
            resumed++
            activities.remove(activity)
            activities.add(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            resumed--
        }

        override fun onActivityStopped(activity: Activity) {
            started--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }
    }
}
