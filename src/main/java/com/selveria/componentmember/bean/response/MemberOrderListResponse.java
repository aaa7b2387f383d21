/*
 * Public-field holder for a page of order items, its totalCount and a SumBean whose non-static
 * class ties each instance to an enclosing response.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class MemberOrderListResponse {
    public List<OrderItemBean> items;

    public int totalCount;

    public SumBean sum;

    public class SumBean {
        public double lots;
        public double profit;
        public double swaps;
        public double commission;
        public int totalCount;
    }

}
