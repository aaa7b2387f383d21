package com.selveria.basic.bean.response;

/**
 * Answer of an avatar upload: where the stored image can be fetched.
 */
public class AvatarUploadResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
