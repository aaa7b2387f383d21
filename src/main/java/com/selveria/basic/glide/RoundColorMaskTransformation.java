package com.selveria.basic.glide;

/**
 * The image cropped to a circle whose edge is masked by a thin ring of maskColor (1 px unless a
 * width is given), so light avatars keep an outline on light backgrounds.
 */
public class RoundColorMaskTransformation extends CircleBorderTransformation {
    public RoundColorMaskTransformation(int maskColor) {
        this(maskColor, 1);
    }

    public RoundColorMaskTransformation(int maskColor, int width) {
        super(maskColor, width);
    }
}
