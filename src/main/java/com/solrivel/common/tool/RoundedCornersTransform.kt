/*
 * Glide bitmap transformation that center-crops the source to the target aspect ratio and draws it
 * with rounded corners, leaving sharp every corner whose flag is false. transform works out the
 * crop size, takes an output bitmap from Glide's pool, and paints the source through a shader
 * shifted to the crop's center. It then covers the unrounded corners with plain squares. equals,
 * hashCode and updateDiskCacheKey all use the radius and the four corner flags, so transforms with
 * the same settings share cached results.
 */
package com.solrivel.common.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransform(
    context: Context?,
    /**
     * 图片的圆角大小
     */
    var radius: Float,
    var leftTop: Boolean = false,
    var rightTop: Boolean = false,
    var leftBottom: Boolean = false,
    var rightBottom: Boolean = false,
) : Transformation<Bitmap> {
    /**
     * glide的bitmap池，复用bitmap，不需要重复创建和销毁
     */
    private val mBitmapPool: BitmapPool
    /**
     * The class name goes into both the hash and the disk cache key, so another transformation
     * with equal settings gets a different key.
     */
    private val id: String = this.javaClass.name
    private val idBytes: ByteArray

    init {
        mBitmapPool = Glide.get(context!!).bitmapPool
        idBytes = id.toByteArray()
    }


    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val bitmap: Bitmap = resource.get()
        var finalWidth: Int
        var finalHeight: Int
        // Example: a 1000x800 source with a 200x100 target gives finalHeight 1000*0.5 = 500, which
        // fits, so the crop is 1000x500. A square target takes the shorter side. The radius is
        // then scaled by 500/100, so a radius of 10 becomes 50 output pixels.
        if (outWidth > outHeight) {
            // 目标宽度大于高度时,以原图宽度为基准,居中截图
            finalHeight =
                (bitmap.width * (outHeight / outWidth.toFloat())).toInt()
            if (finalHeight > bitmap.height) {
                // 如果计算出的高度大于原图高度,则以原图高度为基准,居中截图
                finalHeight = bitmap.height
                finalWidth =
                    (bitmap.height * (outWidth / outHeight.toFloat())).toInt()
            } else {
                finalWidth = bitmap.width
            }
        } else if (outWidth < outHeight) {
            // 目标高度大于宽度时,以原图高度为基准,居中截图
            finalWidth =
                (bitmap.height * (outWidth / outHeight.toFloat())).toInt()
            if (finalWidth > bitmap.width) {
                // 如果计算出的宽度大于原图宽度,则以原图宽度为基准,居中截图
                finalWidth = bitmap.width
                finalHeight =
                    (bitmap.width * (outHeight / outWidth.toFloat())).toInt()
            } else {
                finalHeight = bitmap.height
            }
        } else {
            finalWidth = minOf(bitmap.width, bitmap.height)
            finalHeight = finalWidth
        }
        //按最终生成图片与目标尺寸的比例缩放圆角的大小
        val radius = this.radius * (finalHeight / outHeight.toFloat())


        //获取复用池里的一个bitmap
        val outBitmap = mBitmapPool[finalWidth, finalHeight, Bitmap.Config.ARGB_8888]

        //初始化画布
        val canvas = Canvas(outBitmap)
        //初始化画笔
        val paint = Paint()

        //初始化BitmapShader为图片的
        val shader = BitmapShader(
            bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )

        //获取left和top
        val left = (bitmap.width - finalWidth) / 2
        // With the 1000x500 crop, left is 0 and top is 150, so the shader is shifted up 150 pixels
        // to center the crop.
        val top = (bitmap.height - finalHeight) / 2
        //如果裁剪区域与原图的区域不重合,则平移着色器
        if (left != 0 || top != 0) {
            val matrix = Matrix()
            matrix.setTranslate((-left).toFloat(), (-top).toFloat())
            shader.setLocalMatrix(matrix)
        }

        //设置画笔的着色器
        paint.setShader(shader)

        //画笔抗锯齿
        paint.isAntiAlias = true

        //绘制RoundRect,按照画布的坐标绘制,结果就是圆角矩形
        canvas.drawRoundRect(
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
            radius,
            radius,
            paint
        )
        //左上角有圆角和没有圆角的区别,TopLeft
        if (!leftTop) {
            // The square uses the same shader, so it fills the rounded-off corner with image
            // pixels again and leaves that corner sharp.
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        //右上角有圆角和没有圆角的区别,TopRight
        if (!rightTop) {
            canvas.drawRect(
                (canvas.width - radius),
                0f,
                canvas.width.toFloat(),
                radius,
                paint
            )
        }
        //左下角有圆角和没有圆角的区别,BottomLeft
        if (!leftBottom) {
            canvas.drawRect(
                0f,
                (canvas.height - radius),
                radius,
                canvas.height.toFloat(),
                paint
            )
        }
        //右下角有圆角和没有圆角的区别,BottomRight
        if (!rightBottom) {
            canvas.drawRect(
                (canvas.width - radius),
                (canvas.height - radius),
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }
        // The bitmap is wrapped together with the pool so Glide can return it there when the
        // resource is released.
        return BitmapResource.obtain(outBitmap, mBitmapPool)!!
    }

    /**
     * The class name is not compared because the type check already fixes it. All settings must
     * match exactly, including the Float radius.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform &&
            other.radius == radius &&
            other.leftTop == leftTop &&
            other.rightTop == rightTop &&
            other.leftBottom == leftBottom &&
            other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return listOf(id, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    /**
     * Writes the same fields that equals compares, separated by colons, so disk-cached results are
     * reused only for identical settings.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update("$radius:$leftTop:$rightTop:$leftBottom:$rightBottom".toByteArray())
    }
}
