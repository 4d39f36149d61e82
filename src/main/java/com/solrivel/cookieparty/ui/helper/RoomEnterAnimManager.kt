/*
 * A single shared instance queues arriving users and plays their entry effects one at a time in
 * one SVGA view. setGiftImageView must register the view first. Each finished playback, and each
 * failed decode, calls playNext for the next user. For example, if A and B arrive together, A is
 * decoded and shown while B waits; A's onFinished then starts B. When the queue runs dry, the view
 * is hidden.
 */
package com.solrivel.cookieparty.ui.helper

import android.content.Context
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.solrivel.voice_room.model.UserBean
import java.lang.ref.WeakReference
import java.net.URL

/** Plays the room-entry effects (UserBean.enterRoomEffects) of arriving users one after another in the room's SVGA view. */
class RoomEnterAnimManager private constructor() {
    /**
     * Held weakly so the manager does not keep the room screen's view alive after it goes.
     */
    private var svga: WeakReference<SVGAImageView>? = null
    private val queue = ArrayDeque<UserBean>()
    /**
     * True from the start of a decode until playNext runs again; while true, new arrivals only
     * join the queue.
     */
    private var playing = false

    val isSvgaViewInit: Boolean get() = svga?.get() != null

    @Suppress("UNUSED_PARAMETER")
    fun setGiftImageView(context: Context, view: SVGAImageView) {
        svga = WeakReference(view)
        view.callback = object : SVGACallback {
            // The end of each playback is what moves the queue along.
            override fun onFinished() = playNext()
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    fun addAnimalMessage(user: UserBean) {
        queue.addLast(user)
        // When a playback is under way, the user waits for its onFinished.
        if (!playing) playNext()
    }

    /** Drops the waiting effects and lets go of the view. */
    fun removeAnimalMessage() {
        queue.clear()
        svga?.get()?.callback = null
        svga = null
        playing = false
    }

    private fun playNext() {
        // Cleared first, so if there is no view or nothing playable, the next addAnimalMessage can
        // start playback again.
        playing = false
        // With no view, queued users stay queued until a view is set and another user arrives.
        val view = svga?.get() ?: return
        while (true) {
            val user = queue.removeFirstOrNull() ?: break
            // A user whose effect does not parse as a URL is dropped and the loop tries the next
            // one.
            val url = runCatching { URL(user.enterRoomEffects) }.getOrNull() ?: continue
            playing = true
            SVGAParser.shareParser().decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    view.isVisible = true
                    view.setVideoItem(videoItem)
                    // Shows the first frame and starts playing; the registered callback fires
                    // onFinished at the end.
                    view.stepToFrame(0, true)
                }

                // A decode failure skips to the next queued user.
                override fun onError() = playNext()
            })
            // Only one effect plays at a time.
            return
        }
        view.isVisible = false
    }

    companion object {
        /**
         * One lazily created instance, so getInstance always returns the same non-null manager.
         */
        private val manager by lazy { RoomEnterAnimManager() }

        @JvmStatic
        fun getInstance(): RoomEnterAnimManager? = manager
    }
}
