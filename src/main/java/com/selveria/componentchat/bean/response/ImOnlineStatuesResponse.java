/*
 * Gson-mapped record of one user's profile and presence: names, contact details, level code,
 * online flag, last activity time and numeric id. Each field is tied by @SerializedName to a JSON
 * key, so a Java field can be renamed without changing the key it reads. Gson fills the fields by
 * reflection, or the setters fill them, and the accessors just read and write them.
 */
package com.selveria.componentchat.bean.response;

import com.google.gson.annotations.SerializedName;

public class ImOnlineStatuesResponse {
    @SerializedName("alias")
    private String alias;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    /**
     * If the JSON has no isOnline key this stays false, and its accessor pair is isIsOnline and
     * setIsOnline rather than the usual bean names.
     */
    @SerializedName("isOnline")
    private boolean isOnline;
    /**
     * A missing key leaves 0 here, which callers cannot tell apart from a zero that was actually
     * sent.
     */
    @SerializedName("lastActivityTime")
    private long lastActivityTime;
    @SerializedName("levelCode")
    private String levelCode;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("realName")
    private String realName;
    /**
     * Held as int, so Gson fails to parse a userId beyond the int range rather than truncating it.
     */
    @SerializedName("userId")
    private int userId;

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public long getLastActivityTime() {
        return lastActivityTime;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setLastActivityTime(long lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
