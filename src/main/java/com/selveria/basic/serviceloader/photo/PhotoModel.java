/*
 * Describes one picked media item as a Parcelable, so it can be passed between components: its
 * path, selection state, date added and a TYPE_* media kind. Identity rests on the path alone.
 * equals and hashCode ignore selection, date and type, so the same file picked twice counts as one
 * item in sets or list lookups.
 */
package com.selveria.basic.serviceloader.photo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhotoModel implements Parcelable {

    /**
     * Rebuilds items through the protected Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
    private String path;
    private boolean selected;
    private long dateAdded;
    public static int TYPE_NONE = 0;
    public static int TYPE_IMAGE = 1;
    public static int TYPE_VIDEO = 2;
    public static int TYPE_AUDIO = 3;
    public static int TYPE_FILE = 4;
    /**
     * New items start as TYPE_NONE until setMediaType assigns one of the TYPE_* values.
     */
    private int mediaType = TYPE_NONE;

    public PhotoModel() {
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPath() {
        return path;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public boolean isSelected() {
        return selected;
    }

    public PhotoModel(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            if (!(obj instanceof PhotoModel)) return false;
            PhotoModel photo = (PhotoModel) obj;
            // Two null paths compare equal through TextUtils.equals, while an empty path never
            // matches a non-empty one.
            if (TextUtils.isEmpty(this.path) && !TextUtils.isEmpty(photo.path) && this.dateAdded == photo.dateAdded)
                return false;
            return TextUtils.equals(this.path, photo.path);
        }
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public void setPath(String path) {
        this.path = path;
    }

    public PhotoModel(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only the path to stay consistent with equals; a null path gives 31 * 1 + 0 = 31.
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        return result;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        // selected travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(this.dateAdded);
        dest.writeInt(this.mediaType);
    }

    /**
     * Reads path, selected, dateAdded and mediaType in exactly the write order, so adding a field
     * means changing both methods together.
     */
    protected PhotoModel(Parcel in) {
        this.path = in.readString();
        this.selected = in.readByte() != 0;
        this.dateAdded = in.readLong();
        this.mediaType = in.readInt();
    }
}
