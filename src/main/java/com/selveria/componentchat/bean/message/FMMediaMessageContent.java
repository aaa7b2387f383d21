/*
 * Base for message contents that carry a file: it holds a local path, a remote address and a media
 * type, and appends those three fields to the parent's Parcel form in a fixed order.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContentMediaType;

/**
 * A content that carries a file: the local copy (localPath) and, once uploaded, its remoteUrl.
 */
public abstract class FMMediaMessageContent extends FMMessageContent {
    public String localPath;
    public String remoteUrl;
    public MessageContentMediaType mediaType;

    public FMMediaMessageContent() {
    }

    protected FMMediaMessageContent(Parcel in) {
        super(in);
        localPath = in.readString();
        remoteUrl = in.readString();
        int type = in.readInt();
        // An ordinal of -1 marks a null media type; any other value indexes
        // MessageContentMediaType.values(), so reordering that enum would change what an
        // already-written parcel decodes to.
        mediaType = type < 0 ? null : MessageContentMediaType.values()[type];
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(localPath);
        dest.writeString(remoteUrl);
        // Written in the same order the Parcel constructor reads them, after the parent's fields.
        dest.writeInt(mediaType == null ? -1 : mediaType.ordinal());
    }
}
