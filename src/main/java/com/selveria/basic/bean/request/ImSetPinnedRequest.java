package com.selveria.basic.bean.request;

/**
 * Saves the pinned message shown at the top of the user's conversations; version is the one the editor loaded.
 */
public class ImSetPinnedRequest {
    private String message;
    private boolean enable;
    private int version;

    public ImSetPinnedRequest(String message, boolean enable, int version) {
        this.message = message;
        this.enable = enable;
        this.version = version;
    }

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
