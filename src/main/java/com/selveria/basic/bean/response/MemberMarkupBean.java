/*
 * Describes one markup option with an id, name, full name, spread, commission, remark, color
 * string and default flag, and implements Parcelable so it can be passed between Android
 * components. writeToParcel writes eight fields, and the Parcel constructor, called by CREATOR,
 * reads them back in the same order.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberMarkupBean implements Parcelable {

    private int id;
    private String name;
    private String fullName;
    private double spread;
    private double commission;
    private String remark;
    private String color;
    private boolean isDefault;

    /**
     * Only this Parcel constructor is declared, so Java provides no no-argument one. The read
     * order must match writeToParcel exactly: int, two strings, two doubles, two strings, byte.
     */
    protected MemberMarkupBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        fullName = in.readString();
        spread = in.readDouble();
        commission = in.readDouble();
        remark = in.readString();
        color = in.readString();
        // Any non-zero byte reads as true, and the writer only ever emits 1 or 0.
        isDefault = in.readByte() != 0;
    }

    public static final Creator<MemberMarkupBean> CREATOR = new Creator<MemberMarkupBean>() {
        @Override
        public MemberMarkupBean createFromParcel(Parcel in) {
            return new MemberMarkupBean(in);
        }

        @Override
        public MemberMarkupBean[] newArray(int size) {
            return new MemberMarkupBean[size];
        }
    };

    public String getColor() {
        return color;
    }

    public double getCommission() {
        return commission;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public double getSpread() {
        return spread;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * setDefault and isDefault share the field isDefault; the parameter is named aDefault because
     * default is a Java keyword.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpread(double spread) {
        this.spread = spread;
    }

    /**
     * Adding a field means appending a write here and a read at the same position in the Parcel
     * constructor, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(fullName);
        dest.writeDouble(spread);
        dest.writeDouble(commission);
        dest.writeString(remark);
        dest.writeString(color);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
