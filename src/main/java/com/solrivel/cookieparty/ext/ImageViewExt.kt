/*
 * Glide-based ImageView helpers. The URL loaders hide the view instead of loading when the URL is
 * null or empty. The GIF loader sets the loop count and animation callback once Glide has decoded
 * the resource. A tint helper recolours a drawable resource.
 */
package com.solrivel.cookieparty.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 加载网络图片
 * @param url String?
 * @param centerCrop Boolean 是否填充
 */
fun ImageView.loadNetworkImage(url: String?, centerCrop: Boolean = true) {
    // INVISIBLE keeps the view's layout space, unlike the rounded-corner overload, which uses
    // GONE.
    if (url.isNullOrEmpty()) {
        visibility = View.INVISIBLE
        return
    }
    // Needed because an earlier call with an empty URL may have hidden this same view.
    visibility = View.VISIBLE
    if (centerCrop) {
        Glide.with(this).load(url).centerCrop().into(this)
    } else {
        Glide.with(this).load(url).centerInside().into(this)
    }
}

/**
 * 加载网络图片
 * @param url String?
 * @param dpSize Float 圆角弧度
 * @param centerCrop Boolean 是否填充
 */
fun ImageView.loadNetworkImage(url: String?, dpSize: Float, centerCrop: Boolean = true) {
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    if (centerCrop) {
        // asBitmap decodes only a still frame, so GIFs do not animate here. Cropping runs before
        // rounding, so the corners are cut on the final image. With dpSize 8 at density 2, the
        // radius is 16 px.
        Glide.with(this).asBitmap().load(url)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(dpSize)))
            .into(this)
    } else {
        Glide.with(this).asBitmap().load(url)
            .transform(CenterInside(), RoundedCorners(SizeUtils.dp2px(dpSize)))
            .into(this)
    }
}

/**
 * 加载网络图片
 * @param url String?
 * @param width Float 宽度
 * @param height Float 高度
 */
fun ImageView.loadNetworkImageWithSize(url: String?, width: Float, height: Float) {
    if (url.isNullOrEmpty()) {
        visibility = View.INVISIBLE
        return
    }
    visibility = View.VISIBLE
    // The dp sizes are converted to pixels for the decode size, so 100 dp at density 3 becomes 300
    // px.
    Glide.with(this).load(url)
        .override(SizeUtils.dp2px(width), SizeUtils.dp2px(height))
        .into(this)
}

fun ImageView.loadGifRes(res: Int, loopCount: Int, callback: Animatable2Compat.AnimationCallback?) {
    Glide.with(this).load(res).centerCrop().addListener(object : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide carry on with its own failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable?>,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // Only animated results get the loop count and callback. Static drawables pass through
            // unchanged.
            if (resource is GifDrawable) {
                val gifDrawable = resource
                gifDrawable.setLoopCount(loopCount) //循环次数设置
                if (callback != null) {
                    gifDrawable.registerAnimationCallback(callback) //动画监听设置
                }
            }
            // Returning false lets Glide still place the drawable into the ImageView.
            return false
        }
    }
    ).into(this)
}

fun ImageView.loadGifRes(res: Int) {
    Glide.with(this).load(res).centerCrop().into(this)
}

fun Context.changeSVGColor(context: Context, imageView: ImageView, iconResId: Int, color: Int) {
    // The drawable is resolved through the ImageView's context. If nothing is found, the method
    // returns and the current image stays unchanged.
    val backDrawable = ContextCompat.getDrawable(imageView.getContext(), iconResId) ?: return
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    val drawable = DrawableCompat.wrap(backDrawable).mutate()
    DrawableCompat.setTint(drawable, color)
    imageView.setImageDrawable(drawable)
}
