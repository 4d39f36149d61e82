package com.opensource.svgaplayer

/** Stand-in for SVGAPlayer's SVGACallback (not served): playback events of an SVGAImageView. */
interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
