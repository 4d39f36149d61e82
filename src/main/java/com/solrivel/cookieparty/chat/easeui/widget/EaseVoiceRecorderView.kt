/*
 * Runs voice recording from a press-to-speak button's touch events. A down starts a MediaRecorder
 * writing an AMR file into the cache directory and shows this view; a move updates the hint; an up
 * or cancel stops recording and hides the view. recorder, file and startTime are shared by start
 * and stop. recorder is null whenever nothing is recording, and file is null when no usable
 * recording exists. A finished file goes to the Callback with its length in seconds.
 */
package com.solrivel.cookieparty.chat.easeui.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.EaseWidgetVoiceRecorderBinding
import com.solrivel.cookieparty.ext.toast
import java.io.File

/**
 * Records a voice message while the press-to-speak button is held. Releasing sends it (one
 * second or longer); releasing after sliding up above the button cancels.
 */
class EaseVoiceRecorderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface Callback {
        fun onVoiceRecordComplete(filePath: String, length: Int)
    }

    private val binding = EaseWidgetVoiceRecorderBinding.inflate(LayoutInflater.from(context), this, true)
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L

    fun onPressToSpeakBtnTouch(v: View, event: MotionEvent, callback: Callback): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                start()
            }
            // event.y is relative to the button, so a negative value means the finger is above the
            // button's top edge.
            MotionEvent.ACTION_MOVE ->
                binding.recordingHint.setText(if (event.y < 0) R.string.release_to_cancel else R.string.move_up_to_cancel)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.isPressed = false
                val length = stop()
                val recorded = file
                // Sending needs a usable file, a real release rather than a cancel, and the finger
                // still at or below the button's top edge.
                if (recorded != null && event.action == MotionEvent.ACTION_UP && event.y >= 0) {
                    if (length >= 1) callback.onVoiceRecordComplete(recorded.path, length) else "说话时间太短".toast()
                } else {
                    recorded?.delete()
                }
            }
        }
        // Every event is consumed, so the button keeps receiving the rest of the gesture.
        return true
    }

    private fun start() {
        try {
            val target = File(context.cacheDir, "voice_${System.currentTimeMillis()}.amr")
            val r = MediaRecorder()
            recorder = r
            r.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(target.path)
                prepare()
                start()
            }
            file = target
            startTime = SystemClock.elapsedRealtime()
            binding.recordingHint.setText(R.string.move_up_to_cancel)
            visibility = VISIBLE
        } catch (e: Exception) {
            // On any setup failure the recorder is released and the state is cleared. The later
            // stop then returns 0 and the release sends nothing.
            recorder?.release()
            recorder = null
            file = null
            "录音失败".toast()
        }
    }

    /** Stops recording and returns the length in whole seconds (0 when nothing was recorded). */
    private fun stop(): Int {
        visibility = INVISIBLE
        val r = recorder ?: return 0
        recorder = null
        try {
            // MediaRecorder.stop throws when no valid audio was captured. The file is then
            // dropped, so the release branch sends nothing.
            r.stop()
        } catch (e: RuntimeException) {
            file?.delete()
            file = null
        }
        r.release()
        // Whole seconds by integer division: 1999 ms gives 1, and 900 ms gives 0.
        return ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
    }
}
