/*
 * Public-field holder for a counted item list plus a total; SumBean is an inner class needing an
 * enclosing instance.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class MemberListResponse {

    public int totalCount;
    public SumBean sum;
    public List<WithdrawalDepositResponse> items;

    public class SumBean {

        public double totalAmount;
    }
}
