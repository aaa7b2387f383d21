package com.selveria.basic.bean.response;

/**
 * Result of a file upload: where the file can be fetched.
 */
public class SingleFileUploadSocialResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
