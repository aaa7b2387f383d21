/*
 * Holds a total and a list of dated amounts for a chart, with date kept as an unparsed string.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeCountChartResponse {
    private double total;
    /**
     * Gson accepts the list under either "items" or "charts", so two response shapes share this
     * class; the list is null if neither key is present.
     */
    @SerializedName(value = "items", alternate = {"charts"})
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public double getTotal() {
        return total;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * amount is a double even though the sample shows a whole number.
     */
    public static class ItemsBean {
        /**
         * date : 2018-06-06
         * amount : 4
         */

        private String date;
        private double amount;

        public double getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
