package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served; no renderer here): a plain image view.
 * Starting playback draws nothing and reports at once (posted) what a finished animation reports:
 * the last step, then onFinished.
 */
class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var callback: SVGACallback? = null
    private var videoItem: SVGAVideoEntity? = null
    private val handler = Handler(Looper.getMainLooper())
    private val finish = Runnable {
        isAnimating = false
        callback?.onStep(0, 1.0)
        callback?.onFinished()
    }
    var isAnimating = false
        private set

    fun setVideoItem(item: SVGAVideoEntity?) {
        videoItem = item
    }

    fun startAnimation() {
        isAnimating = true
        handler.post(finish)
    }

    /** Stops a play that has not reported yet; with [clear] the view shows nothing. */
    fun stopAnimation(clear: Boolean) {
        handler.removeCallbacks(finish)
        isAnimating = false
        if (clear) setImageDrawable(null)
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        if (andPlay) startAnimation()
    }
}
