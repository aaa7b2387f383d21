/*
 * Carries a follower account's profile data as Gson reads it, either on its own or nested as the
 * follower of a ManagementResponse. It holds the account's identity and images, the signal it
 * follows, and its money results. Each field maps to the JSON key in its annotation through a
 * plain getter and setter with no logic between them. A key missing from the JSON leaves its
 * number at 0 and its string at null.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * A follower account as its profile shows it: the account, the signal it follows and its results.
 */
public class UserShowInfoFollowResponse {

    /**
     * The follower group names this account, and the signal group further down names the account
     * it copies; both groups use the same types, so a swapped getter still compiles.
     */
    @SerializedName("followerUserId")
    private int followerUserId;
    @SerializedName("followerAccount")
    private String followerAccount;
    @SerializedName("followerServerId")
    private int followerServerId;
    @SerializedName("followerTradeCurrency")
    private String followerTradeCurrency;
    /**
     * There are three image keys, a full avatar, a small avatar and a cover, and each may be null
     * on its own.
     */
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("nationalCode")
    private String nationalCode;
    /**
     * Two separate times read as is; neither is checked against the other, and a missing one stays
     * 0.
     */
    @SerializedName("createTimestamp")
    private long createTimestamp;
    @SerializedName("followTimestamp")
    private long followTimestamp;
    /**
     * When the JSON carries no followed signal, these stay 0 and null, so test them before using
     * them to open the signal.
     */
    @SerializedName("signalUserId")
    private int signalUserId;
    @SerializedName("signalAccount")
    private String signalAccount;
    @SerializedName("signalServerId")
    private int signalServerId;
    @SerializedName("signalName")
    private String signalName;
    /**
     * Money values are doubles, so they carry floating-point rounding; format them for display
     * rather than printing them raw.
     */
    @SerializedName("equity")
    private double equity;
    @SerializedName("floating")
    private double floating;
    @SerializedName("totalProfit")
    private double totalProfit;
    @SerializedName("investment")
    private double investment;
    @SerializedName("followRatio")
    private double followRatio;
    /**
     * Two separate keys rather than one signed range; each is read as is, with no check that one
     * is above the other.
     */
    @SerializedName("maximumProfit")
    private double maximumProfit;
    @SerializedName("maximumLoss")
    private double maximumLoss;
    @SerializedName("profitByFollowing")
    private double profitByFollowing;
    /**
     * An int read as is, and 0 both when the server sends 0 and when the key is missing.
     */
    @SerializedName("followHistoryCount")
    private int followHistoryCount;

    /**
     * The accessors below copy nothing and check nothing: a getter returns the stored field and a
     * setter replaces it, so string getters may return null.
     */
    public int getFollowerUserId() {
        return followerUserId;
    }

    public void setFollowerUserId(int followerUserId) {
        this.followerUserId = followerUserId;
    }

    public String getFollowerAccount() {
        return followerAccount;
    }

    public void setFollowerAccount(String followerAccount) {
        this.followerAccount = followerAccount;
    }

    public int getFollowerServerId() {
        return followerServerId;
    }

    public void setFollowerServerId(int followerServerId) {
        this.followerServerId = followerServerId;
    }

    public String getFollowerTradeCurrency() {
        return followerTradeCurrency;
    }

    public void setFollowerTradeCurrency(String followerTradeCurrency) {
        this.followerTradeCurrency = followerTradeCurrency;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public long getFollowTimestamp() {
        return followTimestamp;
    }

    public void setFollowTimestamp(long followTimestamp) {
        this.followTimestamp = followTimestamp;
    }

    public int getSignalUserId() {
        return signalUserId;
    }

    public void setSignalUserId(int signalUserId) {
        this.signalUserId = signalUserId;
    }

    public String getSignalAccount() {
        return signalAccount;
    }

    public void setSignalAccount(String signalAccount) {
        this.signalAccount = signalAccount;
    }

    public int getSignalServerId() {
        return signalServerId;
    }

    public void setSignalServerId(int signalServerId) {
        this.signalServerId = signalServerId;
    }

    public String getSignalName() {
        return signalName;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    /**
     * These results are independent keys; nothing in this class computes one from another, so
     * totalProfit need not equal profitByFollowing.
     */
    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public double getFloating() {
        return floating;
    }

    public void setFloating(double floating) {
        this.floating = floating;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getInvestment() {
        return investment;
    }

    public void setInvestment(double investment) {
        this.investment = investment;
    }

    public double getFollowRatio() {
        return followRatio;
    }

    public void setFollowRatio(double followRatio) {
        this.followRatio = followRatio;
    }

    public double getMaximumProfit() {
        return maximumProfit;
    }

    public void setMaximumProfit(double maximumProfit) {
        this.maximumProfit = maximumProfit;
    }

    public double getMaximumLoss() {
        return maximumLoss;
    }

    public void setMaximumLoss(double maximumLoss) {
        this.maximumLoss = maximumLoss;
    }

    public double getProfitByFollowing() {
        return profitByFollowing;
    }

    public void setProfitByFollowing(double profitByFollowing) {
        this.profitByFollowing = profitByFollowing;
    }

    /**
     * Like every int field here, Gson fails the parse if the JSON sends a fractional number for
     * this key.
     */
    public int getFollowHistoryCount() {
        return followHistoryCount;
    }

    public void setFollowHistoryCount(int followHistoryCount) {
        this.followHistoryCount = followHistoryCount;
    }
}
