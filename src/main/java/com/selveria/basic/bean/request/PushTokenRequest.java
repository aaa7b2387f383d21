/*
 * Carries a push token, an int platform code and a device id, with getters, setters and a readable
 * toString.
 */
package com.selveria.basic.bean.request;

public class PushTokenRequest {

    private String token;

    private int platform;

    /**
     * 设备id
     */
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The label reads RegDeviceTokenRequest, not the class name. Strings are quoted and
        // platform is not, so token abc, platform 1 and no device id give
        // RegDeviceTokenRequest{token='abc', platform=1, deviceId='null'}.
        return "RegDeviceTokenRequest{" +
                "token='" + token + '\'' +
                ", platform=" + platform +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
