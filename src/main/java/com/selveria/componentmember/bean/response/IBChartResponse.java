/*
 * Bundles a list of chart points with two summary doubles, today and total; nothing here computes
 * either figure from the items, so they match only if the caller makes them.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class IBChartResponse {

    private double today;
    private double total;
    private List<IBChartItemResponse> items;

    public List<IBChartItemResponse> getItems() {
        return items;
    }

    public void setItems(List<IBChartItemResponse> items) {
        this.items = items;
    }

    public double getToday() {
        return today;
    }

    public void setToday(double today) {
        this.today = today;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
