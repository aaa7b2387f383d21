/*
 * Mutable Serializable holder for a set of request header values that Gson maps to and from JSON
 * keys. Every field starts non-null, so an object built without setters still yields a value for
 * each key.
 */
package com.selveria.basic.bean.flutter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestHeader implements Serializable {
    /**
     * The SerializedName keys, not the field names, are what appear in JSON, including the
     * hyphenated and mixed-case ones, so renaming a field leaves the wire format unchanged.
     */
    @SerializedName("x-app-info")
    String appInfo = "";

    @SerializedName("x-sdk-info")
    String sdkInfo = "";

    @SerializedName("lang")
    String language = "";

    @SerializedName("user-agent")
    String userAgent = "";

    /**
     * Defaults to "close", as os defaults to "Android"; a setter can still replace either,
     * including with null.
     */
    @SerializedName("Connection")
    String connection = "close";

    @SerializedName("OS")
    String os = "Android";

    @SerializedName("App-Version")
    String appVersion = "";

    public String getAppInfo() {
        return appInfo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getConnection() {
        return connection;
    }

    public String getLanguage() {
        return language;
    }

    public String getOs() {
        return os;
    }

    public String getSdkInfo() {
        return sdkInfo;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
