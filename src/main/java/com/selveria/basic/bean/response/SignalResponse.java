/*
 * Holds one followable trading account's profile and figures: equity, profit, sharing ratio,
 * follower count and the list of followings. Gson maps every field by its exact name, since no
 * field has an annotation. Money figures are doubles, while ids, counts and the creation time are
 * ints. Each accessor reads or writes its field directly, and keys missing from the JSON leave 0,
 * false or null.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class SignalResponse {

    /**
     * account : test_account
     * avatarUrl :
     * coverUrl :
     * createTimestamp : 1564123869
     * description : description
     * equity : 50000
     * followingAccount : 1001
     * followingAmount : 1000
     * followingCount : 0
     * followingList : [{"costAmount":1000.3,"costCurrency":"RUB","followingAccount":"1234","followingCurrency":"RUB","followingNo":1,"profit":10,"profitRate":60,"profitSharingAmount":10,"sharingAmount":100}]
     * maxDD : 10
     * minimumInvestment : 1000
     * name : test
     * nationalCode : areaCode
     * profitSharingAmount : 0
     * profitSharingRatio : 20
     * serverId : 1001
     * smallAvatarUrl :
     * totalProfit : 60
     * tradeCurrency : USD
     * userId : 32
     * serverName : 11
     */

    private double equity;
    /**
     * serverId is an int; the sample's "serverName" key has no field, so Gson drops it.
     */
    private int serverId;
    private String smallAvatarUrl;
    private String account;
    /**
     * An int holds at most 2147483647; a larger number in the JSON makes Gson fail to parse rather
     * than wrap, while the sample's ten digits fit.
     */
    private int createTimestamp;
    private String tradeCurrency;
    private int userId;
    private String description;
    /**
     * A String field; when the JSON sends a number here, as in the sample, Gson stores its text.
     */
    private String followingAccount;
    private double profitSharingAmount;
    private String avatarUrl;
    private String nationalCode;
    /**
     * Null when "followingList" is absent; nothing here replaces it with an empty list.
     */
    private List<FollowingListBean> followingList;
    private String name;
    private double followingAmount;
    /**
     * Declared int, so a fractional value in the JSON such as 10.5 makes parsing fail, unlike the
     * double fields around it.
     */
    private int maxDD;
    private double totalProfit;
    private int followingCount;
    private String coverUrl;
    /**
     * A double, so a sample value of 20 is stored as 20.0.
     */
    private double profitSharingRatio;
    private double minimumInvestment;
    /**
     * Not in the sample JSON; stays 0 unless the response sends "signalId".
     */
    private int signalId;

    /**
     * These five fields are also not in the sample; missing keys leave 0 or false, which would
     * show as "not a favorite" or "no detail".
     */
    private int views;
    private boolean favorite;
    private boolean displayDetail;
    private double profitByFollowing;
    private int settlementCycle;

    /**
     * Every getter and setter below reads or writes one field with no conversion, check or
     * default.
     */
    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the raw int exactly as parsed, with no time zone or unit conversion.
     */
    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public double getEquity() {
        return equity;
    }

    public String getFollowingAccount() {
        return followingAccount;
    }

    public double getFollowingAmount() {
        return followingAmount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    /**
     * Returns the list itself, so a caller that changes it also changes this object's state.
     */
    public List<FollowingListBean> getFollowingList() {
        return followingList;
    }

    public int getMaxDD() {
        return maxDD;
    }

    public double getMinimumInvestment() {
        return minimumInvestment;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public double getProfitSharingAmount() {
        return profitSharingAmount;
    }

    public double getProfitSharingRatio() {
        return profitSharingRatio;
    }

    public int getServerId() {
        return serverId;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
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

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setFollowingAccount(String followingAccount) {
        this.followingAccount = followingAccount;
    }

    public void setFollowingAmount(double followingAmount) {
        this.followingAmount = followingAmount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setFollowingList(List<FollowingListBean> followingList) {
        this.followingList = followingList;
    }

    public void setMaxDD(int maxDD) {
        this.maxDD = maxDD;
    }

    public void setMinimumInvestment(double minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setProfitSharingAmount(double profitSharingAmount) {
        this.profitSharingAmount = profitSharingAmount;
    }

    public void setProfitSharingRatio(double profitSharingRatio) {
        this.profitSharingRatio = profitSharingRatio;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getViews() {
        return views;
    }

    /**
     * Boolean getters use the is... prefix, matching the field names favorite and displayDetail.
     */
    public boolean isDisplayDetail() {
        return displayDetail;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setDisplayDetail(boolean displayDetail) {
        this.displayDetail = displayDetail;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getSignalId() {
        return signalId;
    }

    public void setSignalId(int signalId) {
        this.signalId = signalId;
    }

    public double getProfitByFollowing() {
        return profitByFollowing;
    }

    public void setProfitByFollowing(double profitByFollowing) {
        this.profitByFollowing = profitByFollowing;
    }

    public int getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(int settlementCycle) {
        this.settlementCycle = settlementCycle;
    }
}
