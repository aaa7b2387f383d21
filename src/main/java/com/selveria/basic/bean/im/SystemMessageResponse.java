package com.selveria.basic.bean.im;

/**
 * One system notification: its category code (110001..110006), title, HTML content, send time (ms),
 * the page it leads to, and whether it was read.
 */
public class SystemMessageResponse {
    private String id;
    private int category;
    private String title;
    private String content;
    private long sendTime;
    private String redirectUrl;
    private boolean isRead;

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isRead() {
        return isRead;
    }
}
