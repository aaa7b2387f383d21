/*
 * Lists symbol names with counts alongside a total; the total is stored on its own, not summed
 * from tradeItems.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class PopularSymbolsResponse {

    private double total;
    private List<TradeItemsBean> tradeItems;

    public double getTotal() {
        return total;
    }

    public List<TradeItemsBean> getTradeItems() {
        return tradeItems;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTradeItems(List<TradeItemsBean> tradeItems) {
        this.tradeItems = tradeItems;
    }

    public static class TradeItemsBean {

        private String itemName;
        private double itemCount;

        public double getItemCount() {
            return itemCount;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * Takes a float that is widened to the double field, so stored counts carry float
         * precision; for example 0.1f is stored as 0.10000000149011612.
         */
        public void setItemCount(float itemCount) {
            this.itemCount = itemCount;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
