package com.solrivel.common.tool

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The padding of a bitmap's nine-patch chunk (the serialized Res_png_9patch: 4 count bytes, the
 * two div offsets, then left, right, top, bottom padding as native-order ints). A missing or
 * short chunk has no padding.
 */
class NinePatchChunk private constructor(@JvmField val mPaddings: Rect) {
    companion object {
        @JvmStatic
        fun deserialize(data: ByteArray?): NinePatchChunk {
            if (data == null || data.size < 28) return NinePatchChunk(Rect())
            val buf = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            buf.position(12)
            val left = buf.int
            val right = buf.int
            val top = buf.int
            return NinePatchChunk(Rect(left, top, right, buf.int))
        }
    }
}
