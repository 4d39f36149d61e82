/*
 * Gets the device OAID through the MSA identifier SDK and hands it to an AppIdsUpdater.
 * getDeviceIds loads the certificate PEM from assets and passes it to InitCert, and it keeps
 * retrying this until InitCert succeeds. Then it starts the SDK with this object as the
 * IIdentifierListener. For some result codes it calls onSupport itself with a new IdSupplierImpl.
 * For the others, an id can only arrive through the SDK's own onSupport call. onSupport forwards
 * supplier.getOAID() to the updater and stops when either of them is null. The native library is
 * loaded when the object is constructed, before any SDK call.
 */
package com.solrivel.cookieparty.util

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class OaidHelper(private val appIdsUpdater: AppIdsUpdater?) : IIdentifierListener {
    /**
     * Passed to InitSdk as its logging switch, so set it before calling getDeviceIds.
     */
    var isSDKLogOn = false
    /**
     * Holds InitCert's last result. A failed certificate load is retried on the next getDeviceIds
     * call, and after a success the certificate step is skipped.
     */
    private var isCertInit = false

    interface AppIdsUpdater {
        fun onIdsValid(ids: String?)
    }

    init {
        System.loadLibrary("msaoaidsec")
    }

    fun getDeviceIds(cxt: Context) {
        if (!isCertInit) {
            val cert = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT)
            isCertInit = MdidSdkHelper.InitCert(cxt, cert)
            if (!isCertInit) LogUtils.d(TAG, "getDeviceIds: cert init failed")
        }

        MdidSdkHelper.setGlobalTimeout(5000)
        // If InitSdk throws, errCode stays 0. That matches no branch, so only the unknown-code log
        // runs and no callback is made.
        var errCode = 0
        try {
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val supplier = IdSupplierImpl()
        // The branches logged as delayed, as ok, and the else branch forward nothing from here.
        // Every other listed code calls onSupport directly with the fresh supplier.
        when (errCode) {
            1008614 -> {
                LogUtils.d(TAG, "result delay (async)")
            }
            1008615 -> {
                LogUtils.d(TAG, "sdk call error")
                onSupport(supplier)
            }
            1008610 -> LogUtils.d(TAG, "result ok (sync)")
            1008612 -> {
                LogUtils.d(TAG, "device not supported")
                onSupport(supplier)
            }
            1008613 -> {
                LogUtils.d(TAG, "failed to load config file")
                onSupport(supplier)
            }
            1008611 -> {
                LogUtils.d(TAG, "manufacturer not supported")
                onSupport(supplier)
            }
            1008616 ->
                onSupport(supplier)
            else -> LogUtils.d(TAG, "getDeviceIds: unknown code: $errCode")
        }
    }

    /**
     * Reached both from the SDK and from getDeviceIds. A null supplier or a missing updater is
     * logged and the call ends without a callback.
     */
    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null) {
            LogUtils.d(TAG, "onSupport: supplier is null")
            return
        }

        if (null == appIdsUpdater) {
            LogUtils.d(TAG, "onSupport: callbackListener is null")
            return
        }

        val oaid = supplier.getOAID()
        // The OAID is passed as it is, so the updater may receive null.
        appIdsUpdater.onIdsValid(oaid)
    }

    companion object {
        const val TAG = "OaidHelper"
        const val ASSET_FILE_NAME_CERT = "com.solrivel.cookieparty.cert.pem"
        /**
         * Reads the asset line by line and appends '\n' after each line, so the result always ends
         * with a newline even if the file does not. use closes the reader. An IOException is
         * logged and gives back an empty string. A null name throws from !!, which is not caught
         * here.
         */
        fun loadPemFromAssetFile(context: Context, assetFileName: String?): String {
            return try {
                val `is` = context.assets.open(assetFileName!!)
                val reader = BufferedReader(InputStreamReader(`is`))
                val sb = StringBuilder()
                var line: String? = null
                reader.use {
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line).append('\n')
                    }
                }
                sb.toString()
            } catch (e: IOException) {
                LogUtils.d(TAG, "loadPemFromAssetFile failed")
                ""
            }
        }
    }
}
