/*
 * Carries a voice message, type 1012, on top of the shared media content, adding a duration and a
 * separate remoteMediaUrl. encode writes those two values as JSON into payload.content, and decode
 * reads them back after the parent's decode. The Parcel constructor and writeToParcel copy them in
 * the same order after the parent's data. The conversation digest is always the fixed text
 * "[voice]".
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

@ContentTag(type = 1012, flag = PersistFlag.Persist_And_Count)
public class FMSoundMessageContent extends FMMediaMessageContent {

    /**
     * Duration as an int, with no unit fixed by this class; 0 when the JSON key is absent.
     */
    private int duration;
    /**
     * Kept apart from the inherited remoteUrl and exchanged under its own JSON key.
     */
    public String remoteMediaUrl;

    public FMSoundMessageContent() {
        mediaType = MessageContentMediaType.VOICE;
    }

    /**
     * Sets only the path; duration stays 0 until setDuration is called, and encode sends whatever
     * it holds.
     */
    public FMSoundMessageContent(String path) {
        this.localPath = path;
        mediaType = MessageContentMediaType.VOICE;
    }

    protected FMSoundMessageContent(Parcel in) {
        super(in);
        duration = in.readInt();
        remoteMediaUrl = in.readString();
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        String content = payload.content;
        // Empty or null content skips parsing and keeps the current values; malformed JSON is
        // caught and logged without changing them.
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject object = new JSONObject(content);
                duration = object.optInt("duration");
                remoteMediaUrl = object.optString("remoteMediaUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();

        try {
            JSONObject object = new JSONObject();
            object.put("duration", duration);
            object.put("remoteMediaUrl", remoteMediaUrl);
            payload.content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload;
    }

    @Override
    public String digest(Message message) {
        return "[voice]";
    }

    public int getDuration() {
        return duration;
    }

    public String getRemoteMediaUrl() {
        return remoteMediaUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRemoteMediaUrl(String remoteMediaUrl) {
        this.remoteMediaUrl = remoteMediaUrl;
    }


    /**
     * Duration is written before remoteMediaUrl, and the Parcel constructor must read them in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(duration);
        dest.writeString(remoteMediaUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FMSoundMessageContent> CREATOR = new Parcelable.Creator<FMSoundMessageContent>() {
        @Override
        public FMSoundMessageContent createFromParcel(Parcel in) {
            return new FMSoundMessageContent(in);
        }

        @Override
        public FMSoundMessageContent[] newArray(int size) {
            return new FMSoundMessageContent[size];
        }
    };
}
