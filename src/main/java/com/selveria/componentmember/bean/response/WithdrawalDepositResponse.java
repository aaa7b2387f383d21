/*
 * Public-field record of one entry with amounts, currencies and ids; applyTime and finishedTime
 * are boxed Long and may be null, while the other numbers default to zero.
 */
package com.selveria.componentmember.bean.response;

public  class WithdrawalDepositResponse {
    public String name;
    public double amount;
    public int type;
    public String account;
    public String currency;
    public double paymentAmount;
    public String paymentCurrency;
    public int id;
    public int userId;
    public int mtOrder;
    public Long applyTime;
    public Long finishedTime;
    public int status;
}
