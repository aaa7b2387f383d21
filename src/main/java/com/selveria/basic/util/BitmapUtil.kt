/*
 * Bitmap helpers for scaling, converting drawables to bitmaps and encoding PNG bytes; each
 * function stands alone and keeps no state.
 */
package com.selveria.basic.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

object BitmapUtil {

    /** The bitmap scaled to newWidth x newHeight. */
    @JvmStatic
    fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val matrix = Matrix()
        // Each axis gets its own factor, so the aspect ratio changes when the target differs:
        // 200x100 to 100x100 scales by 0.5 and 1.
        matrix.postScale(newWidth.toFloat() / bm.width, newHeight.toFloat() / bm.height)
        return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
    }

    /** The one scale factor that fits width x height inside maxWidth x maxHeight. */
    @JvmStatic
    fun getZoomImgScale(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Float {
        // A zero or negative size gives 1 instead of dividing by zero.
        if (width <= 0 || height <= 0) return 1f
        // The smaller ratio keeps both sides inside: 400x200 into 100x100 gives min(0.25, 0.5) =
        // 0.25, that is 100x50.
        return minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    }

    @JvmStatic
    fun drawable2Bitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable that already has a bitmap returns it directly, with no drawing.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables without an intrinsic size, such as colour drawables, report -1 and are drawn
        // into a 1x1 bitmap.
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    /** PNG bytes of the bitmap. */
    @JvmStatic
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the encoder ignores the quality of 100.
        bm.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
