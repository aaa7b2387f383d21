/*
 * Carries a member's level data, including level codes, trade rebate, trading volume, points, a
 * time range and a list of upgrade condition statuses, and implements both Parcelable and
 * Serializable. For parcels, writeToParcel flattens all fourteen fields and the Parcel
 * constructor, reached through CREATOR, rebuilds them in the same sequence. The nested list
 * travels as typed Parcelable elements through MemberUpgradeBean.CREATOR. Accessors pass values
 * through unchanged, and toString gives a readable dump for logs.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MemberInfoModel implements Parcelable, Serializable {

    private int userId;
    private String levelCode;
    private int inviterUserId;
    private int tradeRebate;
    private boolean isMember;
    private String reachLevelCode;
    private double tradingVolume;
    private double points;
    private int memberLevelType;
    private String nextLevelCode;
    /**
     * Holds MemberUpgradeBean elements, and the parcel methods rely on that type's CREATOR and its
     * own parcel support to copy each element.
     */
    private List<MemberUpgradeBean> upgradeConditionStatus;
    private String startTime;
    private String endTime;
    private String levelName;

    /**
     * Must read in the same order and with the same types as writeToParcel. The sequence is int,
     * string, int, int, byte, string, double, double, int, string, typed list, string, string,
     * string. One
     * mismatch shifts every later read.
     */
    protected MemberInfoModel(Parcel in) {
        userId = in.readInt();
        levelCode = in.readString();
        inviterUserId = in.readInt();
        tradeRebate = in.readInt();
        isMember = in.readByte() != 0;
        reachLevelCode = in.readString();
        tradingVolume = in.readDouble();
        points = in.readDouble();
        memberLevelType = in.readInt();
        nextLevelCode = in.readString();
        // createTypedArrayList reads the count written by writeTypedList: a null list is written
        // as count -1 and comes back null, while an empty list comes back as a new empty
        // ArrayList.
        upgradeConditionStatus = in.createTypedArrayList(MemberUpgradeBean.CREATOR);
        startTime = in.readString();
        endTime = in.readString();
        levelName = in.readString();
    }

    public String getEndTime() {
        return endTime;
    }

    public int getInviterUserId() {
        return inviterUserId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMemberLevelType() {
        return memberLevelType;
    }

    public String getNextLevelCode() {
        return nextLevelCode;
    }

    public double getPoints() {
        return points;
    }

    public String getReachLevelCode() {
        return reachLevelCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTradeRebate() {
        return tradeRebate;
    }

    public double getTradingVolume() {
        return tradingVolume;
    }

    /**
     * Returns the stored list reference, so a caller that edits it also changes this model.
     */
    public List<MemberUpgradeBean> getUpgradeConditionStatus() {
        return upgradeConditionStatus;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInviterUserId(int inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * The setter is setMember while the getter is isMember, and both work on the field isMember.
     */
    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }

    public void setNextLevelCode(String nextLevelCode) {
        this.nextLevelCode = nextLevelCode;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setReachLevelCode(String reachLevelCode) {
        this.reachLevelCode = reachLevelCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTradeRebate(int tradeRebate) {
        this.tradeRebate = tradeRebate;
    }

    public void setTradingVolume(double tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public void setUpgradeConditionStatus(List<MemberUpgradeBean> upgradeConditionStatus) {
        this.upgradeConditionStatus = upgradeConditionStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Builds the string by concatenation and wraps string fields in single quotes, so a null
     * string field shows as 'null'; the list is printed with its own toString.
     */
    @Override
    public String toString() {
        return "MemberInfoModel{" +
                "userId=" + userId +
                ", levelCode='" + levelCode + '\'' +
                ", inviterUserId=" + inviterUserId +
                ", tradeRebate=" + tradeRebate +
                ", isMember=" + isMember +
                ", reachLevelCode='" + reachLevelCode + '\'' +
                ", tradingVolume=" + tradingVolume +
                ", points=" + points +
                ", memberLevelType=" + memberLevelType +
                ", nextLevelCode='" + nextLevelCode + '\'' +
                ", upgradeConditionStatus=" + upgradeConditionStatus +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back. To add a field,
     * append one write here and the matching read at the same position there, or every later value
     * shifts. The boolean is written as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(levelCode);
        dest.writeInt(inviterUserId);
        dest.writeInt(tradeRebate);
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeString(reachLevelCode);
        dest.writeDouble(tradingVolume);
        dest.writeDouble(points);
        dest.writeInt(memberLevelType);
        dest.writeString(nextLevelCode);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel, with no class names, so the reader must already know the element type.
        dest.writeTypedList(upgradeConditionStatus);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(levelName);
    }

    /**
     * Returning 0 states that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses createFromParcel to rebuild a model from a parcel and newArray to
     * allocate arrays whose slots start as null.
     */
    public static final Creator<MemberInfoModel> CREATOR = new Creator<MemberInfoModel>() {
        @Override
        public MemberInfoModel createFromParcel(Parcel in) {
            return new MemberInfoModel(in);
        }

        @Override
        public MemberInfoModel[] newArray(int size) {
            return new MemberInfoModel[size];
        }
    };
}
