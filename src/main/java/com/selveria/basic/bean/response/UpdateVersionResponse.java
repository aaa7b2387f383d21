/*
 * Carries an app update check result: whether an update exists, whether it is forced, the download
 * URL, the description and two version strings. It implements Parcelable so Android can pass it
 * between components. writeToParcel and the Parcel constructor must handle the six fields in the
 * same order, or the values land in the wrong fields.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVersionResponse implements Parcelable {

    private boolean isUpdate;
    private boolean forceUpdate;
    private String apkUrl;
    private String updateDesc;
    private String newVersion;
    private String showVersion;

    public UpdateVersionResponse() {
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getShowVersion() {
        return showVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * isIsUpdate() and isUpdate() both return the same field.
     */
    public boolean isIsUpdate() {
        return isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setShowVersion(String showVersion) {
        this.showVersion = showVersion;
    }

    /**
     * setUpdate and setIsUpdate both write the same isUpdate field.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false, followed by the four
        // strings; this order is read back in the constructor below.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.apkUrl);
        dest.writeString(this.updateDesc);
        dest.writeString(this.newVersion);
        dest.writeString(this.showVersion);
    }

    protected UpdateVersionResponse(Parcel in) {
        // Any non-zero byte reads as true; the reads mirror writeToParcel in the same order.
        this.isUpdate = in.readByte() != 0;
        this.forceUpdate = in.readByte() != 0;
        this.apkUrl = in.readString();
        this.updateDesc = in.readString();
        this.newVersion = in.readString();
        this.showVersion = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate arrays
     * of them.
     */
    public static final Creator<UpdateVersionResponse> CREATOR = new Creator<UpdateVersionResponse>() {
        @Override
        public UpdateVersionResponse createFromParcel(Parcel source) {
            return new UpdateVersionResponse(source);
        }

        @Override
        public UpdateVersionResponse[] newArray(int size) {
            return new UpdateVersionResponse[size];
        }
    };
}
