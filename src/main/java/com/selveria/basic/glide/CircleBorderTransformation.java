/*
 * Crops an image to a circle through Glide's circleCrop and, when the width is positive, strokes a
 * ring of the colour on that same bitmap, just inside the circle's edge. The two fields drive the
 * drawing and also the memory and disk cache keys, so results are shared only between instances of
 * one class with equal colour and width.
 */
package com.selveria.basic.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The image cropped to a circle with a ring of the given colour and width (px) along its edge
 * (no ring when the width is 0). Base of the app's circle transformations.
 */
abstract class CircleBorderTransformation extends BitmapTransformation {
    private final int borderColor;
    private final int borderWidth;

    /**
     * Takes the colour first, then the width in px.
     */
    CircleBorderTransformation(int borderColor, int borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the plain circle crop untouched.
        if (borderWidth <= 0) {
            return circle;
        }
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // The stroke is centred on the path, so a radius of (size - width) / 2 puts the ring's
        // outer edge on the circle's edge: size 100 and width 4 give radius 48, with the ring
        // spanning 46 to 50.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        // The classes must match exactly, so two subclasses with the same colour and width are not
        // equal.
        return o != null && o.getClass() == getClass()
                && ((CircleBorderTransformation) o).borderColor == borderColor
                && ((CircleBorderTransformation) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + borderColor * 31 + borderWidth;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The "/" keeps the two numbers apart in the key: colour 1 with width 23 and colour 12
        // with width 3 give different strings.
        messageDigest.update((getClass().getName() + borderColor + "/" + borderWidth).getBytes(Charset.forName("UTF-8")));
    }
}
