/*
 * Lets PictureSelector load images through GlideUtil. Plain loads pass the URL straight through,
 * and sized loads pass the requested bounds. Album covers are fixed at 180 by 180 and grid cells
 * at 200 by 200.
 */
package com.solrivel.cookieparty.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.solrivel.common.tool.GlideUtil

/**
 * PictureSelector's image loading, done by Glide through GlideUtil.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) = GlideUtil.display(url, imageView)

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) =
        GlideUtil.displayWithSize(url, imageView, maxWidth, maxHeight)

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) =
        GlideUtil.displayWithSize(url, imageView, 180, 180)

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) =
        GlideUtil.displayWithSize(url, imageView, 200, 200)

    override fun pauseRequests(context: Context) {
        // Glide.with fails on an already destroyed activity, so pausing and resuming are skipped
        // for such a context.
        if (!GlideUtil.isDestroy(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!GlideUtil.isDestroy(context)) Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * The private constructor means this lazily built instance is the only one.
         */
        private val instance by lazy { GlideEngine() }
        fun createGlideEngine(): GlideEngine = instance
    }
}
