/*
 * Queues the animated presents carried in a chat message and plays them one at a time, using the
 * VAP player when a present has a VAP URL and the SVGA player otherwise. startPlayAnimation parses
 * and filters the presents into activeGiftList, then startActiveGift plays the head of the queue
 * through startVapPlayer or startGiftPlayer. Every finish or failure callback goes to
 * onAnimationPlayFinish, which pops the head, hides both players and starts the next item. Whether
 * a player is visible is the only "busy" flag, so it must be set before playback starts and
 * cleared before the next start. When room effects are switched off, the queue is cleared.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.databinding.SvgaVapViewBinding
import com.solrivel.cookieparty.vap.VapAnimationHelp
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.Present
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import java.lang.ref.WeakReference
import java.net.URL
import java.util.LinkedList
import java.util.NoSuchElementException

/**
 * 类描述：svga and vap
 */

// [重大注释]房间活动动画事件总处理器
class SvgaVapView : FrameLayout {
    /**
     * Inflated once in initView and attached to this view; it holds the two players, svgavapSvga
     * and svgavapVap.
     */
    private var svgaVapViewBinding: SvgaVapViewBinding? = null
    private lateinit var weakContext: WeakReference<Context>
    /**
     * FIFO queue whose head is the item now playing: startActiveGift only peeks at it, and
     * onAnimationPlayFinish pops it.
     */
    val activeGiftList = LinkedList<Present>()

    constructor(context: Context) : super(context) {
        this.weakContext = WeakReference(context)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.weakContext = WeakReference(context)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.weakContext = WeakReference(context)
        initView()
    }


    private fun initView() {
        svgaVapViewBinding = SvgaVapViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * A missing or unparsable "activeImgs" list gives null, and nothing happens. When effects are
     * closed, the new items are dropped and the queue is emptied.
     */
    fun startPlayAnimation(message: ChatMessageData) {
        GsonUtils.fromJson<List<Present>>(
            message.customParams["activeImgs"],
            GsonUtils.getListType(Present::class.java)
        )?.let {
            if (CommonCacheUtil.isRoomEffectsClosed()) {
                activeGiftList.clear()
                return@let
            }
            for (present in it) {
                // Presents with neither a VAP URL nor an SVGA URL are skipped so they never reach
                // the queue.
                if (TextUtils.isEmpty(present.activeImg) && TextUtils.isEmpty(present.vapImg))
                    continue
                activeGiftList.add(present)
            }
            startActiveGift()
        }
    }

    private fun startActiveGift() {
        if (CommonCacheUtil.isRoomEffectsClosed()) {
            activeGiftList.clear()
            return
        }
        // A visible player means the head is still playing, so newly queued items wait;
        // onAnimationPlayFinish hides both players before it calls back in here.
        if (svgaVapViewBinding?.svgavapSvga?.visibility == VISIBLE || svgaVapViewBinding?.svgavapVap?.visibility == VISIBLE) return
        // Peek rather than pop, so the playing item stays at the head until its finish callback.
        val present = activeGiftList.peekFirst() ?: return
        // VAP wins when both URLs are set; a present with only activeImg goes to the SVGA player.
        if (!TextUtils.isEmpty(present.vapImg)) {
            svgaVapViewBinding?.svgavapVap?.let { startVapPlayer(it, present.vapImg) }
        } else if (!TextUtils.isEmpty(present.activeImg)) {
            svgaVapViewBinding?.svgavapSvga?.let { startGiftPlayer(it, present.activeImg) }
        }
    }

    private fun startVapPlayer(svgavapVap: AnimView, vapImg: String?) {
        if (vapImg == null) {
            startActiveGift()
            return
        }
        // Made visible before playback so that concurrent startActiveGift calls see the busy
        // state.
        svgavapVap.visible()
        // A new helper is created for each play; both playFinish and onFailed advance the queue,
        // and the other callbacks do nothing.
        VapAnimationHelp().apply {
            setVapPlayCallback(object : VapAnimationHelp.VapPlayCallback {
                override fun playFinish(url: String?) {
                    onAnimationPlayFinish()
                }

                override fun startPlay(url: String?) {}
                override fun onFailed(url: String?) {
                    onAnimationPlayFinish()
                }
                override fun onVideoDestroy(url: String?) {}
                override fun onVideoConfigReady(animConfig: AnimConfig?) {}
                override fun onVideoPlayBefore() {}
            })
        }.playLocationVapAnimation(svgavapVap, vapImg, false)
    }

    // [重大注释]动画播放结束
    internal fun onAnimationPlayFinish() {
        // Removes the item that just ended. An empty queue, for example one cleared because
        // effects were closed mid-play, throws NoSuchElementException, which is ignored.
        try {
            activeGiftList.pop()
        } catch (e: NoSuchElementException) {
            //ignore
        }
        // Hiding and restarting are posted to the view's message queue, so the view changes run on
        // the UI thread whichever thread raised the callback.
        post {
            svgaVapViewBinding?.svgavapSvga?.gone()
            svgaVapViewBinding?.svgavapVap?.gone()
            startActiveGift()
        }
    }


    private fun startGiftPlayer(svga: SVGAImageView, activeGift: String?) {
        if (activeGift.isNullOrEmpty()) {
            startActiveGift()
            return
        }
        // Shown first for the same busy-flag reason as the VAP path.
        svga.visible()
        svga.callback = object : SVGACallback {
            override fun onFinished() {
                onAnimationPlayFinish()
            }

            override fun onPause() {}
            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
        // Decodes the SVGA from its URL using the shared parser; the callback below fires once
        // decoding succeeds or fails.
        val svgaParser = SVGAParser.shareParser()
        svgaParser.decodeFromURL(URL(activeGift), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svga.setVideoItem(videoItem)
                // Sets frame 0 and starts playback; onFinished above then advances the queue.
                svga.stepToFrame(0, true)
            }

            override fun onError() {
                // A decode failure is treated like a finished play so the queue keeps moving.
                onAnimationPlayFinish()
            }
        })
    }

    /**
     * Only calls super; nothing playing is stopped here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Queues the same fixed present three times; it has only activeImg, so it plays three times in
     * a row through the SVGA player.
     */
    fun startPlayAnimationTest() {
        val jsonString =
            "{\"activeImg\":\"https://img.cdn.example/product/present/XingLeYuan/LY35.svga\",\"des\":\"<测试用户>在 <创造工坊> 中获得了 <精灵花田><(18800)>，幸运爆发！\",\"height\":45,\"img\":\"https://img.cdn.example/product/present/czgf38.png\",\"width\":348,\"y\":62.5}"
        val parsedObject: Present = Gson().fromJson(jsonString, Present::class.java)
        activeGiftList.add(parsedObject)
        activeGiftList.add(parsedObject)
        activeGiftList.add(parsedObject)
        startActiveGift()
    }

}
