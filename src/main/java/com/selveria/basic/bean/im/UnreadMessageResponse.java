package com.selveria.basic.bean.im;

/**
 * The unread count of one kind of message (a system-notification category).
 */
public class UnreadMessageResponse {
    private String category;
    private int count;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
