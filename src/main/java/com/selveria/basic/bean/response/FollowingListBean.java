/*
 * Maps one followed entry from JSON through Gson: a user id, two avatar URLs, a server id and an
 * account string.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class FollowingListBean {

    @SerializedName("userId")
    private int userId;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;

    /**
     * serverId is a long while userId is an int, so only this field can hold values beyond the int
     * range.
     */
    @SerializedName("serverId")
    private long serverId;
    @SerializedName("account")
    private String account;

    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getServerId() {
        return serverId;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
