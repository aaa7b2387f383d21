/*
 * Holds a series of dated amounts for a simple chart, one item per entry in the charts array.
 */
package com.selveria.basic.bean.response;

import java.util.ArrayList;
import java.util.List;

/** A chart of one amount a day: charts = [{date: "2018-06-06", amount: 4.0}, ...]. */
public class SimpleChartResponse {
    /**
     * Starts empty, so a reply with no charts key leaves an empty list rather than null.
     */
    private List<ItemBean> charts = new ArrayList<>();

    public List<ItemBean> getCharts() {
        return charts;
    }

    public static class ItemBean {
        private String date;
        private double amount;

        public String getDate() {
            return date;
        }

        public double getAmount() {
            return amount;
        }
    }
}
