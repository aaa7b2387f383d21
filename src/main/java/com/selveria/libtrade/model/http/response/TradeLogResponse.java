/*
 * Gson target for a log listing: a count plus a list of entries, each with a login number, a
 * timestamp in a long, a message text and a numeric source code. Each @SerializedName key matches
 * its field name, so renaming a Java field keeps the JSON key.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeLogResponse {

    /**
     * count is read from the JSON as is; nothing here ties it to items.size().
     */
    @SerializedName("count")
    private int count;
    /**
     * Left null when the response has no items key, so callers should check before iterating.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    public int getCount() {
        return count;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        @SerializedName("login")
        private int login;
        /**
         * Held as a long, so values past the int range still parse without overflow.
         */
        @SerializedName("timeMsc")
        private long timeMsc;
        @SerializedName("message")
        private String message;
        @SerializedName("source")
        private int source;

        public int getLogin() {
            return login;
        }

        public long getTimeMsc() {
            return timeMsc;
        }

        public String getMessage() {
            return message;
        }

        public int getSource() {
            return source;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setTimeMsc(long timeMsc) {
            this.timeMsc = timeMsc;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
