/*
 * Carries one follow record as Gson reads it from a follower-list page: who follows, which signal
 * is followed, when the follow ran and what it earned. Each field maps to the JSON key in its
 * annotation and has a plain getter and setter with no logic between them. A key missing from the
 * JSON leaves its number at 0 and its string at null, so a reader checks strings before use.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * One follow of a signal (current or ended): the follower's account and the signal followed, amounts and times in seconds.
 */
public class FollowListBean {

    /**
     * The follower group and the signal group each have a user id, account and server id of the
     * same types, so a swapped getter still compiles; keep the prefixes matched when reading them.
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
     * These two keys have no prefix, unlike signalSmallAvatarUrl, which carries the signal's own
     * picture.
     */
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;
    @SerializedName("nationalCode")
    private String nationalCode;
    @SerializedName("signalUserId")
    private int signalUserId;
    @SerializedName("signalAccount")
    private String signalAccount;
    @SerializedName("signalServerId")
    private int signalServerId;
    @SerializedName("signalName")
    private String signalName;
    @SerializedName("signalSmallAvatarUrl")
    private String signalSmallAvatarUrl;
    /**
     * Both times are seconds; the length of a follow is stopTimestamp minus followTimestamp, for
     * example 173800 - 1000 = 172800 s, which is two days of 86400 s. Multiply by 1000 before
     * passing either value to a millisecond API such as java.util.Date.
     */
    @SerializedName("followTimestamp")
    private long followTimestamp;
    /**
     * A follow that has no stop time in the JSON keeps the long default of 0 here, so check for 0
     * before subtracting, or the result is a large negative span.
     */
    @SerializedName("stopTimestamp")
    private long stopTimestamp;
    /**
     * Money and ratio values are doubles, so sums and comparisons carry floating-point rounding;
     * format them for display rather than printing them raw.
     */
    @SerializedName("investment")
    private double investment;
    @SerializedName("followRatio")
    private double followRatio;
    @SerializedName("profitByFollowing")
    private double profitByFollowing;
    @SerializedName("profitSharingRatio")
    private double profitSharingRatio;
    /**
     * Declared int, so Gson fails the whole parse if the JSON sends a fractional number for this
     * key.
     */
    @SerializedName("settlementCycle")
    private int settlementCycle;
    @SerializedName("stopEquity")
    private double stopEquity;
    @SerializedName("ordersByFollowing")
    private int ordersByFollowing;
    /**
     * Two separate keys rather than one signed range; each is read as is, with no check that one
     * is above the other.
     */
    @SerializedName("maximumProfit")
    private double maximumProfit;
    @SerializedName("maximumLoss")
    private double maximumLoss;

    /**
     * The accessors below copy nothing and check nothing: a getter returns the stored field and a
     * setter replaces it, so a string read here may be null.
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

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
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

    public String getSignalSmallAvatarUrl() {
        return signalSmallAvatarUrl;
    }

    public void setSignalSmallAvatarUrl(String signalSmallAvatarUrl) {
        this.signalSmallAvatarUrl = signalSmallAvatarUrl;
    }

    public long getFollowTimestamp() {
        return followTimestamp;
    }

    public void setFollowTimestamp(long followTimestamp) {
        this.followTimestamp = followTimestamp;
    }

    public long getStopTimestamp() {
        return stopTimestamp;
    }

    public void setStopTimestamp(long stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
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

    public double getProfitByFollowing() {
        return profitByFollowing;
    }

    public void setProfitByFollowing(double profitByFollowing) {
        this.profitByFollowing = profitByFollowing;
    }

    public double getProfitSharingRatio() {
        return profitSharingRatio;
    }

    public void setProfitSharingRatio(double profitSharingRatio) {
        this.profitSharingRatio = profitSharingRatio;
    }

    public int getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(int settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public double getStopEquity() {
        return stopEquity;
    }

    public void setStopEquity(double stopEquity) {
        this.stopEquity = stopEquity;
    }

    public int getOrdersByFollowing() {
        return ordersByFollowing;
    }

    public void setOrdersByFollowing(int ordersByFollowing) {
        this.ordersByFollowing = ordersByFollowing;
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
}
