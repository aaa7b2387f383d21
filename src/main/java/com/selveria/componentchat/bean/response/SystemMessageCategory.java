package com.selveria.componentchat.bean.response;

/**
 * A category of system notifications, by its code (e.g. "110001").
 */
public class SystemMessageCategory {
    private String code;

    public String getCode() {
        return code;
    }
}
