package com.selveria.basic.bean.response;

/**
 * A user's pinned message: its text, whether it shows, and its version.
 */
public class ImPinnedResponse {
    private String message;
    private boolean enable;
    private int version;

    public String getMessage() {
        return message;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getVersion() {
        return version;
    }
}
