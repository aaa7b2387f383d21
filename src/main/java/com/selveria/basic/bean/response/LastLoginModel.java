/*
 * Stores details of the last login, such as area code, avatar, country code, email, mobile and
 * real name, plus two login-mode flags.
 */
package com.selveria.basic.bean.response;

public class LastLoginModel {
    int areaCode;
    String avatarUrl;
    /**
     * countryCode is public while the other fields are package-private, so code in this package
     * can also reach those fields directly without the setters.
     */
    public String countryCode;
    String email;
    String mobile;
    String realName;
    /**
     * Both flags start as true rather than Java's default false, so a fresh instance reports email
     * and password login until a setter changes them.
     */
    boolean isEmailLogin = true;
    boolean isPwdLogin = true;


    public int getAreaCode() {
        return areaCode;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isEmailLogin() {
        return isEmailLogin;
    }

    public boolean isPwdLogin() {
        return isPwdLogin;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailLogin(boolean emailLogin) {
        isEmailLogin = emailLogin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwdLogin(boolean pwdLogin) {
        isPwdLogin = pwdLogin;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
