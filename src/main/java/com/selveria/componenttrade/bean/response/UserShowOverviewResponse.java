package com.selveria.componenttrade.bean.response;

/**
 * Account performance overview: closed profit (money), floating profit, trade count, win rate,
 * average win and loss, funds, weeks traded and the last open time (seconds).
 */
public class UserShowOverviewResponse {

    private double money;
    private double possitionProfit;
    private double orders;
    private double rateProfit;
    private double avgProfitMoney;
    private double avgLossMoney;
    private double balance;
    private double equity;
    private double deposit;
    private double withdraw;
    private double weeks;
    private long lastOpenTime;

    public double getMoney() { return money; }
    public double getPossitionProfit() { return possitionProfit; }
    public double getOrders() { return orders; }
    public double getRateProfit() { return rateProfit; }
    public double getAvgProfitMoney() { return avgProfitMoney; }
    public double getAvgLossMoney() { return avgLossMoney; }
    public double getBalance() { return balance; }
    public double getEquity() { return equity; }
    public double getDeposit() { return deposit; }
    public double getWithdraw() { return withdraw; }
    public double getWeeks() { return weeks; }
    public long getLastOpenTime() { return lastOpenTime; }
}
