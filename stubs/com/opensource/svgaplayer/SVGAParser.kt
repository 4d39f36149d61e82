package com.opensource.svgaplayer

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * Stand-in for SVGAPlayer's parser (com.opensource.svgaplayer, not served; no SVGA renderer here).
 * decodeFromURL fetches the file on a worker thread and answers on the main thread: a plain
 * SVGAVideoEntity when it could be read, onError when not. Nothing is decoded.
 */
class SVGAParser {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        thread(name = "svga-fetch") {
            val read = runCatching { url.openStream().use { it.readBytes() } }.isSuccess
            main.post { if (read) callback?.onComplete(SVGAVideoEntity()) else callback?.onError() }
        }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private val shared = SVGAParser()

        fun shareParser(): SVGAParser = shared
    }
}
