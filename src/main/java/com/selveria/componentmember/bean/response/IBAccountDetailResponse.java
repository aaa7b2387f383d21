/*
 * Carries the detail figures of one trading account as a mutable holder: every private field has a
 * getter and a setter that read or write it directly, with no validation, conversion or
 * computation. No field is derived from another, so equity, balance, free margin and the other
 * figures agree with each other only as far as the code that fills the object makes them. Numeric
 * primitives start at zero, the String fields and the three Long time fields start at null, and
 * the two booleans start false.
 */
package com.selveria.componentmember.bean.response;

/**
 * Has only the implicit no-argument constructor, so an instance is built empty and then filled
 * field by field through the setters.
 */
public class IBAccountDetailResponse {

    /**
     * Null until set; the getter hands back whatever reference was stored, including null.
     */
    private String model;
    private int leverage;
    /**
     * buyCount, sellCount and historyCount are separate ints; nothing here keeps them in step with
     * each other or with any list of trades.
     */
    private int buyCount;
    private int sellCount;
    /**
     * Boxed Long, unlike the primitive figures, so it can hold null when no time was supplied; a
     * caller that unboxes it, as in long t = getLastTradesTime(), throws NullPointerException in
     * that case.
     */
    private Long lastTradesTime;
    /**
     * Primitive doubles such as this one default to 0.0, so an unset figure and a real zero read
     * back the same; only the Long time fields can signal absence.
     */
    private double freeMargin;
    private double marginRequirement;
    private double swaps;
    private double floatingProfit;
    private double equity;
    private double marginLevel;
    private double profitability;
    private double averageProfit;
    private double averageLoss;
    private Long firstTradeTime;
    private double commission;
    private Long openTime;
    /**
     * Kept as text rather than a number; nothing in this class parses or checks its format.
     */
    private String weeks;
    private int historyCount;
    private String name;
    private String tradePlatform;
    private double balance;
    private String tradeCurrency;
    private String accountType;
    private String accountTypeName;
    /**
     * Stored as a bare int with no range check; its codes are not interpreted anywhere in this
     * class.
     */
    private int status;
    /**
     * serverName and serverId are set independently, so nothing guarantees that the name and the
     * id describe the same server.
     */
    private String serverName;
    private int serverId;
    private double lots;
    private double credit;
    /**
     * Held as a String, so the exact text passed to setAccount comes back unchanged, including any
     * leading zeros.
     */
    private String account;
    private double adjustment;
    private double balanceWithdrawal;
    private double closedProfit;
    private double deposit;
    private double mtProfit;
    private double received;
    private double sent;
    private double swapFree;
    private double withdrawalRefund;
    /**
     * Independent of credit above; no setter updates one when the other changes.
     */
    private double totalCredit;
    /**
     * A whole int with no unit or range enforced here.
     */
    private int timeZone;
    private double totalNegativeBalance;
    private double totalProfit;
    /**
     * enable and readonly default to false until their setters are called.
     */
    private boolean enable;
    private boolean readonly;

    /**
     * Boolean accessors use the is prefix, so under JavaBeans introspection this pair forms the
     * property enable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Forms the bean property readonly, all lower case after the first letter, whereas the item
     * type in MemberAccountResponse uses readOnly; code mapping between the two must name each
     * spelling as it stands.
     */
    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public double getTotalNegativeBalance() {
        return totalNegativeBalance;
    }

    public void setTotalNegativeBalance(double totalNegativeBalance) {
        this.totalNegativeBalance = totalNegativeBalance;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public double getBalanceWithdrawal() {
        return balanceWithdrawal;
    }

    public void setBalanceWithdrawal(double balanceWithdrawal) {
        this.balanceWithdrawal = balanceWithdrawal;
    }

    public double getClosedProfit() {
        return closedProfit;
    }

    public void setClosedProfit(double closedProfit) {
        this.closedProfit = closedProfit;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getMtProfit() {
        return mtProfit;
    }

    public void setMtProfit(double mtProfit) {
        this.mtProfit = mtProfit;
    }

    public double getReceived() {
        return received;
    }

    public void setReceived(double received) {
        this.received = received;
    }

    public double getSent() {
        return sent;
    }

    public void setSent(double sent) {
        this.sent = sent;
    }

    public double getSwapFree() {
        return swapFree;
    }

    public void setSwapFree(double swapFree) {
        this.swapFree = swapFree;
    }

    public double getWithdrawalRefund() {
        return withdrawalRefund;
    }

    public void setWithdrawalRefund(double withdrawalRefund) {
        this.withdrawalRefund = withdrawalRefund;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getLeverage() {
        return leverage;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public Long getLastTradesTime() {
        return lastTradesTime;
    }

    public void setLastTradesTime(Long lastTradesTime) {
        this.lastTradesTime = lastTradesTime;
    }

    public double getFreeMargin() {
        return freeMargin;
    }

    public void setFreeMargin(double freeMargin) {
        this.freeMargin = freeMargin;
    }

    public double getMarginRequirement() {
        return marginRequirement;
    }

    public void setMarginRequirement(double marginRequirement) {
        this.marginRequirement = marginRequirement;
    }

    public double getSwaps() {
        return swaps;
    }

    public void setSwaps(double swaps) {
        this.swaps = swaps;
    }

    public double getFloatingProfit() {
        return floatingProfit;
    }

    public void setFloatingProfit(double floatingProfit) {
        this.floatingProfit = floatingProfit;
    }

    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public double getMarginLevel() {
        return marginLevel;
    }

    /**
     * Stores the value as given, so NaN or an infinite margin level is kept and returned
     * unchanged.
     */
    public void setMarginLevel(double marginLevel) {
        this.marginLevel = marginLevel;
    }

    public double getProfitability() {
        return profitability;
    }

    public void setProfitability(double profitability) {
        this.profitability = profitability;
    }

    public double getAverageProfit() {
        return averageProfit;
    }

    public void setAverageProfit(double averageProfit) {
        this.averageProfit = averageProfit;
    }

    public double getAverageLoss() {
        return averageLoss;
    }

    public void setAverageLoss(double averageLoss) {
        this.averageLoss = averageLoss;
    }

    /**
     * Returns the boxed value, which is null until setFirstTradeTime is called with a non-null
     * Long.
     */
    public Long getFirstTradeTime() {
        return firstTradeTime;
    }

    public void setFirstTradeTime(Long firstTradeTime) {
        this.firstTradeTime = firstTradeTime;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public Long getOpenTime() {
        return openTime;
    }

    /**
     * Accepts null, which clears a previously stored open time.
     */
    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTradePlatform() {
        return tradePlatform;
    }

    public void setTradePlatform(String tradePlatform) {
        this.tradePlatform = tradePlatform;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public double getLots() {
        return lots;
    }

    public void setLots(double lots) {
        this.lots = lots;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Stores the reference only; no trimming or format check is applied.
     */
    public void setAccount(String account) {
        this.account = account;
    }
}
