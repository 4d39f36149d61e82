/*
 * Plays VAP animations in an AnimView, either from a downloaded and cached file or from assets,
 * and reports playback through an optional VapPlayCallback. The cache file for a URL is named by
 * its last path segment inside the "vap" directory. A cached file plays at once; otherwise
 * VapDownloadHelp fetches the file first. When fetch-resource is on, the player asks for text and
 * images by tag. The answers come from the fields set by singleIconAndTxtConfig or
 * confessionAnimIconAndTxtConfig, so those setters should be called before playback starts. Every
 * playback started from one instance shares the callback and these fields.
 */
package com.solrivel.cookieparty.vap

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.util.FileUtils
import com.solrivel.cookieparty.util.LogUtil
import java.io.File

class VapAnimationHelp {
    private val vapMkdirName = "vap"
    private var fileUtils: FileUtils? = null
    /**
     * Creates FileUtils on first use and reuses it after that.
     */
    private fun getFileUtils(): FileUtils {
        return fileUtils ?: FileUtils().also {
            fileUtils = it
        }
    }

    private var mVapPlayCallback: VapPlayCallback? = null
    fun setVapPlayCallback(vapPlayCallback: VapPlayCallback?) {
        mVapPlayCallback = vapPlayCallback
    }

    fun removeVapPlayCallback() {
        mVapPlayCallback = null
    }

    /**
     * 用于播放带用户名和头像礼物特效的公共参数
     */
    private var mBitmap: Bitmap? = null
    /**
     * Read only for the "name" text tag, while mBitmap answers the "user" image tag.
     */
    private var mTxt: String? = null

    /**
     * 用于播放带用户名和头像礼物特效的公共方法
     */
    fun singleIconAndTxtConfig(bitmap: Bitmap?, txt: String?) {
        mBitmap = bitmap
        mTxt = txt
    }

    /**
     * The text is reset to "" rather than null; fetchText treats both through TextUtils.isEmpty
     * and answers "".
     */
    fun clearSingleIconAndTxtConfig() {
        mBitmap = null
        mTxt = ""
    }

    /**
     * 用于播放带用户和头像礼物特效的公共参数
     */
    private var mTxt1: String? = null
    private var mTxt2: String? = null
    private var mTxt3: String? = null
    private var mTxt4: String? = null
    private var mBitmap1: Bitmap? = null
    private var mBitmap2: Bitmap? = null
    fun confessionAnimIconAndTxtConfig(
        bitmap1: Bitmap?,
        bitmap2: Bitmap?,
        txt1: String?,
        txt2: String?,
        txt3: String?,
        txt4: String?
    ) {
        mBitmap1 = bitmap1
        mBitmap2 = bitmap2
        mTxt1 = txt1
        mTxt2 = txt2
        mTxt3 = txt3
        mTxt4 = txt4
    }

    /**
     * Clears the fields behind the [user1], [user2], [name1], [name2], [txt1] and [txt2] tags.
     */
    fun clearConfessionAnimIconAndTxtConfig() {
        mBitmap1 = null
        mBitmap2 = null
        mTxt1 = ""
        mTxt2 = ""
        mTxt3 = ""
        mTxt4 = ""
    }

    fun playLocationVapAnimation(
        animView: AnimView?,
        url: String,
        isFetchResource: Boolean
    ) {
        if (null == animView || TextUtils.isEmpty(url)) {
            return
        }
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        if (TextUtils.isEmpty(fileName)) {
            return
        }

        // On a cache hit the file overload plays it and nothing is downloaded.
        val file = getFileUtils().fileExists(App.instance, vapMkdirName, fileName)
        file?.let {
            playLocationVapAnimation(animView, file, isFetchResource, url)
            return
        }

        // On a miss the file is downloaded into the path from createFile, then played through the
        // same file overload. fileUtils!! does not throw here because getFileUtils() above has
        // already set it. A failure is reported to the callback and to Bugly.
        VapDownloadHelp().setResultCallback(object : VapDownloadResultCallback {
            override fun progress(progress: Int) {}

            override fun downloadFinish(file: File?) {
                playLocationVapAnimation(animView, file, isFetchResource, url)
            }

            override fun downloadFail(fileMsg: String?) {
                LogUtil.d("vap", "onFailed:$fileMsg")
                mVapPlayCallback?.onFailed(url)
                CrashReport.postCatchedException(Throwable("vap动画下载失败:$fileMsg"))
            }
        })
            .downLoadVapFile(url, fileUtils!!.createFile(App.instance, vapMkdirName, fileName))

    }

    /**
     * Uses the same naming and cache as playback but only delivers the file. Unlike
     * playLocationVapAnimation, an empty URL or file name is reported as a failure with the URL
     * instead of returning silently.
     */
    fun downLoadVapAnimation(url: String, vapDownLoadCallback: VapDownLoadCallback?) {
        if (TextUtils.isEmpty(url)) {
            vapDownLoadCallback?.onDownLoadFailed(url)
            return
        }
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        if (TextUtils.isEmpty(fileName)) {
            vapDownLoadCallback?.onDownLoadFailed(url)
            return
        }
        val file = getFileUtils().fileExists(App.instance, vapMkdirName, fileName)
        file?.let {
            vapDownLoadCallback?.onDownLoadFinish(it)
            return
        }

        VapDownloadHelp().setResultCallback(object : VapDownloadResultCallback {
            override fun progress(progress: Int) {}

            override fun downloadFinish(file: File?) {
                vapDownLoadCallback?.onDownLoadFinish(file)
            }

            override fun downloadFail(fileMsg: String?) {
                vapDownLoadCallback?.onDownLoadFailed(url)
            }
        })
            .downLoadVapFile(url, fileUtils!!.createFile(App.instance, vapMkdirName, fileName))
    }

    /**
     * A null view or file, including a failed download that produced no file, is reported through
     * onFailed(url). The resource fetcher and the listener are installed before startPlay, so the
     * player can use them as soon as playback begins.
     */
    fun playLocationVapAnimation(
        animView: AnimView?,
        file: File?,
        isFetchResource: Boolean,
        url: String
    ) {
        if (null == animView || null == file) {
            mVapPlayCallback?.onFailed(url)
            return
        }

        mVapPlayCallback?.onVideoPlayBefore()
        animView.visibility = View.VISIBLE
        animView.setScaleType(ScaleType.CENTER_CROP)
        if (isFetchResource) {
            setFetchResource(animView)
        }
        initLocationVapListener(animView, url)
        animView.startPlay(file)
    }

    /**
     * Returns silently on a null view or empty name and sets no scale type. The listener gets "",
     * so every callback from this playback receives an empty url.
     */
    fun playAssetsVapAnimation(
        animView: AnimView?,
        vapName: String?,
        isFetchResource: Boolean
    ) {
        if (null == animView || TextUtils.isEmpty(vapName)) {
            return
        }
        mVapPlayCallback?.onVideoPlayBefore()
        animView.visibility = View.VISIBLE
        if (isFetchResource) {
            setFetchResource(animView)
        }
        initLocationVapListener(animView, "")
        animView.startPlay(
            App.instance.assets,
            vapName!!
        )
    }

    private fun setFetchResource(animView: AnimView) {
        animView.setFetchResource(object : IFetchResource {
            override fun releaseResource(resources: List<Resource>) {}

            // A tag that is empty or not listed never invokes result. The listed text tags fall
            // back to "" when their field is empty.
            override fun fetchText(resource: Resource, result: Function1<String?, Unit>) {
                val tag = resource.tag
                if (TextUtils.isEmpty(tag)) {
                    return
                }
                when (tag) {
                    "[name1]" -> result.invoke(if (!TextUtils.isEmpty(mTxt1)) mTxt1 else "")
                    "[name2]" -> result.invoke(if (!TextUtils.isEmpty(mTxt2)) mTxt2 else "")
                    "[txt1]" -> result.invoke(if (!TextUtils.isEmpty(mTxt3)) mTxt3 else "")
                    "[txt2]" -> result.invoke(if (!TextUtils.isEmpty(mTxt4)) mTxt4 else "")
                    "name" -> if (!TextUtils.isEmpty(mTxt)) {
                        // For mTxt "Alexander" (9 chars) this gives "  Alexa... 进入了房间". For "Tom"
                        // it gives "Tom 进入了房间". The two leading spaces appear only in the
                        // truncated form.
                        result.invoke(
                            if (mTxt!!.length > 5) "  " + mTxt!!.substring(
                                0,
                                5
                            ) + "... 进入了房间" else "$mTxt 进入了房间"
                        )
                    } else {
                        result.invoke("")
                    }
                }
            }

            // Image tags hand over the stored bitmaps as they are, so a null field yields null.
            override fun fetchImage(resource: Resource, result: Function1<Bitmap?, Unit>) {
                val tag = resource.tag
                if (TextUtils.isEmpty(tag)) {
                    return
                }
                when (tag) {
                    "[user1]" -> result.invoke(mBitmap1)
                    "[user2]" -> result.invoke(mBitmap2)
                    "user" -> result.invoke(mBitmap)
                }
            }
        })
    }

    private fun initLocationVapListener(animView: AnimView?, url: String) {
        if (null == animView) {
            return
        }
        // Maps player events to the callback, tagging each with the url chosen at play time.
        // onVideoConfigReady always returns true to the player.
        animView.setAnimListener(object : IAnimListener {
            override fun onVideoConfigReady(animConfig: AnimConfig): Boolean {
                mVapPlayCallback?.onVideoConfigReady(animConfig)
                return true
            }

            override fun onVideoStart() {
                mVapPlayCallback?.startPlay(url)
            }

            override fun onVideoComplete() {
                mVapPlayCallback?.playFinish(url)
            }

            // Only the single-avatar bitmap is dropped; the confession bitmaps and texts stay set
            // until clearConfessionAnimIconAndTxtConfig is called.
            override fun onVideoDestroy() {
                mBitmap?.let {
                    mBitmap = null
                }
                mVapPlayCallback?.onVideoDestroy(url)
            }

            override fun onFailed(code: Int, msg: String?) {
                mVapPlayCallback?.onFailed(url)
                LogUtil.d("vap", "onFailed:$msg....$code")
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
        })
    }

    /**
     * Result of downLoadVapAnimation; it is given the cached or downloaded file, or the URL that
     * failed.
     */
    interface VapDownLoadCallback {
        fun onDownLoadFinish(file: File?)

        fun onDownLoadFailed(url: String)
    }

    /**
     * Implemented here to receive VapDownloadHelp's result; progress is ignored in both uses.
     */
    interface VapDownloadResultCallback {
        fun progress(progress: Int)

        fun downloadFinish(file: File?)

        fun downloadFail(fileMsg: String?)
    }

    /**
     * Set through setVapPlayCallback. onFailed receives the URL, or "" for asset playback.
     */
    interface VapPlayCallback {
        fun onVideoConfigReady(config: AnimConfig?)

        fun onVideoPlayBefore()

        fun startPlay(url: String?)

        fun playFinish(url: String?)

        fun onFailed(url: String?)

        fun onVideoDestroy(url: String?)
    }
}
