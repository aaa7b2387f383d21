/*
 * Holds one position record bound from JSON by Gson through @SerializedName keys, plus one extra
 * AssetsResponse.PositionProfitBean reference attached through its own setter. Data passes through
 * plain getters and setters without checks. equals and hashCode reduce identity to positionID and
 * symbol, so refreshed copies of the same position compare equal while price, profit and volume
 * change.
 */
package com.selveria.libtrade.model.http.response;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class PositionOrderItemResponse {

    @SerializedName("action")
    private int action;
    @SerializedName("comment")
    private String comment;
    @SerializedName("commission")
    private double commission;
    @SerializedName("contractSize")
    private double contractSize;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("digits")
    private int digits;
    @SerializedName("login")
    private int login;
    /**
     * positionID and symbol are the whole key for equals and hashCode; changing either through a
     * setter while the object is stored in a hash-based collection leaves it filed under its old
     * hash.
     */
    @SerializedName("positionID")
    private long positionID;
    @SerializedName("price")
    private double price;
    @SerializedName("priceCurrent")
    private double priceCurrent;
    @SerializedName("priceSL")
    private double priceSL;
    @SerializedName("priceTP")
    private double priceTP;
    @SerializedName("profit")
    private double profit;
    @SerializedName("rateMargin")
    private double rateMargin;
    @SerializedName("rateProfit")
    private double rateProfit;
    @SerializedName("swap")
    private double swap;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("volume")
    private double volume;

    private AssetsResponse.PositionProfitBean mPositionProfitBean;

    public int getAction() {
        return action;
    }

    public String getComment() {
        return comment;
    }

    public double getCommission() {
        return commission;
    }

    public double getContractSize() {
        return contractSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDigits() {
        return digits;
    }

    public int getLogin() {
        return login;
    }

    public long getPositionID() {
        return positionID;
    }

    /**
     * Returns null until a value is set or bound, and dereferencing it before then throws a
     * NullPointerException.
     */
    public AssetsResponse.PositionProfitBean getPositionProfitBean() {
        return mPositionProfitBean;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceCurrent() {
        return priceCurrent;
    }

    public double getPriceSL() {
        return priceSL;
    }

    public double getPriceTP() {
        return priceTP;
    }

    public double getProfit() {
        return profit;
    }

    public double getRateMargin() {
        return rateMargin;
    }

    public double getRateProfit() {
        return rateProfit;
    }

    public double getSwap() {
        return swap;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getVolume() {
        return volume;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setContractSize(double contractSize) {
        this.contractSize = contractSize;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setPositionID(long positionID) {
        this.positionID = positionID;
    }

    /**
     * Stores the given reference as is, including null; this field takes no part in equals or
     * hashCode.
     */
    public void setPositionProfitBean(AssetsResponse.PositionProfitBean positionProfitBean) {
        mPositionProfitBean = positionProfitBean;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceCurrent(double priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    public void setPriceSL(double priceSL) {
        this.priceSL = priceSL;
    }

    public void setPriceTP(double priceTP) {
        this.priceTP = priceTP;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setRateMargin(double rateMargin) {
        this.rateMargin = rateMargin;
    }

    public void setRateProfit(double rateProfit) {
        this.rateProfit = rateProfit;
    }

    public void setSwap(double swap) {
        this.swap = swap;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // instanceof rejects null and other types but accepts subclasses of this class.
        if (!(o instanceof PositionOrderItemResponse)) return false;
        PositionOrderItemResponse r = (PositionOrderItemResponse) o;
        // positionID is boxed to Long and compared with equals, which compares values, so 7L on
        // both sides matches even as distinct Long objects; Objects.equal also treats two null
        // symbols as equal, so two records with positionID 7 and no symbol match.
        return Objects.equal(getPositionID(), r.getPositionID())
                && Objects.equal(getSymbol(), r.getSymbol());
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals, so equal positions always share a hash code.
        return Objects.hashCode(getPositionID(), getSymbol());
    }
}
