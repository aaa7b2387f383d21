/*
 * Holds the home page reply for a signal-source user as a plain Gson-mapped bean. Each private
 * field is bound to a JSON key through @SerializedName, and Gson fills the fields directly by
 * reflection when the reply is parsed. The public getter and setter pairs only read or replace a
 * field, with no checks or conversions. Keys missing from the JSON leave Java defaults, so numbers
 * read 0, booleans false, and the strings and the list null.
 */
package com.selveria.followtraders.bean.response;

import com.selveria.basic.bean.response.FollowingListBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <pre>
 *     desc   : 信号源，用户主页 返回参数
 * </pre>
 */
public class UserShowInfoSignalResponse {

    /**
     * 创建时间
     */
    @SerializedName("createTimestamp")
    private long createTimestamp;

    /**
     * 用户昵称
     */
    @SerializedName("name")
    private String name;

    /**
     * 跟单账号
     */
    @SerializedName("account")
    private String account;

    /**
     * 跟单总利润
     */
    @SerializedName("profitByFollowing")
    private double profitByFollowing;

    /**
     * 是否已收藏
     */
    @SerializedName("favorite")
    private boolean favorite;

    /**
     * 用户头像
     */
    @SerializedName("avatarUrl")
    private String avatarUrl;

    /**
     * Must arrive as a JSON string, or as a number or boolean that Gson turns into text; an array
     * or object under this key makes the whole parse fail. Nothing in the class relates it to
     * followingList, so each is filled only from its own key.
     */
    @SerializedName("followingListJson")
    private String followingListJson;

    /**
     * 分润比例
     */
    @SerializedName("profitSharingRatio")
    private double profitSharingRatio;

    /**
     * Null when the key is absent and an empty list when the JSON array is empty, so callers must
     * test for null before iterating; each element is built as a FollowingListBean from the other
     * package.
     */
    @SerializedName("followingList")
    private List<FollowingListBean> followingList;


    /**
     * Held as int and separate from userId below; a JSON value with a fraction or outside the int
     * range makes Gson reject the reply instead of truncating it.
     */
    @SerializedName("id")
    private int id;

    /**
     * 跟单数量
     */
    @SerializedName("followingCount")
    private int followingCount;

    /**
     * 最大回撤
     */
    @SerializedName("maxDD")
    private double maxDD;

    /**
     * 总收益
     */
    @SerializedName("totalProfit")
    private double totalProfit;

    /**
     * 用户图片
     */
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;

    /**
     * 结算周期
     */
    @SerializedName("settlementCycle")
    private int settlementCycle;

    /**
     * Reads false when the key is missing, the same as an explicit false, so the two cases can't
     * be told apart here.
     */
    @SerializedName("displayDetail")
    private boolean displayDetail;

    /**
     * 国别码
     */
    @SerializedName("nationalCode")
    private String nationalCode;

    /**
     * 访客数
     */
    @SerializedName("views")
    private int views;

    /**
     * 最小出资
     */
    @SerializedName("minimumInvestment")
    private double minimumInvestment;

    /**
     * 用户背景
     */
    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("followingAccount")
    private String followingAccount;

    @SerializedName("followingAmount")
    private double followingAmount;

    @SerializedName("description")
    private String description;

    /**
     * Held as long here, while the nested signal and follower beans in the profit-sharing reply
     * hold serverId as int, so copying from this field to those needs a cast.
     */
    @SerializedName("serverId")
    private long serverId;

    @SerializedName("tradeCurrency")
    private String tradeCurrency;

    @SerializedName("userId")
    private int userId;

    /**
     * Stored as a double like the other amounts, so values carry binary floating-point rounding;
     * nothing here rounds or formats them.
     */
    @SerializedName("equity")
    private double equity;

    /**
     * Returns the number exactly as received; no unit or time-zone conversion is applied.
     */
    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getProfitByFollowing() {
        return profitByFollowing;
    }

    public void setProfitByFollowing(double profitByFollowing) {
        this.profitByFollowing = profitByFollowing;
    }

    /**
     * Gson binds by field, not by accessor, so the is prefix here has no effect on the JSON key,
     * which stays favorite.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getFollowingListJson() {
        return followingListJson;
    }

    public void setFollowingListJson(String followingListJson) {
        this.followingListJson = followingListJson;
    }

    public double getProfitSharingRatio() {
        return profitSharingRatio;
    }

    public void setProfitSharingRatio(double profitSharingRatio) {
        this.profitSharingRatio = profitSharingRatio;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this response.
     */
    public List<FollowingListBean> getFollowingList() {
        return followingList;
    }

    /**
     * Keeps the passed reference as is; passing null clears the list, and later getFollowingList
     * calls return null.
     */
    public void setFollowingList(List<FollowingListBean> followingList) {
        this.followingList = followingList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public double getMaxDD() {
        return maxDD;
    }

    public void setMaxDD(double maxDD) {
        this.maxDD = maxDD;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public int getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(int settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public boolean isDisplayDetail() {
        return displayDetail;
    }

    public void setDisplayDetail(boolean displayDetail) {
        this.displayDetail = displayDetail;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public double getMinimumInvestment() {
        return minimumInvestment;
    }

    public void setMinimumInvestment(double minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFollowingAccount() {
        return followingAccount;
    }

    public void setFollowingAccount(String followingAccount) {
        this.followingAccount = followingAccount;
    }

    public double getFollowingAmount() {
        return followingAmount;
    }

    public void setFollowingAmount(double followingAmount) {
        this.followingAmount = followingAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }
}
