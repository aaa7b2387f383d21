package com.selveria.componentchat.bean.response;

/**
 * Whether chatting with an IM user (targetId) is limited.
 */
public class ImChatLimitResponse {
    private String targetId;
    private boolean isChatLimit;

    public String getTargetId() {
        return targetId;
    }

    public boolean isChatLimit() {
        return isChatLimit;
    }
}
