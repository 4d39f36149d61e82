package com.solrivel.cookieparty.ui.helper

import androidx.core.view.isVisible
import com.solrivel.cookieparty.ui.customView.RoundImageView
import com.solrivel.cookieparty.ui.customView.SvgaWebPView

/**
 * Speaking wave of one seat: each startVoiceAnimation (sent while the seat's user talks) shows the wave
 * around the avatar and keeps it for 1.5 s more, so it goes away once the talking stops.
 */
class VoiceAnimHandle(var voiceWave: SvgaWebPView?, private var waveImg: String?, var iv_avatar: RoundImageView?) {
    private var loaded: String? = null
    private val hide = Runnable {
        voiceWave?.stopSvgaAnimation()
        voiceWave?.isVisible = false
    }

    /** Moves the handle to the views now bound to the seat. */
    fun updateView(wave: SvgaWebPView?, img: String?, avatar: RoundImageView?) {
        if (wave !== voiceWave) {
            voiceWave?.removeCallbacks(hide)
            hide.run()
            loaded = null
        }
        voiceWave = wave
        waveImg = img
        iv_avatar = avatar
    }

    fun startVoiceAnimation() {
        val wave = voiceWave ?: return
        val img = waveImg
        if (img.isNullOrEmpty()) return
        wave.isVisible = true
        if (loaded != img) wave.loadUrlImg(img) else wave.isDrawableLoaded()
        loaded = img
        wave.startSvgaAnimation()
        wave.removeCallbacks(hide)
        wave.postDelayed(hide, 1500)
    }
}
