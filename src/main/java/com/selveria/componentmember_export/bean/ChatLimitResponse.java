/*
 * Plain holder for a chat limit result: two flags, a numeric code, a message and a target id, each
 * with a getter and setter and no checks. Unset fields read as false, 0 or null, so a caller
 * cannot tell an absent value from a false or zero one.
 */
package com.selveria.componentmember_export.bean;

public class ChatLimitResponse {
    private boolean chatLimit;
    private int chatLimitCode;
    private String chatLimitMessage;
    private boolean createLimit;
    private String targetId;

    public int getChatLimitCode() {
        return this.chatLimitCode;
    }

    public String getChatLimitMessage() {
        return this.chatLimitMessage;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public boolean isChatLimit() {
        return this.chatLimit;
    }

    public boolean isCreateLimit() {
        return this.createLimit;
    }

    public void setChatLimit(boolean chatLimit) {
        this.chatLimit = chatLimit;
    }

    public void setChatLimitCode(int chatLimitCode) {
        this.chatLimitCode = chatLimitCode;
    }

    public void setChatLimitMessage(String chatLimitMessage) {
        this.chatLimitMessage = chatLimitMessage;
    }

    public void setCreateLimit(boolean createLimit) {
        this.createLimit = createLimit;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
