package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/**
 * Stand-in for VAP's AnimView (com.tencent.qgame.animplayer, not served; no video decoder here):
 * a plain frame view. startPlay checks that the file or asset exists and then, posted, calls the
 * listener as a finished play does (config ready, start, complete, destroy), or onFailed when the
 * source is missing. Nothing is drawn.
 */
class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var listener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var scaleType = ScaleType.FIT_XY

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun startPlay(file: File) = play(file.isFile, "file not found: $file")

    fun startPlay(assetManager: AssetManager, assetsPath: String) =
        play(runCatching { assetManager.open(assetsPath).close() }.isSuccess, "asset not found: $assetsPath")

    private fun play(found: Boolean, error: String) {
        Handler(Looper.getMainLooper()).post {
            val l = listener ?: return@post
            if (!found) {
                l.onFailed(-1, error)
                return@post
            }
            val config = AnimConfig()
            if (!l.onVideoConfigReady(config)) return@post
            l.onVideoStart()
            l.onVideoComplete()
            fetchResource?.releaseResource(emptyList())
            l.onVideoDestroy()
        }
    }
}
