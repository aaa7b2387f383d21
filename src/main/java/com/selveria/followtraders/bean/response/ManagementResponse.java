/*
 * Describes one of the user's copy-trade accounts as Gson reads it: the common account fields plus
 * a nested signal or follower object chosen by type. A reader first checks type, then reads the
 * matching nested object and ignores the other.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;
import com.selveria.basic.bean.response.SignalResponse;

/**
 * One of the user's copy-trade accounts: type 2 a signal account (signal set), type 3 a follower account (follower set).
 */
public class ManagementResponse {

    /**
     * A type missing from the JSON stays 0, which matches neither 2 nor 3, so such an entry has no
     * nested object to read.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("serverId")
    private int serverId;
    @SerializedName("account")
    private String account;
    @SerializedName("tradeCurrency")
    private String tradeCurrency;
    /**
     * Whichever of signal and follower is absent from the JSON stays null; reading the one that
     * does not match type gives null.
     */
    @SerializedName("signal")
    private SignalResponse signal;
    @SerializedName("follower")
    private UserShowInfoFollowResponse follower;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public SignalResponse getSignal() {
        return signal;
    }

    public void setSignal(SignalResponse signal) {
        this.signal = signal;
    }

    public UserShowInfoFollowResponse getFollower() {
        return follower;
    }

    public void setFollower(UserShowInfoFollowResponse follower) {
        this.follower = follower;
    }
}
