package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One route of the H5 routes config: the page for a router code and how to show it.
 */
public class UrlResponse {
    private String code;
    private String url;
    @SerializedName("showTitle")
    private boolean isShowTitle;
    @SerializedName("verifyLink")
    private boolean isVerifyLink;
    private String msg;
    private String background;
    private List<RequestUrl> requestUrl;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public boolean isVerifyLink() {
        return isVerifyLink;
    }

    public String getMsg() {
        return msg;
    }

    public String getBackground() {
        return background;
    }

    public List<RequestUrl> getRequestUrl() {
        return requestUrl;
    }

    /** An API call the page needs, fetched ahead of it. */
    public static class RequestUrl {
        private String name;

        @SerializedName("url")
        private String urlX;

        public String getName() {
            return name;
        }

        public String getUrlX() {
            return urlX;
        }
    }
}
