/*
 * Mutable holder for one login's account figures, filled from a JSON payload or through setters,
 * with a nested bean for one position's live profit. Every figure is a plain field with a getter
 * and setter and no computation happens here, so any link between balance, equity, margin and
 * floating comes from the sender.
 */
package com.selveria.libtrade.model.http.response;

/**
 * Account funds of one login, from the asset endpoint and the asset socket message.
 */
public class AssetsResponse {

    /**
     * Boxed Long, so it is null when the payload has no login; unboxing it to long then throws
     * NullPointerException.
     */
    private Long login;
    /**
     * The money fields are primitives, so a missing key reads as 0.0, the same as a real zero
     * amount.
     */
    private double balance;
    private double credit;
    private double commission;
    private double margin;
    private double marginFree;
    private double equity;
    private double floating;

    public Long getLogin() { return login; }
    public void setLogin(Long login) { this.login = login; }
    public double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public double getCredit() { return credit; }
    public void setCredit(double credit) { this.credit = credit; }
    public double getCommission() { return commission; }
    public void setCommission(double commission) { this.commission = commission; }
    public double getMargin() { return margin; }
    public void setMargin(double margin) { this.margin = margin; }
    public double getMarginFree() { return marginFree; }
    public void setMarginFree(double marginFree) { this.marginFree = marginFree; }
    public double getEquity() { return equity; }
    public void setEquity(double equity) { this.equity = equity; }
    public double getFloating() { return floating; }
    public void setFloating(double floating) { this.floating = floating; }

    /**
     * Live profit of one open position, recomputed on each quote and posted on EventBus.
     */
    public static class PositionProfitBean {
        private String symbol;
        /**
         * positionID identifies which open position this profit belongs to.
         */
        private long positionID;
        private double profit;

        public String getSymbol() { return symbol; }
        public void setSymbol(String symbol) { this.symbol = symbol; }
        public long getPositionID() { return positionID; }
        public void setPositionID(long positionID) { this.positionID = positionID; }
        public double getProfit() { return profit; }
        public void setProfit(double profit) { this.profit = profit; }
    }
}
