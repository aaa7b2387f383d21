package com.selveria.basic_push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The data payload of a push: what to show and what a tap opens (an IM chat or an action url).
 */
public class GoogleMessage implements Parcelable {
    public String title;
    public String content;
    /** "1" for an IM message. */
    public String imType;
    /** For IM: "0" single chat, else group chat. */
    public String chatType;
    /** For IM: the user or group the message came from. */
    public String targetId;
    /** For other pushes: the url a tap opens. */
    public String action;
    public String msgId;

    public GoogleMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        title = data.get("title");
        content = data.get("content");
        imType = data.get("imType");
        chatType = data.get("chatType");
        targetId = data.get("targetId");
        action = data.get("action");
        msgId = data.get("msgId");
    }

    protected GoogleMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
        imType = in.readString();
        chatType = in.readString();
        targetId = in.readString();
        action = in.readString();
        msgId = in.readString();
    }

    public static final Creator<GoogleMessage> CREATOR = new Creator<GoogleMessage>() {
        @Override
        public GoogleMessage createFromParcel(Parcel in) {
            return new GoogleMessage(in);
        }

        @Override
        public GoogleMessage[] newArray(int size) {
            return new GoogleMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imType);
        dest.writeString(chatType);
        dest.writeString(targetId);
        dest.writeString(action);
        dest.writeString(msgId);
    }

    @Override
    public String toString() {
        return "GoogleMessage{title=" + title + ", content=" + content + ", imType=" + imType
                + ", chatType=" + chatType + ", targetId=" + targetId + ", action=" + action
                + ", msgId=" + msgId + "}";
    }
}
