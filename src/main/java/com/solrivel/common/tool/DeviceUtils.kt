/*
 * Groups helpers and a few cached values in a singleton: density-based unit conversion, package
 * version and channel lookups, a device identifier built from Build fields, a CPU ABI probe,
 * notification checks and a settings shortcut. getChannel, getAndroidID and initCPUABI store their
 * first result in channel, androidId and CPUABI and return it on later calls, so those fields act
 * as process-wide caches. isVirtualDevices only reads CPUABI, so initCPUABI has to run first for
 * it to ever report true. The notification checks pick a reflective path by API level and turn any
 * failure into false.
 */
package com.solrivel.common.tool

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.util.UUID

object DeviceUtils {
    /**
     * 将dp值转换为px值，保证尺寸大小不变
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font size setting, so text sized this way follows it;
        // 14 sp at 3.0 gives 42 px.
        val fontScale: Float = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 获取App版本名称
     */
    fun getAppVersionName(context: Context): String {
        var versionName = ""
        try {
            versionName =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            if (versionName.isEmpty()) {
                return ""
            }
            // Keeps only the text before the first "-dev": "1.2.3-dev5" becomes "1.2.3", and a
            // name without it is returned whole.
            val split: List<String> = versionName.split("-dev")
            versionName = split[0]
        } catch (e: Exception) {
            return versionName
        }
        return versionName
    }

    /**
     * 获取App版本号
     */
    fun getAppVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            versionCode =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode
        } catch (e: Exception) {
        }
        return versionCode
    }

    /**
     * An empty value counts as not cached, so an app without CHANNEL meta-data repeats the package
     * lookup on each call.
     */
    var channel: String? = null

    /**
     * 获取渠道
     */
    fun getChannel(context: Context): String {
        if (!TextUtils.isEmpty(channel)) {
            return channel!!
        }
        try {
            val ai: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // A missing CHANNEL key yields null, which is turned into an empty string below.
            channel = ai.metaData.getString("CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (channel == null) {
            channel = ""
        }
        return channel!!
    }

    // 唯一标识
    var androidId: String? = null


    // 获取唯一标识
    fun getUUID(): String {
        var result: String = ""
        var devIDShort = ""
        try {
            // Each Build string adds one digit, its length modulo 10, after a literal prefix; a
            // BOARD of 7 characters adds "7", giving the prefix plus 13 digits.
            devIDShort = ("35" + Build.BOARD.length % 10 + Build.BRAND.length % 10
                    + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10
                    + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10
                    + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10
                    + Build.TYPE.length % 10 + Build.USER.length % 10)

            Log.d("devicesTag:", Build.BOARD + "..." + Build.BRAND + ".." + Build.CPU_ABI + "..." + Build.DEVICE + "..." + Build.DISPLAY + "..." + Build.HOST + "....." + Build.ID + "..." + Build.MANUFACTURER + "..." + Build.MODEL + "..." + Build.PRODUCT + "..." + Build.TAGS + "..." + Build.TYPE + "..." + Build.USER)

            // The digit string's hash fills the high 64 bits and the reflectively read SERIAL's
            // hash the low 64 bits, so the same device fields always give the same UUID.
            val serial: String = Build::class.java.getField("SERIAL").get(null).toString()
            // 使用serial号
            result = UUID(devIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // If reading SERIAL fails, a fixed constant takes the place of the serial hash.
            result = UUID(devIDShort.hashCode().toLong(), -905839116L).toString()
        }

        return result
    }

    /**
     * android id
     */
    fun getAndroidID(context: Context): String? {
        // Cached after the first call; the secure ANDROID_ID setting is consulted only when
        // getUUID yields an empty string.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }

        androidId = getUUID()

        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        return androidId
    }


    var CPUABI: String? = null

    /**
     * 是否是虚拟设备
     */
    fun isVirtualDevices(): Boolean {
        // Before initCPUABI runs CPUABI is null, so this returns false.
        if (TextUtils.equals("x86", CPUABI)) {
            return true
        }
        return false
    }

    /**
     * 获取CPU
     */
    fun initCPUABI(): String? {
        if (!TextUtils.isEmpty(CPUABI)) {
            return CPUABI
        }
        try {
            // Runs getprop in a child process and reads its first output line; the process is
            // destroyed after reading whether or not the read succeeds.
            val process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
            val inputStream = process.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val line = try { reader.use { it.readLine() } } finally { process.destroy() }
            // Any "x86" match, including "x86_64", becomes "x86"; a 32- or 64-bit ARM ABI is kept
            // as printed; anything else becomes "armeabi". A failed command or a missing line
            // throws and also ends in "armeabi".
            if (line.contains("x86")) {
                CPUABI = "x86"
            } else if (line.contains("armeabi-v7a") || line.contains("arm64-v8a")) {
                CPUABI = line
            } else {
                CPUABI = "armeabi"
            }
        } catch (ex: Exception) {
            CPUABI = "armeabi"
        }
        return CPUABI
    }

    /**
     * 通知是否开启
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun isNotificationEnabled(context: Context?): Boolean {
        val isOpened: Boolean
        isOpened = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isEnableV26(context)
        } else {
            isEnableV19(context)
        }
        return isOpened
    }

    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun isEnableV19(context: Context?): Boolean {
        val appOps: AppOpsManager = context?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo: ApplicationInfo = context!!.applicationInfo
        val pkg: String = context.applicationContext.packageName
        val uid: Int = appInfo.uid
        var isAllowed: Boolean
        try {
            val appOpsClazz: Class<*> = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod: Method = appOpsClazz.getMethod(CHECK_OP_NO_THROW,
                Integer.TYPE, Integer.TYPE, String::class.java)
            // The op code is read from a static field looked up by name, then passed with the
            // app's uid and package to checkOpNoThrow; only MODE_ALLOWED counts as enabled.
            val opPostNotificationValue =
                appOpsClazz.getDeclaredField(OP_POST_NOTIFICATION)
            val value: Int = opPostNotificationValue.get(Integer.TYPE) as Int
            isAllowed = (checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) as Int
                    == AppOpsManager.MODE_ALLOWED)
        } catch (e: Exception) {
            isAllowed = false
        }
        return isAllowed
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isEnableV26(context: Context?): Boolean {
        return try {
            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // getService returns the manager's backing service object, on which
            // areNotificationsEnabledForPackage is then called by name with package and uid.
            val method = manager.javaClass.getDeclaredMethod("getService")
            method.isAccessible = true
            val sINM = method.invoke(manager)
            val appInfo = context!!.applicationInfo
            val pkg = context.applicationContext.packageName
            val uid = appInfo.uid
            val method1 = sINM.javaClass.getDeclaredMethod(
                "areNotificationsEnabledForPackage",
                String::class.java, Integer.TYPE
            )
            method1.isAccessible = true
            val isOpened = method1.invoke(sINM, pkg, uid) as Boolean
            isOpened
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * 跳转到通知设置
     */
    fun gotoNotificationSetting(activity: Activity) {
        var appInfo: ApplicationInfo = activity.applicationInfo
        var pkg: String = activity.applicationContext.packageName
        var uid: Int = appInfo.uid

        try {
            // Puts the package under both the platform extra key and the app_package/app_uid keys
            // before opening the per-app notification settings screen.
            var intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
            intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
            intent.putExtra("app_package", pkg)
            intent.putExtra("app_uid", uid)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // If no activity handles that action, startActivity throws and the general settings
            // screen opens instead.
            val intent = Intent(Settings.ACTION_SETTINGS)
            activity.startActivity(intent)
        }
    }


    /**
     * 获取手机型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 获取手机品牌
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取系统版本号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }


    var pushToken: String? = null
}
