/*
 * Carries a snapshot of account figures pushed over the websocket, such as floating profit, net
 * value, free and used margin, balance and credit, each paired with a flag that records whether it
 * was updated. Values arrive either through Gson, which maps the JSON keys onto the fields, or
 * through setData, which stores one figure chosen by a WitchData constant and raises its flag in
 * the same step. Readers check the isXxxChanged flags to pick which figures to use, and reset
 * clears the flags and amounts so the object can collect the next round. The boolean constructor
 * raises the nine per-value flags at once for an initial full snapshot.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * description ：websocket data change
 */

public class OrderDataChange {

    /**
     * Raised only by setMarginLevel or setMarginLevelChanged; setData has no margin-level branch,
     * and neither the boolean constructor nor reset touches this flag.
     */
    private boolean marginLevelChanged;

    @SerializedName("floatProfit")
    private double floatProfit;

    @SerializedName("netValue")
    private double netValue;

    @SerializedName("canUseMargin")
    private double canUseMargin;

    @SerializedName("usedMargin")
    private double usedMargin;

    @SerializedName("totalProfit")
    private double totalProfit;

    @SerializedName("balance")
    private double balance;

    @SerializedName("openProfit")
    private double openProfit;

    @SerializedName("credit")
    private double credit;

    /**
     * Has no explicit JSON name, so Gson reads it under the field name itself; code sets it
     * through setData with WitchData.commission or through setCommission.
     */
    private double commission;

    @SerializedName("floatProfitChanged")
    private boolean floatProfitChanged;

    @SerializedName("netValueChanged")
    private boolean netValueChanged;

    @SerializedName("canUseMarginChanged")
    private boolean canUseMarginChanged;

    @SerializedName("usedMarginChanged")
    private boolean usedMarginChanged;

    @SerializedName("totalProfitChanged")
    private boolean totalProfitChanged;

    @SerializedName("balanceChanged")
    private boolean balanceChanged;

    @SerializedName("openProfitChanged")
    private boolean openProfitChanged;

    private boolean creditChanged;
    private boolean commissionChanged;

    /**
     * Starts at -1 rather than 0, and reset puts -1 back, so a count of 0 from the server stays
     * distinguishable from no count received yet.
     */
    @SerializedName("positionCount")
    private int positionCount = -1;

    /**
     * Uses the same -1 starting value as positionCount, and reset restores it.
     */
    @SerializedName("volume")
    private double volume = -1;

    /**
     * The JSON key is the capitalised "Timezone"; getTimeZone and getTimezone, and setTimeZone and
     * setTimezone, are two spellings that reach this one field.
     */
    @SerializedName("Timezone")
    private int Timezone = 0;

    @SerializedName("mt4Account")
    private String mt4Account = "";

    /**
     * Kept as text rather than a number, and it is the only figure whose plain setter also raises
     * its changed flag.
     */
    private String marginLevel = "";

    /**
     * Passing true marks every per-value flag except marginLevelChanged as changed, so a consumer
     * treats all of those figures as fresh.
     */
    public OrderDataChange(boolean isInit) {
        floatProfitChanged = isInit;
        netValueChanged = isInit;
        canUseMarginChanged = isInit;
        usedMarginChanged = isInit;
        totalProfitChanged = isInit;
        balanceChanged = isInit;
        openProfitChanged = isInit;
        creditChanged = isInit;
        commissionChanged = isInit;
    }

    /**
     * Gson calls a no-argument constructor when one exists, which lets the field initializers
     * (positionCount and volume at -1, the empty strings) take effect on parsed objects.
     */
    public OrderDataChange() {
    }

    public double getBalance() {
        return balance;
    }

    public double getCanUseMargin() {
        return canUseMargin;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    public double getFloatProfit() {
        return floatProfit;
    }

    /**
     * Turns a null margin level, which setMarginLevel or Gson may store, into an empty string so
     * callers never receive null.
     */
    public String getMarginLevel() {
        return marginLevel == null ? "" : marginLevel;
    }

    public String getMt4Account() {
        return mt4Account;
    }

    public double getNetValue() {
        return netValue;
    }

    public double getOpenProfit() {
        return openProfit;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public int getTimeZone() {
        return Timezone;
    }

    public int getTimezone() {
        return Timezone;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public double getUsedMargin() {
        return usedMargin;
    }

    public double getVolume() {
        return volume;
    }

    public boolean isBalanceChanged() {
        return balanceChanged;
    }

    public boolean isCanUseMarginChanged() {
        return canUseMarginChanged;
    }

    public boolean isCommissionChanged() {
        return commissionChanged;
    }

    public boolean isCreditChanged() {
        return creditChanged;
    }

    public boolean isFloatProfitChanged() {
        return floatProfitChanged;
    }

    public boolean isMarginLevelChanged() {
        return marginLevelChanged;
    }

    public boolean isNetValueChanged() {
        return netValueChanged;
    }

    public boolean isOpenProfitChanged() {
        return openProfitChanged;
    }

    public boolean isTotalProfitChanged() {
        return totalProfitChanged;
    }

    public boolean isUsedMarginChanged() {
        return usedMarginChanged;
    }

    /**
     * Stores one figure and raises its flag together, so a caller cannot update a value without
     * marking it changed. WitchData.marginLevel matches no case and leaves the object as it was,
     * because margin level is set as a string through setMarginLevel. Example:
     * setData(WitchData.balance, 1500.0) sets balance to 1500.0 and balanceChanged to true, and
     * leaves every other field untouched.
     */
    public void setData(WitchData witchData, double data) {
        switch (witchData) {
            case floatProfit:
                floatProfitChanged = true;
                floatProfit = data;
                break;
            case netValue:
                netValueChanged = true;
                netValue = data;
                break;
            case canUseMargin:
                canUseMarginChanged = true;
                canUseMargin = data;
                break;
            case usedMargin:
                usedMarginChanged = true;
                usedMargin = data;
                break;
            case totalProfit:
                totalProfitChanged = true;
                totalProfit = data;
                break;
            case balance:
                balanceChanged = true;
                balance = data;
                break;
            case openProfit:
                openProfitChanged = true;
                openProfit = data;
                break;
            case credit:
                creditChanged = true;
                credit = data;
                break;
            case commission:
                commissionChanged = true;
                commission = data;
                break;
        }
    }

    /**
     * Returns the object to its empty state. It clears seven of the changed flags, sets the
     * amounts to 0, sets positionCount and volume back to -1 and empties the strings.
     * creditChanged, commissionChanged, marginLevelChanged, commission and Timezone are not
     * touched and keep their current values.
     */
    public void reset() {
        floatProfitChanged = false;
        netValueChanged = false;
        canUseMarginChanged = false;
        usedMarginChanged = false;
        totalProfitChanged = false;
        balanceChanged = false;
        openProfitChanged = false;
        positionCount = -1;
        volume = -1;
        // openProfit goes back to 0 like the other amounts, matching its field default
        // before any data arrives.
        openProfit = 0;
        mt4Account = "";
        marginLevel = "";
        floatProfit = 0;
        netValue = 0;
        canUseMargin = 0;
        usedMargin = 0;
        totalProfit = 0;
        balance = 0;
        credit = 0;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceChanged(boolean balanceChanged) {
        this.balanceChanged = balanceChanged;
    }

    public void setCanUseMargin(double canUseMargin) {
        this.canUseMargin = canUseMargin;
    }

    public void setCanUseMarginChanged(boolean canUseMarginChanged) {
        this.canUseMarginChanged = canUseMarginChanged;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCommissionChanged(boolean commissionChanged) {
        this.commissionChanged = commissionChanged;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setCreditChanged(boolean creditChanged) {
        this.creditChanged = creditChanged;
    }

    public void setFloatProfit(double floatProfit) {
        this.floatProfit = floatProfit;
    }

    public void setFloatProfitChanged(boolean floatProfitChanged) {
        this.floatProfitChanged = floatProfitChanged;
    }

    /**
     * Unlike the other value setters, this one also raises marginLevelChanged; a null argument is
     * accepted and later read back as an empty string.
     */
    public void setMarginLevel(String marginLevel) {
        marginLevelChanged = true;
        this.marginLevel = marginLevel;
    }

    public void setMarginLevelChanged(boolean marginLevelChanged) {
        this.marginLevelChanged = marginLevelChanged;
    }

    public void setMt4Account(String mt4Account) {
        this.mt4Account = mt4Account;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public void setNetValueChanged(boolean netValueChanged) {
        this.netValueChanged = netValueChanged;
    }

    public void setOpenProfit(double openProfit) {
        this.openProfit = openProfit;
    }

    public void setOpenProfitChanged(boolean openProfitChanged) {
        this.openProfitChanged = openProfitChanged;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public void setTimeZone(int timezone) {
        Timezone = timezone;
    }

    public void setTimezone(int timezone) {
        Timezone = timezone;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalProfitChanged(boolean totalProfitChanged) {
        this.totalProfitChanged = totalProfitChanged;
    }

    public void setUsedMargin(double usedMargin) {
        this.usedMargin = usedMargin;
    }

    public void setUsedMarginChanged(boolean usedMarginChanged) {
        this.usedMarginChanged = usedMarginChanged;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Lists the numeric figures, their flags, positionCount and volume; credit, commission, margin
     * level, account and time zone are left out of the text.
     */
    @Override
    public String toString() {
        return "OrderDataChange{" +
                "floatProfit=" + floatProfit +
                ", netValue=" + netValue +
                ", canUseMargin=" + canUseMargin +
                ", usedMargin=" + usedMargin +
                ", totalProfit=" + totalProfit +
                ", balance=" + balance +
                ", openProfit=" + openProfit +
                ", floatProfitChanged=" + floatProfitChanged +
                ", netValueChanged=" + netValueChanged +
                ", canUseMarginChanged=" + canUseMarginChanged +
                ", usedMarginChanged=" + usedMarginChanged +
                ", totalProfitChanged=" + totalProfitChanged +
                ", balanceChanged=" + balanceChanged +
                ", openProfitChanged=" + openProfitChanged +
                ", positionCount=" + positionCount +
                ", volume=" + volume +
                '}';
    }

    /**
     * 服务器返回字段
     */

    public enum WitchData {
        /**
         * Names the figures setData can target; each constant matches the field it updates, except
         * marginLevel, which setData does not handle.
         */
        floatProfit, netValue, canUseMargin, usedMargin, totalProfit, balance,
        openProfit, marginLevel, credit, commission
    }
}
