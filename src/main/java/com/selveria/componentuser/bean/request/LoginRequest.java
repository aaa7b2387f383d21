/*
 * Plain holder for login request data: device info, email or mobile with nation, a password and a
 * verification code, plus a numeric login type. Accessors get and set fields directly, with no
 * validation or defaults. Unset strings stay null and unset ints read as 0, so a serialized
 * request may contain those values unless callers fill every field the chosen login type needs.
 */
package com.selveria.componentuser.bean.request;

import com.selveria.basic.bean.request.DeviceInfoBean;

public class LoginRequest {
    private DeviceInfoBean deviceInfo;

    private String email;

    /**
     * Defaults to 0 when never set. Any meaning attached to each value is decided outside this
     * holder.
     */
    private int loginType;

    private String mobile;

    /**
     * Int field, so an unset nation reads as 0 rather than null.
     */
    private int nation;

    private String userPassword;

    private String verificationCode;

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNation() {
        return nation;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
