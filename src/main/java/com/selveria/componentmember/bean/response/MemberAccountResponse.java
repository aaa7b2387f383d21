/*
 * Holds one page of member accounts together with summary totals: items carries the per-account
 * rows, sum carries aggregates, and totalCount and refreshedTotal sit beside them. Every type is a
 * plain holder whose accessors read or write a single field, so no total is recomputed from the
 * rows and nothing checks that sum matches items. The two nested types are static, so each can be
 * created on its own without an enclosing response.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class MemberAccountResponse {

    private SumBean sum;
    /**
     * This count and SumBean's own totalCount are separate fields; setting one leaves the other
     * unchanged, so code reading a count must pick the one it means.
     */
    private int totalCount;
    /**
     * A plain flag, false until setRefreshedTotal(true); this class attaches no behaviour to it.
     */
    private boolean refreshedTotal;
    /**
     * Null until setItems is called; an empty list and a missing list are different states a
     * caller must handle.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public SumBean getSum() {
        return sum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isRefreshedTotal() {
        return refreshedTotal;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setRefreshedTotal(boolean refreshedTotal) {
        this.refreshedTotal = refreshedTotal;
    }

    public void setSum(SumBean sum) {
        this.sum = sum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Aggregate figures for the result; all fields start at zero, and the outer sum field is null
     * until setSum is called, so callers must check for null before reading any total.
     */
    public static class SumBean {

        private double totalBalance;
        private double totalEquity;
        private double totalCredit;
        private double totalDeposit;
        private double totalWithdrawal;
        /**
         * Volume is a double like the money totals, while totalCount is the only int in this type.
         */
        private double totalVolume;
        private double totalFloatProfit;
        private double totalClosedProfit;
        private int totalCount;

        public double getTotalBalance() {
            return totalBalance;
        }

        public double getTotalClosedProfit() {
            return totalClosedProfit;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public double getTotalCredit() {
            return totalCredit;
        }

        public double getTotalDeposit() {
            return totalDeposit;
        }

        public double getTotalEquity() {
            return totalEquity;
        }

        public double getTotalFloatProfit() {
            return totalFloatProfit;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public double getTotalWithdrawal() {
            return totalWithdrawal;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setTotalClosedProfit(double totalClosedProfit) {
            this.totalClosedProfit = totalClosedProfit;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalCredit(double totalCredit) {
            this.totalCredit = totalCredit;
        }

        public void setTotalDeposit(double totalDeposit) {
            this.totalDeposit = totalDeposit;
        }

        public void setTotalEquity(double totalEquity) {
            this.totalEquity = totalEquity;
        }

        public void setTotalFloatProfit(double totalFloatProfit) {
            this.totalFloatProfit = totalFloatProfit;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public void setTotalWithdrawal(double totalWithdrawal) {
            this.totalWithdrawal = totalWithdrawal;
        }
    }

    /**
     * One account row. createTime and lastTradeTime are primitive longs, so a missing time reads
     * as 0 rather than null, unlike the Long time fields in IBAccountDetailResponse.
     */
    public static class ItemsBean {

        private String account;
        /**
         * avatar, name and markupName are Strings kept exactly as set and are null until set.
         */
        private String avatar;
        private String name;
        private long createTime;
        private double balance;
        private double equity;
        private String accountType;
        private int status;
        /**
         * userId is a primitive int, so an unset row reports user 0.
         */
        private int userId;
        private String tradeCurrency;
        private double deposit;
        private double credit;
        private double withdrawal;
        private double volume;
        private double closedProfit;
        private long lastTradeTime;
        /**
         * markUpPolicy and tiers are bare ints with no range check; their codes are not
         * interpreted here.
         */
        private int markUpPolicy;
        private int tiers;
        /**
         * Note the lower-case u here, while the policy field and its accessors spell it
         * markUpPolicy; each accessor name follows its own field exactly.
         */
        private String markupName;
        /**
         * Exposed as the bean property readOnly through isReadOnly and setReadOnly.
         */
        private boolean readOnly;

        /**
         * Getters here are grouped ahead of all setters; each simply returns its field with no
         * copying or conversion.
         */
        public String getAccount() {
            return account;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAvatar() {
            return avatar;
        }

        public double getBalance() {
            return balance;
        }

        public double getClosedProfit() {
            return closedProfit;
        }

        public long getCreateTime() {
            return createTime;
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

        public long getLastTradeTime() {
            return lastTradeTime;
        }

        public int getMarkUpPolicy() {
            return markUpPolicy;
        }

        public String getMarkupName() {
            return markupName;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getTiers() {
            return tiers;
        }

        public String getTradeCurrency() {
            return tradeCurrency;
        }

        public int getUserId() {
            return userId;
        }

        public double getVolume() {
            return volume;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        /**
         * Boolean getter uses the is prefix, following the JavaBeans pattern for primitive
         * booleans.
         */
        public boolean isReadOnly() {
            return readOnly;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Setters accept any double, including negative, NaN or infinite values, and store it
         * unchanged.
         */
        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setClosedProfit(double closedProfit) {
            this.closedProfit = closedProfit;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setLastTradeTime(long lastTradeTime) {
            this.lastTradeTime = lastTradeTime;
        }

        public void setMarkUpPolicy(int markUpPolicy) {
            this.markUpPolicy = markUpPolicy;
        }

        public void setMarkupName(String markupName) {
            this.markupName = markupName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTiers(int tiers) {
            this.tiers = tiers;
        }

        public void setTradeCurrency(String tradeCurrency) {
            this.tradeCurrency = tradeCurrency;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
