/*
 * Draws the source bitmap through a path: a rectangle inset by margin, with the chosen corners
 * rounded, leaving the area outside it transparent. It can also stroke that path in the border
 * colour. The output keeps the source's size, and outWidth and outHeight are ignored. The four
 * fields feed the drawing, equals, hashCode and the disk cache key alike.
 */
package com.selveria.basic.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the chosen corners of the image (radius px), inset by margin px, and outlines it in the
 * border colour (a 2 px line) unless that colour is 0.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * ALL reaches the default branch of outline, which rounds all four corners.
     */
    public enum CornerType {
        ALL, TOP, TOP_RIGHT, LEFT, RIGHT, OTHER_TOP_LEFT
    }

    private static final String ID = "com.selveria.basic.glide.RoundedCornersTransformation";
    private static final int BORDER_WIDTH = 2;

    private final int radius;
    private final int margin;
    private final CornerType cornerType;
    /**
     * The border colour; 0 means no outline is drawn.
     */
    private final int border;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this(radius, margin, cornerType, 0);
    }

    public RoundedCornersTransformation(int radius, int margin, int borderColor) {
        this(radius, margin, CornerType.ALL, borderColor);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType, int border) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
        this.border = border;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pooled bitmap must carry alpha so that the cut-away corners and the margin stay
        // transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps source pixels to the same coordinates, so filling the path copies
        // only the part of the image inside it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = outline(width, height);
        canvas.drawPath(path, paint);
        if (border != 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            // The 2 px stroke is centred on the path, so one pixel falls outside the shape and one
            // inside it.
            stroke.setStrokeWidth(BORDER_WIDTH);
            stroke.setColor(border);
            canvas.drawPath(path, stroke);
        }
        return result;
    }

    private Path outline(int width, int height) {
        // The rectangle is inset by margin on every side: a 200×100 source with margin 10 gives
        // (10, 10, 190, 90).
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        boolean tl, tr, bl, br;
        switch (cornerType) {
            case TOP: tl = tr = true; bl = br = false; break;
            case TOP_RIGHT: tr = true; tl = bl = br = false; break;
            case LEFT: tl = bl = true; tr = br = false; break;
            case RIGHT: tr = br = true; tl = bl = false; break;
            case OTHER_TOP_LEFT: tr = bl = br = true; tl = false; break;
            default: tl = tr = bl = br = true; break;
        }
        float r = radius;
        // addRoundRect reads x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left; TOP with radius 8 gives {8,8,8,8,0,0,0,0}.
        float[] radii = {
                tl ? r : 0, tl ? r : 0, tr ? r : 0, tr ? r : 0,
                br ? r : 0, br ? r : 0, bl ? r : 0, bl ? r : 0
        };
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) return false;
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType && other.border == border;
    }

    @Override
    public int hashCode() {
        // A weighted sum of the fields, so distinct settings may collide; equals then tells them
        // apart.
        return ID.hashCode() + radius * 10000 + margin * 1000 + border * 100 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the fixed ID rather than the runtime class name, and the enum constant's name for
        // the corner type.
        messageDigest.update((ID + "(radius=" + radius + ",margin=" + margin + ",cornerType=" + cornerType + ",border=" + border + ")").getBytes(Charset.forName("UTF-8")));
    }
}
