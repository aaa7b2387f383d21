/*
 * Holds one member's profile summary as private fields with plain accessors, and relies on Gson
 * annotations for two of its keys. Under Gson, fields map by field name unless annotated, so the
 * JSON key follows the field, while bean-style tools follow the accessor names; where these
 * differ, the two views of the object use different names for the same value.
 */
package com.selveria.componentmember.bean.response;

import com.google.gson.annotations.SerializedName;

public class MemberTopInfoResponse {

    private String levelName;
    private int userId;
    private String name;
    private String email;
    private String mobile;
    private String nation;
    /**
     * Gson reads this from the key joinTime, whereas its accessors getJoinedTime and setJoinedTime
     * expose it as the bean property joinedTime.
     */
    private long joinTime;
    /**
     * The field keeps the is prefix, so Gson uses the key isCanChat, while isCanChat() and
     * setCanChat form the bean property canChat; isVerification, isLoginUser and isDirectly follow
     * the same pattern.
     */
    private boolean isCanChat;
    private int accountCount;
    private String nickName;
    private String countryCode;
    /**
     * joinTime and lastActivityDate are primitive longs, so an absent value reads back as 0.
     */
    private long lastActivityDate;
    private String avatarUrl;
    private String levelCode;
    private String markUpName;
    private boolean isVerification;
    private boolean isLoginUser;
    /**
     * Gson writes this field under emailVerified and, when reading, accepts either emailVerified
     * or EmailVerified, so input with either capitalisation sets it.
     */
    @SerializedName(value = "emailVerified", alternate = {"EmailVerified"})
    private boolean emailVerified;
    /**
     * Same mapping as emailVerified: written as mobileVerified, read from mobileVerified or
     * MobileVerified.
     */
    @SerializedName(value = "mobileVerified", alternate = {"MobileVerified"})
    private boolean mobileVerified;
    private boolean isDirectly;


    public int getAccountCount() {
        return accountCount;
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

    public long getJoinedTime() {
        return joinTime;
    }

    public long getLastActivityDate() {
        return lastActivityDate;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMarkUpName() {
        return markUpName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public boolean isCanChat() {
        return isCanChat;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isDirectly() {
        return isDirectly;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isLoginUser() {
        return isLoginUser;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public boolean isVerification() {
        return isVerification;
    }

    public void setAccountCount(int accountCount) {
        this.accountCount = accountCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Assigns the field directly without this., which works because the parameter name canChat
     * differs from the field name isCanChat.
     */
    public void setCanChat(boolean canChat) {
        isCanChat = canChat;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDirectly(boolean directly) {
        isDirectly = directly;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * The parameter is named joinedTime but the value lands in joinTime, the field Gson
     * serializes.
     */
    public void setJoinedTime(long joinedTime) {
        this.joinTime = joinedTime;
    }

    public void setLastActivityDate(long lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLoginUser(boolean loginUser) {
        isLoginUser = loginUser;
    }

    public void setMarkUpName(String markUpName) {
        this.markUpName = markUpName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVerification(boolean verification) {
        isVerification = verification;
    }
}
