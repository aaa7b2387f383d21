package com.selveria.componentchat.bean.request;

/**
 * Asks for an IM token for this install (clientId) on a platform (3: Android).
 */
public class ImTokenRequest {
    private String clientId;
    private int platform;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
