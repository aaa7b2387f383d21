/*
 * Carries a bot text notice as message type 2001, with a body string, an integer notifyType and
 * the inherited mention fields. encode sends the body as searchableContent, together with the
 * mention data. decode first takes the body from searchableContent and then, when payload.content
 * holds JSON, replaces body and notifyType from it. The conversation digest is the body passed
 * through BotMessageProvider's highlightText.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.selveria.componentchat.ui.provider.chat.BotMessageProvider;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 2001, flag = PersistFlag.Persist_And_Count)
public class FMBotMessageContent extends FMMessageContent {

    private int notifyType;
    private String body;

    public FMBotMessageContent() {

    }

    public FMBotMessageContent(String body) {
        this.body = body;
    }

    protected FMBotMessageContent(Parcel in) {
        super(in);
        notifyType = in.readInt();
        body = in.readString();
    }

    @Override
    public void decode(MessagePayload payload) {
        // searchableContent is the fallback body. If content is non-empty and parses, body is
        // overwritten by the JSON value, which is an empty string when the "body" key is missing.
        body = payload.searchableContent;
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
        String content = payload.content;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                // optInt yields 0 when the key is absent or not a number.
                notifyType = object.optInt("title");
                body = object.optString("body");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        // A null body is swapped for an empty string before the call, and the returned text is
        // turned into a plain String.
        return BotMessageProvider.Companion.highlightText(body == null ? "" : body, null, false).toString();
    }

    @Override
    public MessagePayload encode() {
        // Only body and the mention fields go into the payload here; notifyType travels through
        // the Parcel methods below.
        MessagePayload payload = super.encode();
        payload.searchableContent = body;
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        return payload;
    }

    public String getBody() {
        return body;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    /**
     * Writes notifyType before body, the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(notifyType);
        dest.writeString(body);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FMBotMessageContent> CREATOR = new Parcelable.Creator<FMBotMessageContent>() {
        @Override
        public FMBotMessageContent createFromParcel(Parcel in) {
            return new FMBotMessageContent(in);
        }

        @Override
        public FMBotMessageContent[] newArray(int size) {
            return new FMBotMessageContent[size];
        }
    };
}
