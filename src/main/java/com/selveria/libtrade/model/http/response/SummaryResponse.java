/*
 * Holds account-level figures as a flat set of private fields, each exposed through one getter and
 * one setter, with no logic of its own: amounts and margins as doubles, counts and identifiers as
 * ints, labels as strings, two boolean flags and three nullable Long times. No field carries a
 * serialization annotation, so a binder that maps by field name, such as Gson, matches keys to
 * these names exactly, and renaming a field changes the key it expects. equals and hashCode are
 * not overridden, so two instances are equal only when they are the same object.
 */
package com.selveria.libtrade.model.http.response;

/**
 * Every primitive field stays 0, 0.0 or false until set, so an unset figure reads the same as a
 * real zero; only the String and Long fields can show absence as null.
 */
public class SummaryResponse {
    private String account;
    private double commission;
    private double adjustment;
    private double credit;
    private double profitability;
    private double floatingProfit;
    private double lots;
    private double received;
    private double sent;
    private double balanceWithdrawal;
    private double withdrawalRefund;
    /**
     * The counts are plain ints with no check, so negative values are kept as given.
     */
    private int buyCount;
    private int sellCount;
    /**
     * balance, equity, freeMargin and marginLevel are independent fields; setting one does not
     * recompute the others.
     */
    private double balance;
    private double equity;
    private double freeMargin;
    private double marginLevel;
    private double marginRequirement;
    private String tradeCurrency;
    private String tradePlatform;
    /**
     * serverId and serverName are set separately, and nothing here ties one to the other.
     */
    private int serverId;
    private String serverName;
    /**
     * leverage is an int, so a fractional leverage cannot be held.
     */
    private int leverage;
    private String accountType;
    private String accountTypeName;
    /**
     * Both flags are primitive booleans read through isEnable and isReadonly, so bean tools see
     * properties named enable and readonly.
     */
    private boolean enable;
    private boolean readonly;
    private String model;
    private double deposit;

    /**
     * These three times are boxed Long, so they can hold null where the doubles above cannot; null
     * means never set or bound as null.
     */
    private Long openTime;
    private Long firstTradeTime;
    private Long lastTradesTime;

    private String name;

    private double totalCredit;

    private double closedProfit;

    private double swaps;
    /**
     * weeks is kept as a String and returned unparsed.
     */
    private String weeks;
    private int timeZone;
    private double totalProfit;
    private double totalNegativeBalance;
    private double averageProfit;
    private double averageLoss;

    private int historyCount;
    private int status;

    private double mtProfit;
    private double swapFree;

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public double getAverageLoss() {
        return averageLoss;
    }

    public double getAverageProfit() {
        return averageProfit;
    }

    public double getBalance() {
        return balance;
    }

    public double getBalanceWithdrawal() {
        return balanceWithdrawal;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public double getClosedProfit() {
        return closedProfit;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getEquity() {
        return equity;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws a
     * NullPointerException when no time is held.
     */
    public Long getFirstTradeTime() {
        return firstTradeTime;
    }

    public double getFloatingProfit() {
        return floatingProfit;
    }

    public double getFreeMargin() {
        return freeMargin;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    /**
     * Follows the same null rule as getFirstTradeTime.
     */
    public Long getLastTradesTime() {
        return lastTradesTime;
    }

    public int getLeverage() {
        return leverage;
    }

    public double getLots() {
        return lots;
    }

    public double getMarginLevel() {
        return marginLevel;
    }

    public double getMarginRequirement() {
        return marginRequirement;
    }

    public String getModel() {
        return model;
    }

    public double getMtProfit() {
        return mtProfit;
    }

    public String getName() {
        return name;
    }

    /**
     * Follows the same null rule; an expression such as getOpenTime() + 1000 throws a
     * NullPointerException when openTime is null.
     */
    public Long getOpenTime() {
        return openTime;
    }

    public double getProfitability() {
        return profitability;
    }

    public double getReceived() {
        return received;
    }

    public int getSellCount() {
        return sellCount;
    }

    public double getSent() {
        return sent;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public int getStatus() {
        return status;
    }

    public double getSwapFree() {
        return swapFree;
    }

    public double getSwaps() {
        return swaps;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public double getTotalCredit() {
        return totalCredit;
    }

    public double getTotalNegativeBalance() {
        return totalNegativeBalance;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public String getTradePlatform() {
        return tradePlatform;
    }

    public String getWeeks() {
        return weeks;
    }

    public double getWithdrawalRefund() {
        return withdrawalRefund;
    }

    /**
     * Returns false when the flag was never set, because the field is a primitive boolean.
     */
    public boolean isEnable() {
        return enable;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public void setAverageLoss(double averageLoss) {
        this.averageLoss = averageLoss;
    }

    public void setAverageProfit(double averageProfit) {
        this.averageProfit = averageProfit;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceWithdrawal(double balanceWithdrawal) {
        this.balanceWithdrawal = balanceWithdrawal;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setClosedProfit(double closedProfit) {
        this.closedProfit = closedProfit;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * credit and totalCredit are separate fields, and setting one leaves the other unchanged.
     */
    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    /**
     * Accepts null, which getFirstTradeTime then returns unchanged.
     */
    public void setFirstTradeTime(Long firstTradeTime) {
        this.firstTradeTime = firstTradeTime;
    }

    public void setFloatingProfit(double floatingProfit) {
        this.floatingProfit = floatingProfit;
    }

    public void setFreeMargin(double freeMargin) {
        this.freeMargin = freeMargin;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    /**
     * Accepts null in the same way as setFirstTradeTime.
     */
    public void setLastTradesTime(Long lastTradesTime) {
        this.lastTradesTime = lastTradesTime;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public void setLots(double lots) {
        this.lots = lots;
    }

    public void setMarginLevel(double marginLevel) {
        this.marginLevel = marginLevel;
    }

    public void setMarginRequirement(double marginRequirement) {
        this.marginRequirement = marginRequirement;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMtProfit(double mtProfit) {
        this.mtProfit = mtProfit;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A primitive long passed here is autoboxed; passing null clears the stored time.
     */
    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public void setProfitability(double profitability) {
        this.profitability = profitability;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setReceived(double received) {
        this.received = received;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setSent(double sent) {
        this.sent = sent;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSwapFree(double swapFree) {
        this.swapFree = swapFree;
    }

    public void setSwaps(double swaps) {
        this.swaps = swaps;
    }

    /**
     * The int is stored as given, with no range check.
     */
    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setTotalCredit(double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public void setTotalNegativeBalance(double totalNegativeBalance) {
        this.totalNegativeBalance = totalNegativeBalance;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public void setTradePlatform(String tradePlatform) {
        this.tradePlatform = tradePlatform;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * Like the other setters it assigns without validation, so negative or NaN amounts are stored
     * and returned as they are.
     */
    public void setWithdrawalRefund(double withdrawalRefund) {
        this.withdrawalRefund = withdrawalRefund;
    }
}
