/*
 * Gson target for per-symbol session schedules: a Total count and Items, where each item has a
 * Symbol, an Open and a Close time of day, an int Type and a list of breaks, each break bounded by
 * From and To times. Times are hour and minute pairs, not timestamps. Only the break list carries
 * @SerializedName; the other fields map to JSON keys spelled exactly like the capitalized field
 * names.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeSessionsResponse {

    /**
     * With no annotation, Gson reads the key "Items" with a capital I, so renaming this field
     * changes the key it expects.
     */
    private List<ItemsBean> Items;
    private int Total;

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class ItemsBean {

        private String Symbol;
        private TimeBean Open;
        private TimeBean Close;
        private int Type;
        /**
         * Binds the JSON key "Break" onto breakList; without this annotation Gson would look for a
         * key named breakList and leave the list null.
         */
        @SerializedName("Break")
        private List<BreakBean> breakList;

        public List<BreakBean> getBreakList() {
            return breakList;
        }

        public void setBreakList(List<BreakBean> breakList) {
            this.breakList = breakList;
        }

        public String getSymbol() {
            return Symbol;
        }

        public void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }

        public TimeBean getOpen() {
            return Open;
        }

        public void setOpen(TimeBean Open) {
            this.Open = Open;
        }

        public TimeBean getClose() {
            return Close;
        }

        public void setClose(TimeBean Close) {
            this.Close = Close;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        /**
         * Time of day as separate Hour and Minute ints with no range check, so 9:30 arrives as
         * Hour 9 and Minute 30.
         */
        public static class TimeBean {

            private int Hour;
            private int Minute;

            public int getHour() {
                return Hour;
            }

            public void setHour(int Hour) {
                this.Hour = Hour;
            }

            public int getMinute() {
                return Minute;
            }

            public void setMinute(int Minute) {
                this.Minute = Minute;
            }
        }

        /**
         * One pause within a session; either From or To stays null if its key is absent from the
         * JSON.
         */
        public static class BreakBean {

            private TimeBean From;
            private TimeBean To;

            public TimeBean getFrom() {
                return From;
            }

            public void setFrom(TimeBean From) {
                this.From = From;
            }

            public TimeBean getTo() {
                return To;
            }

            public void setTo(TimeBean To) {
                this.To = To;
            }
        }


    }
}
