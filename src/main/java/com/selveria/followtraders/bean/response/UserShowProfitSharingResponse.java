/*
 * Models the profit-sharing income reply for a follower's home page as nested Gson beans that
 * mirror the JSON objects. The top level carries totalCount, a sum object and an items array, and
 * each item in turn holds signal and follower account objects plus start and end time objects.
 * Every class is plain data whose getters and setters only read or replace a field. Gson builds
 * each nested object only when its key is present, so any of those references, and the items list,
 * can be null. totalCount is filled from its own key and is not derived from items, so the two can
 * differ.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <pre>
 *     desc   : 跟随者主页获取收益信息
 * </pre>
 */
public class UserShowProfitSharingResponse {

    /**
     * 分润总数
     */
    @SerializedName("totalCount")
    private int totalCount;

    /**
     * 分润合计
     */
    @SerializedName("sum")
    private SumBean sum;

    /**
     * 分润详情
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    /**
     * Returns the value sent under totalCount, not items.size(), and 0 when the key is absent.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Null when sum is missing from the JSON, not a SumBean holding 0, so check it before calling
     * getProfitSharingAmount.
     */
    public SumBean getSum() {
        return sum;
    }

    public void setSum(SumBean sum) {
        this.sum = sum;
    }

    /**
     * Returns the stored list reference, not a copy, and null when items is absent; an empty JSON
     * array gives an empty list.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The field's type is this class, so the JSON must send sum as an object holding the amount
     * rather than as a bare number.
     */
    public static class SumBean {
        /**
         * 分润值合计
         */
        @SerializedName("profitSharingAmount")
        private double profitSharingAmount;

        /**
         * Returns 0 when the sum object came without this key.
         */
        public double getProfitSharingAmount() {
            return profitSharingAmount;
        }

        public void setProfitSharingAmount(double profitSharingAmount) {
            this.profitSharingAmount = profitSharingAmount;
        }
    }

    /**
     * One entry of the items array; its numeric fields read 0 when their keys are absent, so a
     * zero amount and a missing amount look the same.
     */
    public static class ItemsBean {

        /**
         * 结算开始时间
         */
        @SerializedName("settlementCycleStartTime")
        private SettlementCycleStartTimeBean settlementCycleStartTime;

        /**
         * 分润率
         */
        @SerializedName("profitSharingRatio")
        private double profitSharingRatio;

        /**
         * 信号源账号
         */
        @SerializedName("signal")
        private SignalBean signal;

        /**
         * SignalBean has no field for this key, so signalName lives on the item itself and stays
         * null when the reply leaves it out.
         */
        @SerializedName("signalName")
        private String signalName;

        /**
         * 支出平台订单号
         */
        @SerializedName("paidTransferOutOrderId")
        private String paidTransferOutOrderId;

        /**
         * 跟单比率
         */
        @SerializedName("followRatio")
        private double followRatio;

        /**
         * 跟随者账号
         */
        @SerializedName("follower")
        private FollowerBean follower;

        /**
         * 创建时间
         */
        @SerializedName("createTimestamp")
        private long createTimestamp;

        /**
         * 支付时间
         */
        @SerializedName("paidTimestamp")
        private long paidTimestamp;

        /**
         *  跟随者收益
         */
        @SerializedName("followerProfit")
        private double followerProfit;

        /**
         * Kept as text; Gson also accepts a JSON number here and stores its digits as a string,
         * and the field is null when the key is absent.
         */
        @SerializedName("paidTransferInOrderId")
        private String paidTransferInOrderId;

        /**
         * 结算周期结束时间
         */
        @SerializedName("settlementCycleEndTime")
        private SettlementCycleEndTimeBean settlementCycleEndTime;

        /**
         * Id
         */
        @SerializedName("id")
        private int id;

        /**
         * 分润值
         */
        @SerializedName("profitSharingAmount")
        private double profitSharingAmount;

        /**
         * 高水位
         */
        @SerializedName("highWater")
        private double highWater;

        /**
         * 结算周期
         */
        @SerializedName("settlementCycle")
        private int settlementCycle;

        /**
         * 跟单Id
         */
        @SerializedName("followRecordId")
        private int followRecordId;

        /**
         * A double like the other amounts, so sums over many items pick up floating-point
         * rounding; nothing here rounds them.
         */
        @SerializedName("investment")
        private double investment;

        /**
         * Declared after the other fields but parsed the same way; Gson matches by key, so field
         * order in the class doesn't affect reading.
         */
        @SerializedName("followTimestamp")
        private long followTimestamp;

        public long getFollowTimestamp() {
            return followTimestamp;
        }

        public void setFollowTimestamp(long followTimestamp) {
            this.followTimestamp = followTimestamp;
        }

        /**
         * Returns the nested bean itself, so setting its fields changes this item too; null when
         * the key is absent.
         */
        public SettlementCycleStartTimeBean getSettlementCycleStartTime() {
            return settlementCycleStartTime;
        }

        public void setSettlementCycleStartTime(SettlementCycleStartTimeBean settlementCycleStartTime) {
            this.settlementCycleStartTime = settlementCycleStartTime;
        }

        public double getProfitSharingRatio() {
            return profitSharingRatio;
        }

        public void setProfitSharingRatio(double profitSharingRatio) {
            this.profitSharingRatio = profitSharingRatio;
        }

        /**
         * Null when the item has no signal object, so chains such as getSignal().getAccount() need
         * a null check first.
         */
        public SignalBean getSignal() {
            return signal;
        }

        public void setSignal(SignalBean signal) {
            this.signal = signal;
        }

        public String getSignalName() {
            return signalName;
        }

        public void setSignalName(String signalName) {
            this.signalName = signalName;
        }

        public String getPaidTransferOutOrderId() {
            return paidTransferOutOrderId;
        }

        public void setPaidTransferOutOrderId(String paidTransferOutOrderId) {
            this.paidTransferOutOrderId = paidTransferOutOrderId;
        }

        public double getFollowRatio() {
            return followRatio;
        }

        public void setFollowRatio(double followRatio) {
            this.followRatio = followRatio;
        }

        /**
         * Same null rule as getSignal: a missing follower object leaves this null rather than an
         * empty FollowerBean.
         */
        public FollowerBean getFollower() {
            return follower;
        }

        public void setFollower(FollowerBean follower) {
            this.follower = follower;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public long getPaidTimestamp() {
            return paidTimestamp;
        }

        public void setPaidTimestamp(long paidTimestamp) {
            this.paidTimestamp = paidTimestamp;
        }

        public double getFollowerProfit() {
            return followerProfit;
        }

        public void setFollowerProfit(double followerProfit) {
            this.followerProfit = followerProfit;
        }

        public String getPaidTransferInOrderId() {
            return paidTransferInOrderId;
        }

        public void setPaidTransferInOrderId(String paidTransferInOrderId) {
            this.paidTransferInOrderId = paidTransferInOrderId;
        }

        public SettlementCycleEndTimeBean getSettlementCycleEndTime() {
            return settlementCycleEndTime;
        }

        public void setSettlementCycleEndTime(SettlementCycleEndTimeBean settlementCycleEndTime) {
            this.settlementCycleEndTime = settlementCycleEndTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns this item's own amount; nothing here adds the items up or checks the total
         * against SumBean.
         */
        public double getProfitSharingAmount() {
            return profitSharingAmount;
        }

        public void setProfitSharingAmount(double profitSharingAmount) {
            this.profitSharingAmount = profitSharingAmount;
        }

        public double getHighWater() {
            return highWater;
        }

        public void setHighWater(double highWater) {
            this.highWater = highWater;
        }

        public int getSettlementCycle() {
            return settlementCycle;
        }

        public void setSettlementCycle(int settlementCycle) {
            this.settlementCycle = settlementCycle;
        }

        public int getFollowRecordId() {
            return followRecordId;
        }

        public void setFollowRecordId(int followRecordId) {
            this.followRecordId = followRecordId;
        }

        public double getInvestment() {
            return investment;
        }

        public void setInvestment(double investment) {
            this.investment = investment;
        }

        /**
         * Has the same four fields as SettlementCycleEndTimeBean but is a separate type, so a
         * value of one can't be assigned to the other, and shared handling has to read the fields
         * one by one.
         */
        public static class SettlementCycleStartTimeBean {

            @SerializedName("timestamp")
            private long timestamp;

            /**
             * Carried as the text sent by the server; nothing here parses it into a date or checks
             * it against timestamp.
             */
            @SerializedName("utc")
            private String utc;

            @SerializedName("currentTime")
            private String currentTime;

            /**
             * An int, so a fractional value in the JSON makes Gson reject the reply instead of
             * rounding it.
             */
            @SerializedName("zone")
            private int zone;

            /**
             * Returns the raw number as received, with no unit or zone conversion applied.
             */
            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public String getUtc() {
                return utc;
            }

            public void setUtc(String utc) {
                this.utc = utc;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public int getZone() {
                return zone;
            }

            public void setZone(int zone) {
                this.zone = zone;
            }
        }

        /**
         * Holds the same four keys as FollowerBean; serverId is an int here, so a JSON value
         * outside the int range fails the parse, unlike the long serverId in
         * UserShowInfoSignalResponse.
         */
        public static class SignalBean {

            /**
             * 跟单账号
             */
            @SerializedName("account")
            private String account;

            /**
             * 服务器Id
             */
            @SerializedName("serverId")
            private int serverId;

            /**
             * Reads 0 when absent, which can't be told apart from an actual 0 sent by the server.
             */
            @SerializedName("userId")
            private int userId;

            /**
             * 订单币别
             */
            @SerializedName("tradeCurrency")
            private String tradeCurrency;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public int getServerId() {
                return serverId;
            }

            public void setServerId(int serverId) {
                this.serverId = serverId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getTradeCurrency() {
                return tradeCurrency;
            }

            public void setTradeCurrency(String tradeCurrency) {
                this.tradeCurrency = tradeCurrency;
            }
        }

        /**
         * Same shape as SignalBean but a distinct type, so code that treats the two alike must
         * copy fields across by hand.
         */
        public static class FollowerBean {

            /**
             * 跟单账号
             */
            @SerializedName("account")
            private String account;

            /**
             * 服务器Id
             */
            @SerializedName("serverId")
            private int serverId;

            /**
             * 用户Id
             */
            @SerializedName("userId")
            private int userId;

            /**
             * 交易币种
             */
            @SerializedName("tradeCurrency")
            private String tradeCurrency;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public int getServerId() {
                return serverId;
            }

            public void setServerId(int serverId) {
                this.serverId = serverId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getTradeCurrency() {
                return tradeCurrency;
            }

            public void setTradeCurrency(String tradeCurrency) {
                this.tradeCurrency = tradeCurrency;
            }
        }

        /**
         * Mirrors SettlementCycleStartTimeBean field for field; the two are filled from different
         * keys of the item.
         */
        public static class SettlementCycleEndTimeBean {

            /**
             * 时间戳
             */
            @SerializedName("timestamp")
            private long timestamp;

            /**
             * Text like its counterpart in the start bean; no parsing or consistency check against
             * timestamp happens here.
             */
            @SerializedName("utc")
            private String utc;

            /**
             * 时间
             */
            @SerializedName("currentTime")
            private String currentTime;

            /**
             * 时区
             */
            @SerializedName("zone")
            private int zone;

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public String getUtc() {
                return utc;
            }

            public void setUtc(String utc) {
                this.utc = utc;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            /**
             * Returns the int sent under zone, or 0 when the key is absent.
             */
            public int getZone() {
                return zone;
            }

            public void setZone(int zone) {
                this.zone = zone;
            }
        }
    }
}
