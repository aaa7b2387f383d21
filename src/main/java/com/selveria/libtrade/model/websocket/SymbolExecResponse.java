/*
 * Describes one order execution report from the websocket: which order, on which symbol, its type,
 * state, prices and volumes, plus a result code. Gson fills the public fields from the annotated
 * keys. The small predicates classify a report by comparing execType and orderType with the
 * integer codes in the nested constant classes. isSuccess and isPending use range comparisons, so
 * they depend on the numeric order of those codes and not only on their names.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * description ：symbol exec response
 * symbol response
 */
public class SymbolExecResponse {

    /**
     * Execution result codes; ET_REJECTED is 3 and ET_EXPIRED is 4, and the range check in
     * isSuccess depends on that order.
     */
    public static class ExecutionType{
        public static int ET_NEW = 0;
        public static int ET_TRADE = 1;
        public static int ET_CANCELED = 2;
        public static int ET_EXPIRED = 4;
        public static int ET_REJECTED = 3;
    }

    /**
     * Codes 0 and 1 are market orders, 2 to 7 are pending orders and 8 is a close; isPending and
     * isPosition test these ranges.
     */
    public static class OrderType {
        public static int OT_BUY = 0;  // buy order 市价买
        public static int OT_SELL = 1;   // sell order 市价卖
        public static int OT_BUY_LIMIT = 2;  // 限价买 buy limit pending order
        public static int OT_SELL_LIMIT = 3;   //限价卖 sell limit pending order
        public static int OT_BUY_STOP = 4;  //止损买 buy stop pending order
        public static int OT_SELL_STOP = 5;   // 止损卖 sell stop pending order
        public static int OT_BUY_STOP_LIMIT = 6;  //止损限价买 buy stop limit pending order
        public static int OT_SELL_STOP_LIMIT = 7;   //止损限价卖 sell stop limit pending order
        public static int OT_CLOSE_BY = 8;   //close a position (根据返回的type判断)
    }

    public static class OrderState {
        public static int OS_STARTED = 0;
        public static int OS_PLACED = 1;
        public static int OS_CANCELED = 2;
        public static int OS_PARTIAL = 3;
        public static int OS_FILLED = 4;
        public static int OS_REJECTED = 5;
        public static int OS_EXPIRED = 6;
        public static int OS_REQUEST_ADD = 7;
        public static int OS_REQUEST_MODIFY = 8;
        public static int OS_REQUEST_CANCEL = 9;
    }

    /**
     * Gson reads this from either the key execID or executionID, and writes it out as execID.
     */
    @SerializedName(value = "execID", alternate = "executionID")
    public String executionID;  // 订单流水号

    @SerializedName("login")
    public int login;

    @SerializedName("symbol")
    public String symbol;

    @SerializedName("orderType")
    public int orderType;

    @SerializedName("orderID")
    public long orderID; // 单号

    @SerializedName("volume")
    public double volume; // 下单量

    @SerializedName("volumeRemain")
    public double volumeRemain; // 剩余量

    @SerializedName("price")
    public double price;

    @SerializedName("avgPrice")
    public double avgPrice; // 均价

    @SerializedName("timeMsc")
    public long timeMsc; // 时间

    @SerializedName("orderState")
    public int orderState;

    @SerializedName("execType")
    public int execType;  // 执行回报类型

    @SerializedName("source")
    public int source;

    @SerializedName("reason")
    public String reason;

    @SerializedName("orderPrice")
    public double orderPrice;

    @SerializedName("orderSL")
    public double orderSL;  // 止损价 order stop loss

    @SerializedName("orderTP")
    public double orderTP; // 止盈价 order take profit

    public boolean isCanceled(){
        return execType == ExecutionType.ET_CANCELED;
    }

    public boolean isFailed(){
        return execType == ExecutionType.ET_REJECTED;
    }

    /**
     * Treats every code up to ET_CANCELED as success, so new (0), trade (1) and canceled (2)
     * return true, while rejected (3) and expired (4) return false. Example: execType 2 gives 2 <=
     * 2, so the result is true.
     */
    public boolean isSuccess(){
        return execType <= ExecutionType.ET_CANCELED;
    }

    public boolean isClosedOrder() {
        return orderType == OrderType.OT_CLOSE_BY;
    }

    /**
     * 判断是否是未成交订单
     */
    public boolean isPending() {
        // True for orderType 2 through 7. Example: 5 (sell stop) is pending, while 8 (close by) is
        // neither pending nor a position.
        return this.orderType >= OrderType.OT_BUY_LIMIT && this.orderType <= OrderType.OT_SELL_STOP_LIMIT;
    }

    /**
     * 判断是否是持仓订单
     */
    public boolean isPosition() {
        return this.orderType == OrderType.OT_BUY || this.orderType == OrderType.OT_SELL;
    }

    @Override
    public String toString() {
        return "SymbolExecResponse{" +
                "executionID='" + executionID + '\'' +
                ", login=" + login +
                ", symbol='" + symbol + '\'' +
                ", orderType=" + orderType +
                ", orderID=" + orderID +
                ", volume=" + volume +
                ", volumeRemain=" + volumeRemain +
                ", price=" + price +
                ", avgPrice=" + avgPrice +
                ", timeMsc=" + timeMsc +
                ", orderState=" + orderState +
                ", execType=" + execType +
                ", source=" + source +
                ", reason='" + reason + '\'' +
                ", orderPrice=" + orderPrice +
                ", orderSL=" + orderSL +
                ", orderTP=" + orderTP +
                '}';
    }
}
