package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.StaticLayout
import android.text.TextPaint

/** Stand-in for SVGAPlayer's SVGADynamicEntity (not served): keeps the images and texts set for each slot key. */
class SVGADynamicEntity {
    private val images = mutableMapOf<String, Any>()
    private val texts = mutableMapOf<String, CharSequence>()

    fun setDynamicImage(url: String, forKey: String) {
        images[forKey] = url
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        images[forKey] = bitmap
    }

    fun setDynamicText(layout: StaticLayout, forKey: String) {
        texts[forKey] = layout.text
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        texts[forKey] = text
    }
}
