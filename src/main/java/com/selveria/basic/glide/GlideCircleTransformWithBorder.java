package com.selveria.basic.glide;

/**
 * The image cropped to a circle with a borderWidth px ring of borderColor.
 */
public class GlideCircleTransformWithBorder extends CircleBorderTransformation {
    public GlideCircleTransformWithBorder(int borderWidth, int borderColor) {
        super(borderColor, borderWidth);
    }
}
