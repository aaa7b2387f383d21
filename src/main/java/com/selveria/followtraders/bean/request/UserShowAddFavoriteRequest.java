package com.selveria.followtraders.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of signal/favorites/add and /remove: the signal's user and its copy-trade account.
 */
public class UserShowAddFavoriteRequest {

    @SerializedName("userId")
    private int userId;
    @SerializedName("account")
    private String account;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
