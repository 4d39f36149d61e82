/*
 * Gives a TextView image span a placeholder drawable at once and fills it in when Glide finishes
 * loading the URL. getDrawable returns a UikitURLDrawable with fixed bounds and starts
 * loadDrawableAsync. When the image arrives, its bounds are set and it is stored inside the
 * wrapper, which then delegates drawing to it. The TextView is then redrawn.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * The context scopes the Glide request; tv supplies the dp conversion and is redrawn after each
 * load.
 */
class URLImageSpanParser constructor(val context: Context, val tv: TextView) {

    fun getDrawable(url: String): Drawable {
        // The wrapper is always 42dp wide and 22dp tall, whatever size the loaded image turns out
        // to be.
        val height = tv.dp2px(22)
        val maxWidth = tv.dp2px(42)
        val drawable = UikitURLDrawable()
        drawable.setBounds(0, 0, maxWidth, height)
        loadDrawableAsync(drawable, url = url, maxWidth, height)
        return drawable
    }


    private fun loadDrawableAsync(urlDrawable: UikitURLDrawable, url: String, maxWidth: Int, height: Int) {
        Glide.with(context)
            .load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val drawableWidth = resource.intrinsicWidth
                    val drawableHeight = resource.intrinsicHeight
                    // An image without intrinsic size, such as a color drawable, gets the default
                    // 42×22dp box.
                    if (drawableHeight <= 0 || drawableWidth <= 0) {
                        resource.setBounds(0, 0, maxWidth, height) // Fallback to default size if invalid dimensions
                    } else {
                        // Example with 22dp = 66px and a 300×100 image: scale 0.66, ratio 3 > 2,
                        // so the bounds become 170×56 (300·0.66·0.86 and 66·0.86, truncated). A
                        // 100×100 image has ratio 1 and is fitted to the default box instead.
                        val scale = height.toFloat() / drawableHeight
                        val scaledWidth = (drawableWidth * scale * 0.86).toInt()
                        val scaledHeight = (height * 0.86).toInt()

                        // Only apply special scaling if width/height ratio is greater than 2:1
                        if (drawableWidth.toFloat() / drawableHeight > 2) {
                            resource.setBounds(0, 0, scaledWidth, scaledHeight)

                        } else {
                            resource.setBounds(0, 0, maxWidth, height) // Use default size for normal images
                        }
                    }
                    // Until this assignment the wrapper draws nothing.
                    urlDrawable.drawable = resource

                    // Invalidate the drawable and refresh the TextView
                    urlDrawable.invalidateSelf()
                    // postInvalidate can be called from any thread and schedules the TextView
                    // redraw so the new image appears.
                    tv.postInvalidate()
                    Log.d("URLImageSpanParser", "onResourceReady: $url")
                }
            })
    }

    /**
     * A BitmapDrawable with no bitmap, used only as a stable holder the span can keep; drawing is
     * passed to the inner drawable once it is set.
     */
    class UikitURLDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
