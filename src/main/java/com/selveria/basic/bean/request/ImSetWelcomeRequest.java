/*
 * Holds a new and an old message as a mutable pair of strings; both start null and nothing checks
 * them.
 */
package com.selveria.basic.bean.request;

public class ImSetWelcomeRequest {
    private String newMessage;
    private String oldMessage;

    public String getNewMessage() {
        return newMessage;
    }

    public String getOldMessage() {
        return oldMessage;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    public void setOldMessage(String oldMessage) {
        this.oldMessage = oldMessage;
    }
}
