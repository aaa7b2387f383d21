package com.selveria.basic.glide;

/**
 * The image cropped to a circle.
 */
public class GlideCircleTransformation extends CircleBorderTransformation {
    public GlideCircleTransformation() {
        super(0, 0);
    }
}
