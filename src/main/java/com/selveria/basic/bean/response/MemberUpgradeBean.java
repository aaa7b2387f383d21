/*
 * Carries one upgrade condition by name with a met flag, and can be passed between Android
 * components as a Parcelable.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One condition of a member level upgrade and whether it is met.
 */
public class MemberUpgradeBean implements Parcelable {
    private String name;
    private boolean status;

    /**
     * Reads fields in the order writeToParcel writes them: the name, then one byte. Any non-zero
     * byte makes status true.
     */
    protected MemberUpgradeBean(Parcel in) {
        name = in.readString();
        status = in.readByte() != 0;
    }

    public static final Creator<MemberUpgradeBean> CREATOR = new Creator<MemberUpgradeBean>() {
        @Override
        public MemberUpgradeBean createFromParcel(Parcel in) {
            return new MemberUpgradeBean(in);
        }

        @Override
        public MemberUpgradeBean[] newArray(int size) {
            return new MemberUpgradeBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public boolean getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Writes the flag as byte 1 or 0 after the name; changing this order breaks the read in
        // the Parcel constructor.
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
