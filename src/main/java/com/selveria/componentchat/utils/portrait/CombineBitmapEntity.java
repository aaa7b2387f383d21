package com.selveria.componentchat.utils.portrait;

/**
 * Where one member's picture goes in a combined (group) portrait.
 */
public class CombineBitmapEntity {
    public static float padding = 1f;
    public float x;
    public float y;
    public float width;
    public float height;
}
