/*
 * Gson model of a referrer listing with a list of per-person items, one owner entry, a block of
 * summed figures and a total count. Each field carries @SerializedName with a key equal to its own
 * name, so a Java field can be renamed without changing the JSON key it reads. OwnerBean and
 * ItemsBean add nothing to BaseBean, so an owner and a list item parse from the same shape of JSON
 * and differ only in type. Gson fills the private fields directly, so the setters are not needed
 * for parsing, and keys absent from the reply leave null, zero or false.
 */
package com.selveria.componentmember.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class ReferrerListResponse {

    /**
     * Null when the reply has no items key, whereas an empty JSON array gives an empty list, so
     * callers must tell the two apart.
     */
    @SerializedName("items")
    private List<ItemsBean> items;
    /**
     * A single entry with the same fields as each list item, kept apart from the list.
     */
    @SerializedName("owner")
    private OwnerBean owner;
    @SerializedName("sum")
    private SumBean sum;
    /**
     * Count as sent in the reply; nothing here ties it to items.size(), so it can differ from the
     * list length.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public SumBean getSum() {
        return sum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public void setSum(SumBean sum) {
        this.sum = sum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Summed figures for the listing: two counts as int and seven totals as double, where a
     * missing key leaves its value at 0 or 0.0.
     */
    public static class SumBean {
        @SerializedName("referrerCount")
        private int referrerCount;
        @SerializedName("totalAccountCount")
        private int totalAccountCount;
        @SerializedName("totalBalance")
        private double totalBalance;
        @SerializedName("totalCommission")
        private double totalCommission;
        @SerializedName("totalDeposit")
        private double totalDeposit;
        @SerializedName("totalProfit")
        private double totalProfit;
        @SerializedName("totalSwaps")
        private double totalSwaps;
        @SerializedName("totalVolume")
        private double totalVolume;
        @SerializedName("totalWithdrawal")
        private double totalWithdrawal;

        public int getReferrerCount() {
            return referrerCount;
        }

        public int getTotalAccountCount() {
            return totalAccountCount;
        }

        public double getTotalBalance() {
            return totalBalance;
        }

        public double getTotalCommission() {
            return totalCommission;
        }

        public double getTotalDeposit() {
            return totalDeposit;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public double getTotalSwaps() {
            return totalSwaps;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public double getTotalWithdrawal() {
            return totalWithdrawal;
        }

        public void setReferrerCount(int referrerCount) {
            this.referrerCount = referrerCount;
        }

        public void setTotalAccountCount(int totalAccountCount) {
            this.totalAccountCount = totalAccountCount;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setTotalCommission(double totalCommission) {
            this.totalCommission = totalCommission;
        }

        public void setTotalDeposit(double totalDeposit) {
            this.totalDeposit = totalDeposit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalSwaps(double totalSwaps) {
            this.totalSwaps = totalSwaps;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public void setTotalWithdrawal(double totalWithdrawal) {
            this.totalWithdrawal = totalWithdrawal;
        }
    }

    /**
     * Empty subclass, so the owner entry gets every field and accessor from BaseBean.
     */
    public static class OwnerBean extends BaseBean {

    }

    /**
     * Empty subclass used as the list element type; it shares every field with OwnerBean through
     * BaseBean.
     */
    public static class ItemsBean extends BaseBean {

    }

    /**
     * Per-person fields shared by the owner and the list items; strings start null, numbers 0 and
     * flags false until Gson or a setter assigns them.
     */
    public static class BaseBean {
        @SerializedName("accountCount")
        private int accountCount;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Balance, deposit, equity, volume and withdrawal are primitive doubles, so a missing
         * value reads as 0.0 and cannot be told apart from a real zero.
         */
        @SerializedName("balance")
        private double balance;
        @SerializedName("countryCode")
        private String countryCode;
        @SerializedName("deposit")
        private double deposit;
        @SerializedName("equity")
        private double equity;
        @SerializedName("isOwner")
        private boolean isOwner;
        @SerializedName("isVerification")
        private boolean isVerification;
        /**
         * Both times are long values kept as sent, with no unit or conversion applied here.
         */
        @SerializedName("joinedTime")
        private long joinedTime;
        @SerializedName("lastActivityTime")
        private long lastActivityTime;
        @SerializedName("markupName")
        private String markupName;
        @SerializedName("memberLevel")
        private String memberLevel;
        @SerializedName("name")
        private String name;
        @SerializedName("referrals")
        private int referrals;
        /**
         * referrerCount also appears in SumBean; each copy is parsed on its own from its own JSON
         * object.
         */
        @SerializedName("referrerCount")
        private int referrerCount;
        @SerializedName("smallAvatarUrl")
        private String smallAvatarUrl;
        /**
         * tiers, referrals and referrerCount are plain ints read straight from the reply, and no
         * relation among them is checked here.
         */
        @SerializedName("tiers")
        private int tiers;
        @SerializedName("userId")
        private int userId;
        @SerializedName("volume")
        private double volume;
        @SerializedName("withdrawal")
        private double withdrawal;

        public int getAccountCount() {
            return accountCount;
        }

        public String getAvatar() {
            return avatar;
        }

        public double getBalance() {
            return balance;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public double getDeposit() {
            return deposit;
        }

        public double getEquity() {
            return equity;
        }

        public long getJoinedTime() {
            return joinedTime;
        }

        public long getLastActivityTime() {
            return lastActivityTime;
        }

        @Nullable
        public String getMarkupName() {
            return markupName;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public String getName() {
            return name;
        }

        public int getReferrals() {
            return referrals;
        }

        public int getReferrerCount() {
            return referrerCount;
        }

        public String getSmallAvatarUrl() {
            return smallAvatarUrl;
        }

        public int getTiers() {
            return tiers;
        }

        public int getUserId() {
            return userId;
        }

        public double getVolume() {
            return volume;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        /**
         * The boolean accessors drop the is prefix: the field isOwner is read by isOwner() and
         * written by setOwner(boolean).
         */
        public boolean isOwner() {
            return isOwner;
        }

        public boolean isVerification() {
            return isVerification;
        }

        public void setAccountCount(int accountCount) {
            this.accountCount = accountCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setJoinedTime(long joinedTime) {
            this.joinedTime = joinedTime;
        }

        public void setLastActivityTime(long lastActivityTime) {
            this.lastActivityTime = lastActivityTime;
        }

        public void setMarkupName(String markupName) {
            this.markupName = markupName;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwner(boolean owner) {
            isOwner = owner;
        }

        public void setReferrals(int referrals) {
            this.referrals = referrals;
        }

        public void setReferrerCount(int referrerCount) {
            this.referrerCount = referrerCount;
        }

        public void setSmallAvatarUrl(String smallAvatarUrl) {
            this.smallAvatarUrl = smallAvatarUrl;
        }

        public void setTiers(int tiers) {
            this.tiers = tiers;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVerification(boolean verification) {
            isVerification = verification;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
