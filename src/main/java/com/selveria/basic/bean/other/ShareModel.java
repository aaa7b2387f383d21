package com.selveria.basic.bean.other;

/**
 * What a hybrid page asks to share.
 */
public class ShareModel {
    public String title;
    public String text;
    public String originUrl;
}
