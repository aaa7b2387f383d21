/*
 * Holds one order record bound from JSON by Gson, each field tied to a JSON key through
 * @SerializedName, and carries the order's deals as a nested list of DealsBean records. Values
 * come in through the setters or through Gson's reflective binding and go out through the getters,
 * with no checks or conversions in between. equals and hashCode look only at orderID and symbol,
 * so two snapshots of the same order compare equal however far their prices, volumes or deal lists
 * differ.
 */
package com.selveria.libtrade.model.http.response;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key missing from the JSON leaves its field at the Java default, so numeric fields read 0 or
 * 0.0 and clOrdID, comment, symbol and deals read null; callers cannot tell an absent key from a
 * real zero.
 */
public class LimitOrderItemResponse {

    @SerializedName("clOrdID")
    private String clOrdID;
    @SerializedName("comment")
    private String comment;
    @SerializedName("contractSize")
    private double contractSize;
    /**
     * Null when the key is absent and possibly empty otherwise; Gson fills it with DealsBean
     * elements in the order of the JSON array.
     */
    @SerializedName("deals")
    private List<DealsBean> deals;
    @SerializedName("digits")
    private int digits;
    @SerializedName("login")
    private int login;
    /**
     * orderID is an int while positionID below is a long; orderID and symbol together are the
     * whole key used by equals and hashCode.
     */
    @SerializedName("orderID")
    private int orderID;
    @SerializedName("positionID")
    private long positionID;
    @SerializedName("priceCurrent")
    private double priceCurrent;
    @SerializedName("priceOrder")
    private double priceOrder;
    @SerializedName("priceSL")
    private double priceSL;
    @SerializedName("priceTP")
    private double priceTP;
    @SerializedName("rateMargin")
    private double rateMargin;
    @SerializedName("state")
    private int state;
    @SerializedName("symbol")
    private String symbol;
    /**
     * timeDoneMsc and timeSetupMsc are longs, whereas each nested deal holds timeMsc as a double,
     * so comparing them means converting one side.
     */
    @SerializedName("timeDoneMsc")
    private long timeDoneMsc;
    @SerializedName("timeExpiration")
    private long timeExpiration;
    @SerializedName("timeSetupMsc")
    private long timeSetupMsc;
    @SerializedName("timeType")
    private int timeType;
    @SerializedName("timezone")
    private int timezone;
    @SerializedName("type")
    private int type;
    @SerializedName("volumeCurrent")
    private double volumeCurrent;
    @SerializedName("volumeInitial")
    private double volumeInitial;

    public String getClOrdID() {
        return clOrdID;
    }

    public String getComment() {
        return comment;
    }

    public double getContractSize() {
        return contractSize;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's deals; the result is null when no deals were bound or set.
     */
    public List<DealsBean> getDeals() {
        return deals;
    }

    public int getDigits() {
        return digits;
    }

    public int getLogin() {
        return login;
    }

    public int getOrderID() {
        return orderID;
    }

    public long getPositionID() {
        return positionID;
    }

    public double getPriceCurrent() {
        return priceCurrent;
    }

    public double getPriceOrder() {
        return priceOrder;
    }

    public double getPriceSL() {
        return priceSL;
    }

    public double getPriceTP() {
        return priceTP;
    }

    public double getRateMargin() {
        return rateMargin;
    }

    public int getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getTimeDoneMsc() {
        return timeDoneMsc;
    }

    public long getTimeExpiration() {
        return timeExpiration;
    }

    public long getTimeSetupMsc() {
        return timeSetupMsc;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getTimezone() {
        return timezone;
    }

    public int getType() {
        return type;
    }

    public double getVolumeCurrent() {
        return volumeCurrent;
    }

    public double getVolumeInitial() {
        return volumeInitial;
    }

    public void setClOrdID(String clOrdID) {
        this.clOrdID = clOrdID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractSize(double contractSize) {
        this.contractSize = contractSize;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getDeals.
     */
    public void setDeals(List<DealsBean> deals) {
        this.deals = deals;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    /**
     * orderID feeds hashCode, so changing it while this object sits in a HashSet or serves as a
     * HashMap key leaves it filed under its old hash and later lookups miss it.
     */
    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setPositionID(long positionID) {
        this.positionID = positionID;
    }

    public void setPriceCurrent(double priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    public void setPriceOrder(double priceOrder) {
        this.priceOrder = priceOrder;
    }

    public void setPriceSL(double priceSL) {
        this.priceSL = priceSL;
    }

    public void setPriceTP(double priceTP) {
        this.priceTP = priceTP;
    }

    public void setRateMargin(double rateMargin) {
        this.rateMargin = rateMargin;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The same hash caution as setOrderID applies, since symbol is the other half of the equality
     * key.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimeDoneMsc(long timeDoneMsc) {
        this.timeDoneMsc = timeDoneMsc;
    }

    public void setTimeExpiration(long timeExpiration) {
        this.timeExpiration = timeExpiration;
    }

    public void setTimeSetupMsc(long timeSetupMsc) {
        this.timeSetupMsc = timeSetupMsc;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumeCurrent(double volumeCurrent) {
        this.volumeCurrent = volumeCurrent;
    }

    public void setVolumeInitial(double volumeInitial) {
        this.volumeInitial = volumeInitial;
    }

    /**
     * Static nested record for one entry of the order's deals array, bound by the same Gson rules
     * as the outer class; it defines no equals or hashCode, so two DealsBean objects are equal
     * only when they are the same instance.
     */
    public static class DealsBean {

        @SerializedName("action")
        private int action;
        @SerializedName("comment")
        private String comment;
        @SerializedName("commission")
        private double commission;
        /**
         * contractSize is an int here, unlike the outer order's double, and positionID below is an
         * int where the outer order uses a long, so matching a deal to its order's position widens
         * this value to long.
         */
        @SerializedName("contractSize")
        private int contractSize;
        @SerializedName("dealID")
        private int dealID;
        @SerializedName("digits")
        private int digits;
        @SerializedName("entry")
        private int entry;
        @SerializedName("fee")
        private double fee;
        @SerializedName("login")
        private int login;
        @SerializedName("orderID")
        private int orderID;
        @SerializedName("positionID")
        private int positionID;
        @SerializedName("price")
        private double price;
        @SerializedName("priceSL")
        private double priceSL;
        @SerializedName("priceTP")
        private double priceTP;
        @SerializedName("profit")
        private double profit;
        @SerializedName("rateMargin")
        private double rateMargin;
        @SerializedName("rateProfit")
        private double rateProfit;
        @SerializedName("storage")
        private double storage;
        @SerializedName("symbol")
        private String symbol;
        @SerializedName("timeMsc")
        private double timeMsc;
        @SerializedName("timezone")
        private int timezone;
        @SerializedName("volume")
        private double volume;
        @SerializedName("volumeClosed")
        private double volumeClosed;

        public int getAction() {
            return action;
        }

        public String getComment() {
            return comment;
        }

        public double getCommission() {
            return commission;
        }

        public int getContractSize() {
            return contractSize;
        }

        public int getDealID() {
            return dealID;
        }

        public int getDigits() {
            return digits;
        }

        public int getEntry() {
            return entry;
        }

        public double getFee() {
            return fee;
        }

        public int getLogin() {
            return login;
        }

        public int getOrderID() {
            return orderID;
        }

        public int getPositionID() {
            return positionID;
        }

        public double getPrice() {
            return price;
        }

        public double getPriceSL() {
            return priceSL;
        }

        public double getPriceTP() {
            return priceTP;
        }

        public double getProfit() {
            return profit;
        }

        public double getRateMargin() {
            return rateMargin;
        }

        public double getRateProfit() {
            return rateProfit;
        }

        public double getStorage() {
            return storage;
        }

        public String getSymbol() {
            return symbol;
        }

        /**
         * Returns the double as bound; a cast to long drops any fractional part, so 1.9 becomes 1.
         */
        public double getTimeMsc() {
            return timeMsc;
        }

        public int getTimezone() {
            return timezone;
        }

        public double getVolume() {
            return volume;
        }

        public double getVolumeClosed() {
            return volumeClosed;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setContractSize(int contractSize) {
            this.contractSize = contractSize;
        }

        public void setDealID(int dealID) {
            this.dealID = dealID;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setOrderID(int orderID) {
            this.orderID = orderID;
        }

        public void setPositionID(int positionID) {
            this.positionID = positionID;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceSL(double priceSL) {
            this.priceSL = priceSL;
        }

        public void setPriceTP(double priceTP) {
            this.priceTP = priceTP;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setRateMargin(double rateMargin) {
            this.rateMargin = rateMargin;
        }

        public void setRateProfit(double rateProfit) {
            this.rateProfit = rateProfit;
        }

        public void setStorage(double storage) {
            this.storage = storage;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTimeMsc(double timeMsc) {
            this.timeMsc = timeMsc;
        }

        public void setTimezone(int timezone) {
            this.timezone = timezone;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setVolumeClosed(double volumeClosed) {
            this.volumeClosed = volumeClosed;
        }
    }

    @Override
    public boolean equals(Object o) {

        // The same instance returns true before any getter runs.
        if (this == o) return true;
        // instanceof rejects null and unrelated types but accepts subclasses of this class.
        if (!(o instanceof LimitOrderItemResponse)) return false;
        LimitOrderItemResponse r = (LimitOrderItemResponse) o;
        // The int orderIDs are boxed to Integer and compared with equals, so the test is by value,
        // and Objects.equal treats two null symbols as equal. For example, orderID 42 with symbol
        // "A" equals another orderID 42 with "A" even if priceCurrent is 1.1 on one and 1.2 on the
        // other, while orderID 42 with "B" does not.
        return Objects.equal(getOrderID(), r.getOrderID())
                && Objects.equal(getSymbol(), r.getSymbol());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal objects always share a hash
        // code, and a null symbol hashes without error.
        return Objects.hashCode(getOrderID(), getSymbol());
    }
}
