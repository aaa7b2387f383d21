/*
 * Contact record that is both an ObjectBox entity and a Gson-mapped JSON object. The long id is
 * the store key, and the remaining fields are plain data with getters and setters. Some fields are
 * public and others private; the cursor reads the public ones directly and the private ones
 * through their getters, so changing a field's visibility or accessor changes how it is persisted.
 */
package com.selveria.basic.bean.objectbox;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ImContactsEntity {
    /**
     * No accessor exists for id; the cursor and the id getter read and write the field directly.
     */
    @Id
    @SerializedName("id")
    public long id;
    @SerializedName("userId")
    public String userId;
    /**
     * Gson writes "nickName", but when reading it also accepts "nickname" as the key.
     */
    @SerializedName(value = "nickName", alternate = "nickname")
    private String nickName;
    @SerializedName("realName")
    private String realName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("alias")
    private String alias;
    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("smallAvatar")
    public String smallAvatar;
    /**
     * The getter is named isOnline() and the setter setOnline(); the cursor reads the value
     * through isOnline().
     */
    @SerializedName("isOnline")
    private boolean isOnline;
    /**
     * Defaults to 0 until set, just as isOnline defaults to false, because both are primitives.
     */
    @SerializedName("lastActivityTime")
    private long lastActivityTime;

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

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOnline() {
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

    public void setLastActivityTime(long lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
