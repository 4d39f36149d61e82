/*
 * Wraps Glide loads for image views and view backgrounds; each public loader first asks
 * isActivityDestory whether the view's context is a finishing or destroyed Activity and returns
 * without a request if so, since Glide refuses to start loads for a destroyed Activity. Most
 * methods hand the request straight to an ImageView; the others deliver the result to a custom
 * target that resizes the view, sets a background or decodes a downloaded file. loadDian9Tu feeds
 * setNinePathImage, which falls back to background when the image carries no nine-patch chunk.
 */
package com.solrivel.common.tool

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

import java.io.File
import java.io.FileInputStream

import kotlin.jvm.JvmStatic

object GlideUtil {
    /**
     * 图片
     */
    fun display(url: String?, view: ImageView) {
        if (isActivityDestory(view.context)) return
        Glide.with(view.context).load(url).into(view)
    }


    /**
     * res图片
     */
    fun display(res: Int, view: ImageView) {
        if (isActivityDestory(view.context)) return
        Glide.with(view.context).load(res).into(view)
    }

    /**
     * 指定大小
     */
    fun displayWithSize(res: String?, view: ImageView, width: Int, height: Int) {
        if (isActivityDestory(view.context)) return
        Glide.with(view.context).load(res).override(width, height).into(view)
    }

    /**
     * 将网络中的图片变成圆形
     */
    fun displayRound(url: String?, view: ImageView) {
        // A null URL returns early here, whereas display passes null on to Glide.
        if (url == null || isActivityDestory(view.context)) return
        Glide.with(view.context).load(url).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(view)
    }

    /**
     * 图片加载, 最大宽度 为 imageview的最大宽高
     */
    fun displayImageToImageSize(url: String?, view: ImageView, maxWidth: Int) {
        if (url == null || isActivityDestory(view.context)) return
        Glide.with(view.context).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Scales the view to maxWidth keeping the bitmap's aspect ratio: a 600x400 bitmap
                // with maxWidth 300 gives 300x200. Zero dimensions skip resizing but the bitmap is
                // still shown; the view must already have layout params.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    var width: Int = resource.getWidth()
                    var height: Int = resource.getHeight()
                    if (width > 0 && height > 0) {
                        val lay = view.layoutParams
                        //计算新的高宽
                        var newW: Int
                        var newH: Int
                        newW = maxWidth
                        newH = ((maxWidth * height).toFloat() / width).toInt()


                        //把新的高宽赋给Image View
                        lay.width = newW
                        lay.height = newH
                        view.layoutParams = lay
                    }
                    view.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    /**
     * 判断Activity是否Destroy
     *
     * @return true:已销毁
     */
    private fun isActivityDestory(context: Context): Boolean {
        // Application contexts never count as destroyed; any other non-Activity context, including
        // a wrapper around an Activity, also returns false because it is not unwrapped.
        if (context is Application) {
            return false
        }
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return true
            }
        }

        return false
    }

    /**
     * 专属于圆弧动态的加载
     */
    fun displayArc(url: String?, view: ImageView) {
        if (isActivityDestory(view.context)) return
        // The chain applied is CenterCrop then RoundedCorners with a 16-pixel radius, so the image
        // fills the view before its corners are cut.
        val options = RequestOptions().transform(RoundedCorners(16))
        options.transform(CenterCrop(), RoundedCorners(16))
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * 图片加载为view背景
     */
    fun background(url: String?, view: View) {
        if (isActivityDestory(view.context)) return
        Log.d("GlideUtil", "background: " + view.width + " " + view.height)
        // Once the view is measured it requests 80% of its size, so 500x300 becomes 400x240; an
        // unmeasured view gets the source size.
        if (view.width > 0) {
            Glide.with(view.context).load(url)
                .transition(withCrossFade()) // 设置动画效果
                .override((view.width * 0.8).toInt(), (view.height * 0.8).toInt())
                .into(object : SimpleTarget<Drawable?>() {
                    // The drawable is set as the view's background rather than as image content.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        view.setBackground(resource)
                    }
                })
        } else {
            Glide.with(view.context).load(url).transition(withCrossFade()) // 设置动画效果
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        view.setBackground(resource)
                    }
                })
        }
    }

    private fun fadeIn(view: View, duration: Int) {
        //透明度由0到1
        val alphaAnimation = AlphaAnimation(0f, 1f)
        //设置动画时间
        alphaAnimation.duration = duration.toLong()
        //View开始动
        view.startAnimation(alphaAnimation)
    }

    /**
     * 图片加载到ImageView
     */
    fun roomSrc(url: String?, view: View) {
        if (isActivityDestory(view.context)) return
        Log.d("GlideUtil", "background: " + view.width + " " + view.height)
        // view must be an ImageView, since both branches cast it; sizing follows the same 80% rule
        // as background.
        if (view.width > 0) {
            Glide.with(view.context).load(url)
                .transition(withCrossFade()) // 设置动画效果
                .override((view.width * 0.8).toInt(), (view.height * 0.8).toInt())
                .into((view as ImageView))
        } else {
            Glide.with(view.context).load(url).transition(withCrossFade()) // 设置动画效果
                .into((view as ImageView))
        }
    }

    /**
     * 加载9点图片
     */
    fun loadDian9Tu(view: View, url: String?) {
        if (isActivityDestory(view.context)) return
        // Fetches the raw file so BitmapFactory decodes it directly and can see a nine-patch chunk
        // embedded in it; decoding errors are only printed.
        Glide.with(view.context).asFile().load(url).into(object : CustomTarget<File?>() {
            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                try {
                    val inputStream: FileInputStream = FileInputStream(resource)
                    val bitmap: Bitmap? = BitmapFactory.decodeStream(inputStream)
                    setNinePathImage(view, bitmap, url)
                    //关闭资源
                    inputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * 设置图片
     *
     * @param view    view
     * @param bitmap  图片
     * @param picPath 路径，不是九图时用于普通背景加载
     */
    private fun setNinePathImage(view: View, bitmap: Bitmap?, picPath: String?) {
        // A failed decode leaves the view unchanged.
        if (bitmap == null) {
            return
        }
        //判断是否九图片
        val np = bitmap.getNinePatchChunk()
        // A valid chunk builds a NinePatchDrawable using paddings from NinePatchChunk.deserialize;
        // otherwise the same URL is loaded again through background as an ordinary background.
        if (NinePatch.isNinePatchChunk(np)) {
            //如果是，则使用 NinePatchDrawable
            val drawable = NinePatchDrawable(
                view.context.resources, bitmap, np,
                NinePatchChunk.deserialize(np).mPaddings,
                null
            )
            view.background = drawable
        } else {
            background(picPath, view)
        }
    }


    /**
     * 加载svga中的图片
     */
    fun loadSvgaImg(context: Context, svgaSound: ImageView?, waveActiveImg: String) {
        if (svgaSound == null) {
            return
        }
        if (isActivityDestory(svgaSound.context)) return
        // The destroy check uses the image view's context while the request is bound to the passed
        // context; skipMemoryCache makes each call bypass Glide's memory cache.
        Glide.with(context).load(waveActiveImg).skipMemoryCache(true).into(svgaSound)
    }

    @JvmStatic
    fun isDestroy(context: Context): Boolean {
        if (context is Application) {
            return false
        }
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return true
            }
        }
        return false
    }
}
