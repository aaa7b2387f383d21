/*
 * Holds one trading account from an account list, plus four nested beans for its account type,
 * server, settings and money summary. Every class here can move between Android components by Java
 * serialization or by Parcel. For Parcel, each writeToParcel writes its fields in a fixed order,
 * and both the protected Parcel constructor and readFromParcel must read them back in exactly that
 * order. The outer writeToParcel nests each bean with writeParcelable, so each bean's own CREATOR
 * and field order are part of the outer round trip. Apart from isExpired, the methods only get or
 * set single fields.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization of this object needs every non-transient field to be serializable; all four
 * nested bean types implement Serializable, so an account with its beans set can be written that
 * way as well as through a Parcel.
 */
public class AccountListModel implements Serializable, Parcelable {

    private int status;                         // 1：Funding，2：Expired
    private String account;                         // 账户号
    private int accountIndex;                         // 账户索引
    private AccountTypeBean accountType;                         // 账户配置信息
    private String tradeCurrency;                         // 交易币种
    private String fundCurrency;                         // 资金币种
    private double exchangeRate;                         // 汇率
    private ServerBean server;                         // 服务器信息
    private double leverage;                         // 杠杆系数（200->1:200）
    private SettingBean setting;                         // 设置
    private long openTime;                         // 开户时间
    private String group;                         // 账户分组
    private SummaryBean summary;                         // 摘要
    private boolean isDefault;                         // 是否默认
    private int timeZone;                         // 时区
    private boolean isProtocolCompleted;                         // 是否已签署协议
    private int role;                         // 标识用户类型 1：copier, 2:signalSource, 3:strategy）
    private String tradingPlatform;                         // 交易平台

    /**
     * Only status 2 counts as expired; 1, the default 0 of an account never filled, and any other
     * value all give false.
     */
    public boolean isExpired() {
        return status == 2;
    }

    public String getAccount() {
        return account;
    }

    public int getAccountIndex() {
        return accountIndex;
    }

    public AccountTypeBean getAccountType() {
        return accountType;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getGroup() {
        return group;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public double getLeverage() {
        return leverage;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getRole() {
        return role;
    }

    public ServerBean getServer() {
        return server;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public int getStatus() {
        return status;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public String getTradingPlatform() {
        return tradingPlatform;
    }

    public boolean isProtocolCompleted() {
        return isProtocolCompleted;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setAccountType(AccountTypeBean accountType) {
        this.accountType = accountType;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLeverage(double leverage) {
        this.leverage = leverage;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setProtocolCompleted(boolean protocolCompleted) {
        isProtocolCompleted = protocolCompleted;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setServer(ServerBean server) {
        this.server = server;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public void setTradingPlatform(String tradingPlatform) {
        this.tradingPlatform = tradingPlatform;
    }

    /**
     * Nested beans print through their own toString; none of the four overrides it, so each shows
     * as class name and hash code, and a missing bean prints as null.
     */
    @Override
    public String toString() {
        return "AccountListModel{" +
                "status=" + status +
                ", account='" + account + '\'' +
                ", accountIndex=" + accountIndex +
                ", accountType=" + accountType +
                ", tradeCurrency='" + tradeCurrency + '\'' +
                ", fundCurrency='" + fundCurrency + '\'' +
                ", exchangeRate=" + exchangeRate +
                ", server=" + server +
                ", leverage=" + leverage +
                ", setting=" + setting +
                ", openTime=" + openTime +
                ", group='" + group + '\'' +
                ", summary=" + summary +
                ", isDefault=" + isDefault +
                ", timeZone=" + timeZone +
                ", isProtocolCompleted=" + isProtocolCompleted +
                ", role=" + role +
                ", tradingPlatform=" + tradingPlatform +
                '}';
    }

    /**
     * 账户配置信息
     */
    public static class AccountTypeBean implements Serializable, Parcelable {

        /**
         * Comes first in this bean's Parcel layout, so every read path must also read it first.
         */
        private String code;
        private String grade;                         // 账户等级
        private String description;                         // 描述（多语言）
        private String name;                         // 账户名（多语言）
        private double spread;                         // 点差
        private String spreadType;                         // 点差类型(fixed/float)
        private double commission;                         // 佣金系数（0.5代表50%）
        private double minFunding;                         // 最低入金
        private boolean isDefault;                         // 是否默认

        public String getCode() {
            return code;
        }

        public double getCommission() {
            return commission;
        }

        public String getDescription() {
            return description;
        }

        public String getGrade() {
            return grade;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public double getMinFunding() {
            return minFunding;
        }

        public String getName() {
            return name;
        }

        public double getSpread() {
            return spread;
        }

        public String getSpreadType() {
            return spreadType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setMinFunding(int minFunding) {
            this.minFunding = minFunding;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpread(double spread) {
            this.spread = spread;
        }

        public void setSpreadType(String spreadType) {
            this.spreadType = spreadType;
        }

        /**
         * Returning 0 declares that the flattened contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.grade);
            dest.writeString(this.description);
            dest.writeString(this.name);
            dest.writeDouble(this.spread);
            dest.writeString(this.spreadType);
            dest.writeDouble(this.commission);
            dest.writeDouble(this.minFunding);
            // The flag is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        }

        /**
         * Refills this existing instance instead of creating a new one; it must read the same
         * types in the same order as writeToParcel, or every later value shifts, for example
         * taking the spreadType string slot as the commission double.
         */
        public void readFromParcel(Parcel source) {
            this.code = source.readString();
            this.grade = source.readString();
            this.description = source.readString();
            this.name = source.readString();
            this.spread = source.readDouble();
            this.spreadType = source.readString();
            this.commission = source.readDouble();
            this.minFunding = source.readDouble();
            // Any non-zero byte reads as true, so the 1 or 0 written above comes back unchanged.
            this.isDefault = source.readByte() != 0;
        }

        /**
         * Builds an empty bean, with numbers at 0, strings null and the flag false, to be filled
         * by setters or readFromParcel.
         */
        public AccountTypeBean() {
        }

        /**
         * Used by CREATOR to build a fresh bean; reads the same nine values, in the same order, as
         * readFromParcel.
         */
        protected AccountTypeBean(Parcel in) {
            this.code = in.readString();
            this.grade = in.readString();
            this.description = in.readString();
            this.name = in.readString();
            this.spread = in.readDouble();
            this.spreadType = in.readString();
            this.commission = in.readDouble();
            this.minFunding = in.readDouble();
            this.isDefault = in.readByte() != 0;
        }

        /**
         * Parcel code finds this public static field by the name CREATOR to rebuild the bean; the
         * outer readParcelable reaches it through the class loader it is given.
         */
        public static final Creator<AccountTypeBean> CREATOR = new Creator<AccountTypeBean>() {
            @Override
            public AccountTypeBean createFromParcel(Parcel source) {
                return new AccountTypeBean(source);
            }

            @Override
            public AccountTypeBean[] newArray(int size) {
                // Returns an array of nulls of the requested size; Parcel fills it when it
                // rebuilds a typed array.
                return new AccountTypeBean[size];
            }
        };
    }

    /**
     * Parcels three values in the order flag byte, int id, name string; the constructor and
     * readFromParcel below read them in that same order.
     */
    public static class ServerBean implements Serializable, Parcelable {

        private boolean isDemo;                         // 是否Demo服务器
        private int id;                                 // 服务器id
        private String name;                            // 名字

        public int getId() {
            return id;
        }

        public boolean getIsDemo() {
            return isDemo;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDemo(boolean isDemo) {
            this.isDemo = isDemo;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written before the id, so the read side takes one byte before the int; reading the
            // int first would consume the flag byte as part of it.
            dest.writeByte(this.isDemo ? (byte) 1 : (byte) 0);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Refills this instance in place; the order must match writeToParcel exactly.
         */
        public void readFromParcel(Parcel source) {
            this.isDemo = source.readByte() != 0;
            this.id = source.readInt();
            this.name = source.readString();
        }

        public ServerBean() {
        }

        /**
         * Used by CREATOR; reads the same sequence as readFromParcel into a new bean.
         */
        protected ServerBean(Parcel in) {
            this.isDemo = in.readByte() != 0;
            this.id = in.readInt();
            this.name = in.readString();
        }

        /**
         * Looked up by Parcel under the name CREATOR; createFromParcel hands the Parcel to the
         * protected constructor.
         */
        public static final Creator<ServerBean> CREATOR = new Creator<ServerBean>() {
            @Override
            public ServerBean createFromParcel(Parcel source) {
                return new ServerBean(source);
            }

            @Override
            public ServerBean[] newArray(int size) {
                return new ServerBean[size];
            }
        };
    }

    /**
     * Five permission flags, each parceled as one byte in the order readonly, enable,
     * enableDeposit, enableWithdrawal, enableTransfer. All five share one type, so if the write
     * and read orders ever differ nothing fails; the flags are silently swapped instead, for
     * example deposit permission landing in withdrawal.
     */
    public static class SettingBean implements Serializable, Parcelable {

        private boolean readonly;                         // 是否只读
        private boolean enable;                         // 是否启用
        private boolean enableDeposit;                         // 是否允许入金
        private boolean enableWithdrawal;                         // 是否允许出金
        private boolean enableTransfer;                         // 是否允许转账

        public boolean getEnable() {
            return enable;
        }

        public boolean getEnableDeposit() {
            return enableDeposit;
        }

        public boolean getEnableTransfer() {
            return enableTransfer;
        }

        public boolean getEnableWithdrawal() {
            return enableWithdrawal;
        }

        public boolean getReadonly() {
            return readonly;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setEnableDeposit(boolean enableDeposit) {
            this.enableDeposit = enableDeposit;
        }

        public void setEnableTransfer(boolean enableTransfer) {
            this.enableTransfer = enableTransfer;
        }

        public void setEnableWithdrawal(boolean enableWithdrawal) {
            this.enableWithdrawal = enableWithdrawal;
        }

        public void setReadonly(boolean readonly) {
            this.readonly = readonly;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each flag becomes 1 or 0; this write order is the contract that both read paths
            // follow.
            dest.writeByte(this.readonly ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enableDeposit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enableWithdrawal ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enableTransfer ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads back in place; each non-zero byte becomes true.
         */
        public void readFromParcel(Parcel source) {
            this.readonly = source.readByte() != 0;
            this.enable = source.readByte() != 0;
            this.enableDeposit = source.readByte() != 0;
            this.enableWithdrawal = source.readByte() != 0;
            this.enableTransfer = source.readByte() != 0;
        }

        public SettingBean() {
        }

        /**
         * Used by CREATOR; must keep the same flag order as writeToParcel.
         */
        protected SettingBean(Parcel in) {
            this.readonly = in.readByte() != 0;
            this.enable = in.readByte() != 0;
            this.enableDeposit = in.readByte() != 0;
            this.enableWithdrawal = in.readByte() != 0;
            this.enableTransfer = in.readByte() != 0;
        }

        /**
         * Rebuilds a SettingBean from a Parcel through the protected constructor.
         */
        public static final Creator<SettingBean> CREATOR = new Creator<SettingBean>() {
            @Override
            public SettingBean createFromParcel(Parcel source) {
                return new SettingBean(source);
            }

            @Override
            public SettingBean[] newArray(int size) {
                return new SettingBean[size];
            }
        };
    }

    /**
     * Parcels ten doubles followed by one long. Because the ten doubles share a type, a mismatch
     * between write and read order gives no error; values just land in the wrong field, for
     * example equity read as balance.
     */
    public static class SummaryBean implements Serializable, Parcelable {

        private double equity;                         // 净值
        private double balance;                         // 余额
        private double floating;                         // 浮动盈亏
        private double deposit;                         // 入金
        private double netDeposit;                         // 净入金
        private double withdrawal;                         // 出金
        private double lots;                         // 手数
        private double profit;                         // 累计盈亏
        private double trades;                         // 交易笔数
        private double credit;                         // 信用金额
        private long lastTradeTime;                         // 最后一笔交易时间（秒）

        public double getBalance() {
            return balance;
        }

        public double getCredit() {
            return credit;
        }

        public double getDeposit() {
            return deposit;
        }

        public double getEquity() {
            return equity;
        }

        public double getFloating() {
            return floating;
        }

        public long getLastTradeTime() {
            return lastTradeTime;
        }

        public double getLots() {
            return lots;
        }

        public double getNetDeposit() {
            return netDeposit;
        }

        public double getProfit() {
            return profit;
        }

        public double getTrades() {
            return trades;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setFloating(double floating) {
            this.floating = floating;
        }

        public void setLastTradeTime(long lastTradeTime) {
            this.lastTradeTime = lastTradeTime;
        }

        public void setLots(double lots) {
            this.lots = lots;
        }

        public void setNetDeposit(double netDeposit) {
            this.netDeposit = netDeposit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setTrades(double trades) {
            this.trades = trades;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is equity, balance, floating, deposit, netDeposit, withdrawal, lots,
            // profit, trades, credit, then lastTradeTime.
            dest.writeDouble(this.equity);
            dest.writeDouble(this.balance);
            dest.writeDouble(this.floating);
            dest.writeDouble(this.deposit);
            dest.writeDouble(this.netDeposit);
            dest.writeDouble(this.withdrawal);
            dest.writeDouble(this.lots);
            dest.writeDouble(this.profit);
            dest.writeDouble(this.trades);
            dest.writeDouble(this.credit);
            // The long goes last; reading it with readDouble would reinterpret its bits as a
            // double instead of the seconds value.
            dest.writeLong(this.lastTradeTime);
        }

        /**
         * Refills this instance in place; it follows the exact order of writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.equity = source.readDouble();
            this.balance = source.readDouble();
            this.floating = source.readDouble();
            this.deposit = source.readDouble();
            this.netDeposit = source.readDouble();
            this.withdrawal = source.readDouble();
            this.lots = source.readDouble();
            this.profit = source.readDouble();
            this.trades = source.readDouble();
            this.credit = source.readDouble();
            this.lastTradeTime = source.readLong();
        }

        public SummaryBean() {
        }

        /**
         * Used by CREATOR; reads the same eleven values as readFromParcel into a new bean.
         */
        protected SummaryBean(Parcel in) {
            this.equity = in.readDouble();
            this.balance = in.readDouble();
            this.floating = in.readDouble();
            this.deposit = in.readDouble();
            this.netDeposit = in.readDouble();
            this.withdrawal = in.readDouble();
            this.lots = in.readDouble();
            this.profit = in.readDouble();
            this.trades = in.readDouble();
            this.credit = in.readDouble();
            this.lastTradeTime = in.readLong();
        }

        /**
         * Lets Parcel and the outer readParcelable rebuild a SummaryBean.
         */
        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel source) {
                return new SummaryBean(source);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };
    }

    /**
     * Returning 0 declares that no file descriptors are included, nested beans included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.account);
        dest.writeInt(this.accountIndex);
        // Passes flags on to the bean's own writeToParcel.
        dest.writeParcelable(this.accountType, flags);
        dest.writeString(this.tradeCurrency);
        dest.writeString(this.fundCurrency);
        dest.writeDouble(this.exchangeRate);
        dest.writeParcelable(this.server, flags);
        dest.writeDouble(this.leverage);
        dest.writeParcelable(this.setting, flags);
        dest.writeLong(this.openTime);
        dest.writeString(this.group);
        dest.writeParcelable(this.summary, flags);
        // Stored as one byte, 1 for true and 0 for false; the same goes for isProtocolCompleted
        // below.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.timeZone);
        dest.writeByte(this.isProtocolCompleted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.role);
        dest.writeString(this.tradingPlatform);
    }

    /**
     * Mirrors writeToParcel value for value. Each readParcelable reads the class name back and
     * uses the given class loader to find that class's CREATOR, so the bean must still exist under
     * that name on the reading side.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.account = source.readString();
        this.accountIndex = source.readInt();
        // Gives null where null was written, so callers of getAccountType, getServer, getSetting
        // and getSummary must allow for null.
        this.accountType = source.readParcelable(AccountTypeBean.class.getClassLoader());
        this.tradeCurrency = source.readString();
        this.fundCurrency = source.readString();
        this.exchangeRate = source.readDouble();
        this.server = source.readParcelable(ServerBean.class.getClassLoader());
        this.leverage = source.readDouble();
        this.setting = source.readParcelable(SettingBean.class.getClassLoader());
        this.openTime = source.readLong();
        this.group = source.readString();
        this.summary = source.readParcelable(SummaryBean.class.getClassLoader());
        // Any non-zero byte reads as true.
        this.isDefault = source.readByte() != 0;
        this.timeZone = source.readInt();
        this.isProtocolCompleted = source.readByte() != 0;
        this.role = source.readInt();
        this.tradingPlatform = source.readString();
    }

    public AccountListModel() {
    }

    /**
     * Used by CREATOR; reads the same 18 values in the same order as readFromParcel, building the
     * nested beans with their own CREATORs.
     */
    protected AccountListModel(Parcel in) {
        this.status = in.readInt();
        this.account = in.readString();
        this.accountIndex = in.readInt();
        this.accountType = in.readParcelable(AccountTypeBean.class.getClassLoader());
        this.tradeCurrency = in.readString();
        this.fundCurrency = in.readString();
        this.exchangeRate = in.readDouble();
        this.server = in.readParcelable(ServerBean.class.getClassLoader());
        this.leverage = in.readDouble();
        this.setting = in.readParcelable(SettingBean.class.getClassLoader());
        this.openTime = in.readLong();
        this.group = in.readString();
        this.summary = in.readParcelable(SummaryBean.class.getClassLoader());
        this.isDefault = in.readByte() != 0;
        this.timeZone = in.readInt();
        this.isProtocolCompleted = in.readByte() != 0;
        this.role = in.readInt();
        this.tradingPlatform = in.readString();
    }

    /**
     * Used by Parcel, and by AccountListNewModel's createTypedArrayList, to rebuild one account
     * for each element.
     */
    public static final Creator<AccountListModel> CREATOR = new Creator<AccountListModel>() {
        @Override
        public AccountListModel createFromParcel(Parcel source) {
            return new AccountListModel(source);
        }

        @Override
        public AccountListModel[] newArray(int size) {
            // Returns an array of nulls of the given size for Parcel to fill.
            return new AccountListModel[size];
        }
    };
}
