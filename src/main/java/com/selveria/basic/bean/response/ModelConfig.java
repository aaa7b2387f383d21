/*
 * Holds the app's module configuration as Gson parses it from JSON: the tab modules come from the
 * key "m" and the review channels from "r", with service settings, webview host rules and several
 * country lists alongside. Each module carries an ExtraBean of integer switches. Its helper
 * methods treat exactly 1 as on and every other value as off, so a key missing from the JSON (left
 * at 0) reads as off. Every class in the tree implements Serializable, so a parsed instance can be
 * passed or stored through Java serialization without converting it.
 */
package com.selveria.basic.bean.response;

import com.selveria.basic.bean.other.CountriesBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelConfig implements Serializable {
    /**
     * These three strings are fixed values that a registration mode can be compared with; no field
     * of this class stores a mode.
     */
    public static final String REGISTER_MODE_EMAIL = "email";
    public static final String REGISTER_MODE_OTP = "otp";
    public static final String REGISTER_MODE_EMAIL_ONLY = "EmailOnlyWithVerify";
    /**
     * Gson fills this list from the JSON key "m", so the field can be renamed safely but the
     * annotation value must stay.
     */
    @SerializedName("m")
    public List<ModelBean> modelList;
    /**
     * Filled from the key "r"; if the key is absent the list stays null rather than empty.
     */
    @SerializedName("r")
    public List<ReviewChannel> channelList;
    /**
     * Without an annotation the JSON key must be spelled exactly "services"; renaming the field
     * would silently leave it null.
     */
    public ServicesBean services;

    /**
     * 默认选中的Tab
     */
    public String defaultTabKey;

    /**
     * These annotations repeat the field names, so renaming a field keeps the JSON key unchanged;
     * each list is null when its key is missing.
     */
    @SerializedName("commonFilterCountries")
    public List<CountriesBean> commonFilterCountries;
    @SerializedName("commonRegions")
    public List<CountriesBean> commonRegions;
    @SerializedName("registerCodeBlackList")
    public List<CountriesBean> registerCodeBlackList;
    @SerializedName("loginCodeBlackList")
    public List<CountriesBean> loginCodeBlackList;

    /**
     * 版本号
     */
    public String version;
    /**
     * "package" is a Java keyword and cannot be a field name, so the annotation is what routes
     * that JSON key into packageName.
     */
    @SerializedName("package")
    public String packageName;

    /**
     * The JSON object "webviewWhiteHost" lands here.
     */
    @SerializedName("webviewWhiteHost")
    public WhiteHost whiteHost;

    /**
     * No annotation, so the key must be exactly "sslBlackList".
     */
    public List<String> sslBlackList;

    @SerializedName("registerBlackList")
    public List<CountriesBean> registerBlackList;

    /**
     * Pairs a channel name with an integer switch.
     */
    public static class ReviewChannel implements Serializable {
        public String name;
        public int value;//1 open 0 close

        /**
         * 行情独立开关状态，
         * 0 => 隐藏行情板块，
         * 1 => 显示行情板块
         */
        public boolean getMarketState() {
            // Strict equality: 1 gives true, while 0, 2, -1 or an absent value (Gson leaves it at
            // 0) all give false.
            return value == 1;
        }
    }

    /**
     * One module entry, with its name, icon key, image URLs, tab flags and an optional block of
     * extra switches.
     */
    public static class ModelBean implements Serializable {
        public String name;

        public String key;//IOS SF内置图标||android的图标key

        //设计图标
        public String normalImageUrl;
        public String selectedImageUrl;

        /**
         * 是否在tabbar中,1在0否
         */
        public int isInTabbar;

        /**
         * 对应服务器
         *
         * 0, = 1
         * 第一位： 1表示对于审核账号隐藏
         *
         * 1, = -1
         * 第二位： 1表示对于非审核账号隐藏
         */
        public int controlByReview;

        /**
         * Tabbar 排序
         */
        public int s;

        /**
         * Null when the JSON entry has no "extra" object, so callers must check it before calling
         * any isShow... method.
         */
        public ExtraBean extra;

        /**
         * Every field is an integer switch. Each helper below returns true only for the value 1,
         * so for example analystEnable = 2 still reads as hidden.
         */
        public static class ExtraBean implements Serializable {
            public int member;
            public int withdrawAndDeposit;
            public int transfer;
            public int copyTrade;
            public int rewardsCenter;
            public int markets;
            public int news;
            public int notification;
            public int profile;
            public int liveEnable;
            public int calendarEnable;
            public int headlineEnable;
            public int fireNewsEnable;
            public int videoEnable;
            public int analystEnable;
            public int signalEnable;
            public int ewallet;

            /**
             * 消息中心
             */
            public int im;

            public boolean isShowAnalyst() {
                return analystEnable == 1;
            }

            public boolean isShowVideo() {
                return videoEnable == 1;
            }

            public boolean isShowFireNews() {
                return fireNewsEnable == 1;
            }

            public boolean isShowHeadline() {
                return headlineEnable == 1;
            }

            public boolean isShowCalendar() {
                return calendarEnable == 1;
            }

            public boolean isShowLive() {
                return liveEnable == 1;
            }

            public boolean isShowIm() {
                return im == 1;
            }

            public boolean isShowMember() {
                return member == 1;
            }

            public boolean isWithdrawAndDeposit() {
                return withdrawAndDeposit == 1;
            }

            public boolean enableTransfer() {
                return transfer == 1;
            }

            public boolean isEWallet() {
                return ewallet == 1;
            }

            public boolean isShowCopyTrade() {
                return copyTrade == 1;
            }

            public boolean isShowRewardsCenter() {
                return rewardsCenter == 1;
            }

            public boolean isShowMarkets() {
                return markets == 1;
            }

            public boolean isShowNews() {
                return news == 1;
            }

            public boolean isShowNotification() {
                return notification == 1;
            }

            public boolean isShowProfile() {
                return profile == 1;
            }

            public boolean isShowSignal() {
                return signalEnable == 1;
            }

            /**
             * Builds a one-line debug string from the switch values as they are, without applying
             * the == 1 test.
             */
            @Override
            public String toString() {
                return "ExtraBean{" +
                        "member=" + member +
                        ", withdrawAndDeposit=" + withdrawAndDeposit +
                        ", transfer=" + transfer +
                        ", copyTrade=" + copyTrade +
                        ", rewardsCenter=" + rewardsCenter +
                        ", markets=" + markets +
                        ", news=" + news +
                        ", notification=" + notification +
                        ", profile=" + profile +
                        ", liveEnable=" + liveEnable +
                        ", im=" + im +
                        '}';
            }
        }
    }

    /**
     * Groups three third-party SDK settings; any block is null when its key is missing from the
     * JSON.
     */
    public static class ServicesBean implements Serializable {
        public DataDogBean dataDog;
        public AdjustBean adjust;
        public AppsFlyerBean appsFlyer;

        /**
         * enable is a raw int with no helper method, so callers decide for themselves which value
         * counts as enabled.
         */
        public static class AppsFlyerBean implements Serializable {/**
         * enable : 0
         * appKey :
         * appId :
         */

            public int enable;
            public String appKey;
            public String appId;
        }

        public static class AdjustBean implements Serializable {/**
         * enable : 0
         * appToken :
         */

            public int enable;
            public String appToken;
        }

        public static class DataDogBean implements Serializable {/**
         * enable : 0
         * clientToken :
         * serviceName :
         */

            public int enable;
            public String clientToken;
            public String serviceName;
        }
    }

    /**
     * An integer switch plus a list of host strings; list is null when the JSON omits it.
     */
    public static class WhiteHost implements Serializable {
        public int enable;
        public List<String> list;
    }
}
