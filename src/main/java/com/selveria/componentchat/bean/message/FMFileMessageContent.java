/*
 * Describes a file message, type 1013, on top of the shared media content. It holds the file name,
 * a type taken from the path's extension, a size, format, icon and upload/download flags. A new
 * instance is built from a local path and size. encode then stores the metadata plus remoteUrl as
 * JSON and makes the name searchable, and decode restores them after the parent's decode. The
 * Parcel constructor, readFromParcel and writeToParcel all handle the same seven fields in one
 * order, and the digest is the file name.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1013)
public class FMFileMessageContent extends FMMediaMessageContent {

    private String name;
    private String format;
    private String icon;
    /**
     * The size passed to the constructor, held as an int.
     */
    private int storageSize;
    private boolean uploadStatus;
    private boolean downloadStatus;
    private String type;

    public FMFileMessageContent() {
        mediaType = MessageContentMediaType.FILE;
    }

    /**
     * path must be non-null, since substring is called on it. The type is everything after the
     * last dot, so "/sdcard/doc/report.pdf" gives "pdf". With no dot, lastIndexOf returns -1, the
     * index becomes 0 and the whole path is kept.
     */
    public FMFileMessageContent(String name, String path, long size) {
        this.name = name;
        this.type = path.substring(path.lastIndexOf(".") + 1);
        // Narrowing the long to int keeps only its low 32 bits, so values above Integer.MAX_VALUE
        // do not come through unchanged.
        this.storageSize = (int) size;
        localPath = path;
        mediaType = MessageContentMediaType.FILE;
    }

    protected FMFileMessageContent(Parcel in) {
        super(in);
        name = in.readString();
        format = in.readString();
        icon = in.readString();
        storageSize = in.readInt();
        // Each boolean travels as one byte, nonzero meaning true, matching writeToParcel.
        uploadStatus = in.readByte() != 0;
        downloadStatus = in.readByte() != 0;
        type = in.readString();
    }

    @Override
    public void decode(MessagePayload payload) {
        // The parent decodes first, so the remoteUrl set below from the JSON replaces whatever it
        // set; a missing key gives an empty string.
        super.decode(payload);
        String content = payload.content;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                name = object.optString("name");
                format = object.optString("format");
                icon = object.optString("icon");
                storageSize = object.optInt("storageSize");
                remoteUrl = object.optString("remoteUrl");
                downloadStatus = object.optBoolean("downloadStatus");
                uploadStatus = object.optBoolean("uploadStatus");
                type = object.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return name;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        // The file name becomes the payload's searchable text.
        payload.searchableContent = name;

        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("format", format);
            object.put("icon", icon);
            object.put("storageSize", storageSize);
            object.put("remoteUrl", remoteUrl);
            object.put("uploadStatus", uploadStatus);
            object.put("downloadStatus", downloadStatus);
            object.put("type", type);
            payload.content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    public String getName() {
        return name;
    }

    public int getStorageSize() {
        return storageSize;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads only this class's fields, in writeToParcel's order, so the parcel must already be past
     * the parent's data when this is called.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        format = in.readString();
        icon = in.readString();
        storageSize = in.readInt();
        uploadStatus = in.readByte() != 0;
        downloadStatus = in.readByte() != 0;
        type = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStorageSize(int storageSize) {
        this.storageSize = storageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(format);
        dest.writeString(icon);
        dest.writeInt(storageSize);
        dest.writeByte(uploadStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(downloadStatus ? (byte) 1 : (byte) 0);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FMFileMessageContent> CREATOR = new Parcelable.Creator<FMFileMessageContent>() {
        @Override
        public FMFileMessageContent createFromParcel(Parcel in) {
            return new FMFileMessageContent(in);
        }

        @Override
        public FMFileMessageContent[] newArray(int size) {
            return new FMFileMessageContent[size];
        }
    };
}
