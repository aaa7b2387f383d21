/*
 * Mutable holder for one account record with an account string, currencies, group, times, codes
 * and money figures. Money figures use boxed Double, so each may be null, while the int and long
 * fields default to zero. A caller that unboxes, as in double b = r.getBalance(), gets a
 * NullPointerException when balance was never set.
 */
package com.selveria.componentmember.bean.response;

public class TradeAccountResponse {
    private String account;
    private String accountTypeName;
    /**
     * Balance through exchangeRate are boxed so that an absent value stays null instead of
     * becoming 0.0; volume and withdrawal below follow the same rule.
     */
    private Double balance;
    private Double deposit;
    private Double equity;
    private Double exchangeRate;
    private String fundCurrency;
    private String groupName;
    /**
     * groupType, role, status and type are int codes stored as given, and their values are not
     * checked here.
     */
    private int groupType;
    /**
     * Both times are long values stored as given, with no unit conversion in this class.
     */
    private long lastTradeTime;
    private long openTime;
    private int role;
    private int status;
    private String tradeCurrency;
    private int type;
    private int userId;
    private Double volume;
    private Double withdrawal;

    public String getAccount() {
        return account;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    /**
     * Returns the stored reference, which is null until setBalance or a parser assigns it, so
     * compare against null before arithmetic.
     */
    public Double getBalance() {
        return balance;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getEquity() {
        return equity;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public long getLastTradeTime() {
        return lastTradeTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getWithdrawal() {
        return withdrawal;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    /**
     * Accepts null, which returns the balance to absent.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setEquity(Double equity) {
        this.equity = equity;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setLastTradeTime(long lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * As with balance, passing null leaves volume absent rather than zero.
     */
    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setWithdrawal(Double withdrawal) {
        this.withdrawal = withdrawal;
    }
}
