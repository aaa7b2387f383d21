package com.selveria.basic.glide;

/**
 * The image cropped to a circle with a borderWidth px ring of borderColor.
 */
public class RoundBorderCrop extends CircleBorderTransformation {
    public RoundBorderCrop(int borderColor, int borderWidth) {
        super(borderColor, borderWidth);
    }
}
