/*
 * Banner pager adapter that shows each Banner as a muted looping video, as an image, or as
 * nothing, chosen by its url. A tap on the visible view opens androidRouteUrl through SchemaParser
 * when it is set. Started players are kept in videoList, so the host can pause, resume and release
 * them through onPause, resume and onDestroy, which it has to call from its own lifecycle.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.event.SchemaParser
import com.solrivel.voice_room.model.Banner
import com.youth.banner.adapter.BannerAdapter

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class HomeBannerAdapter(mDatas: List<Banner>, val context: Context) :
    BannerAdapter<Banner, HomeBannerAdapter.BannerViewHolder>(mDatas) {

    /**
     * The map is keyed by video URL. Two banners with the same URL share one entry, so the
     * lifecycle methods only reach the player that was bound last.
     */
    private val videoList = HashMap<String, VideoView?>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Banner, position: Int, size: Int) {
        val videoView = holder?.bannerView?.findViewById<VideoView>(R.id.banner_video)
        val imgView = holder?.bannerView?.findViewById<ImageView>(R.id.banner_img)
        val videoClickView = holder?.bannerView?.findViewById<View>(R.id.video_space)
        // With no URL, both views and videoClickView are hidden.
        if (data.url.isNullOrEmpty()) {// 无内容，隐藏
            videoClickView?.gone()
            imgView?.gone()
            videoView?.gone()
        } else if (data.url!!.endsWith(".mp4")) { //视频
            videoView?.visible()
            imgView?.gone()
            videoClickView?.visible()
            // The player is given the URL and started, muted, on every bind, so a recycled holder
            // plays the video of its new banner.
            videoView?.apply {
                setUrl(data.url)
                setMute(true)
                start()
            }
            videoList[data.url!!] = videoView

            videoClickView?.setOnClickListener {
                data.androidRouteUrl?.let { route ->
                    SchemaParser.startActivity(context, route)
                }
            }
            videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                }

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        // 播放完成后重新播放
                        5 -> {
                            videoView?.replay(true)
                        }
                    }
                }

            })
        } else {//图片
            videoClickView?.gone()
            imgView?.visible()
            videoView?.gone()
            imgView?.let { GlideUtil.display(data.url, it) }
            // In this branch the click listener goes on the image. In the video branch it goes on
            // the video_space view, so the route runs from whichever view is visible.
            imgView?.setOnClickListener {
                data.androidRouteUrl?.let {
                    SchemaParser.startActivity(context, it)
                }
            }
        }

    }

    inner class BannerViewHolder(var bannerView: View) : RecyclerView.ViewHolder(bannerView) {
    }

    fun onPause() {
        videoList.forEach { (_, videoView) ->
            videoView?.pause()
        }
    }

    fun resume() {
        videoList.forEach { (_, videoView) ->
            videoView?.resume()
        }
    }

    /**
     * Releases every player recorded in the map so far.
     */
    fun onDestroy() {
        videoList.forEach { (_, videoView) ->
            videoView?.release()
        }
    }
}
