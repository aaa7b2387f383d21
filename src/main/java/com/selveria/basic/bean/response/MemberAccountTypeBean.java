/*
 * Describes one member account type (code, name, description, spread, spread type, commission,
 * minimum funding, leverage and a default flag) that can move between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same nine fields in the same
 * order, and CREATOR connects the two for the framework.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberAccountTypeBean implements Parcelable {

    private String code;
    private String name;
    private String description;
    private double spread;
    private String spreadType;
    private double commission;
    private int minFunding;
    private int leverage;
    private boolean isDefault;

    /**
     * The class declares only this Parcel constructor, so Java provides no no-argument
     * constructor. The reads must match writeToParcel in order and type, because one mismatch
     * shifts every later value.
     */
    protected MemberAccountTypeBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        description = in.readString();
        spread = in.readDouble();
        spreadType = in.readString();
        commission = in.readDouble();
        minFunding = in.readInt();
        leverage = in.readInt();
        // The boolean is read from one byte: any non-zero byte gives true, and writeToParcel
        // writes only 1 or 0.
        isDefault = in.readByte() != 0;
    }

    /**
     * The framework calls createFromParcel to rebuild an instance and newArray to size arrays of
     * this type; newArray returns an array whose slots are all null.
     */
    public static final Creator<MemberAccountTypeBean> CREATOR = new Creator<MemberAccountTypeBean>() {
        @Override
        public MemberAccountTypeBean createFromParcel(Parcel in) {
            return new MemberAccountTypeBean(in);
        }

        @Override
        public MemberAccountTypeBean[] newArray(int size) {
            return new MemberAccountTypeBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public double getCommission() {
        return commission;
    }

    public String getDescription() {
        return description;
    }

    public int getLeverage() {
        return leverage;
    }

    public int getMinFunding() {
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

    /**
     * The getter is isIsDefault and the setter is setIsDefault, both built from the full field
     * name isDefault.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeDouble(spread);
        dest.writeString(spreadType);
        dest.writeDouble(commission);
        dest.writeInt(minFunding);
        dest.writeInt(leverage);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
