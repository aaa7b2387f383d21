/*
 * Text message content that may quote another message. encode puts the text into searchableContent
 * and, when a quote is set, a JSON object holding it into content. decode reverses this, dropping
 * any earlier quote first. The Parcel constructor and writeToParcel carry the same fields, with a
 * flag byte telling whether the four quote fields follow.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.QuoteInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A text message, optionally quoting another message (quoteInfo). Content type 1, the SDK's text type.
 */
@ContentTag(type = 1, flag = PersistFlag.Persist_And_Count)
public class FMTextMessageContent extends FMMessageContent {
    private String content;
    public QuoteInfo quoteInfo;

    public FMTextMessageContent() {
    }

    public FMTextMessageContent(String content) {
        this.content = content;
    }

    protected FMTextMessageContent(Parcel in) {
        super(in);
        content = in.readString();
        // A non-zero flag byte means the four quote fields follow, in the order writeToParcel
        // wrote them.
        if (in.readByte() != 0) {
            quoteInfo = new QuoteInfo();
            quoteInfo.messageUid = in.readLong();
            quoteInfo.userId = in.readString();
            quoteInfo.userDisplayName = in.readString();
            quoteInfo.messageDigest = in.readString();
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        // The text goes in searchableContent, leaving content for the quote JSON.
        payload.searchableContent = content;
        if (quoteInfo != null) {
            try {
                JSONObject quote = new JSONObject();
                // The short keys u, i, n and d hold the uid, user id, display name and digest. For
                // example, uid 42 from user "u1" encodes as
                // {"quote":{"u":42,"i":"u1","n":...,"d":...}}.
                quote.put("u", quoteInfo.messageUid);
                quote.put("i", quoteInfo.userId);
                quote.put("n", quoteInfo.userDisplayName);
                quote.put("d", quoteInfo.messageDigest);
                JSONObject object = new JSONObject();
                object.put("quote", quote);
                // Without a quote, content keeps whatever super.encode() set.
                payload.content = object.toString();
            } catch (JSONException e) {
                // On a JSON error the exception is only printed and content stays as
                // super.encode() left it, so the payload goes out without the quote.
                e.printStackTrace();
            }
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        content = payload.searchableContent;
        // Reset so that a reused instance never keeps the quote from a previous payload.
        quoteInfo = null;
        if (!TextUtils.isEmpty(payload.content)) {
            try {
                // Content that is not a JSON object throws JSONException and leaves quoteInfo
                // null; a JSON object without a "quote" key also leaves it null.
                JSONObject quote = new JSONObject(payload.content).optJSONObject("quote");
                if (quote != null) {
                    quoteInfo = new QuoteInfo();
                    // Missing keys fall back to defaults: optLong gives 0 and optString gives the
                    // empty string, so a partial quote still decodes.
                    quoteInfo.messageUid = quote.optLong("u");
                    quoteInfo.userId = quote.optString("i");
                    quoteInfo.userDisplayName = quote.optString("n");
                    quoteInfo.messageDigest = quote.optString("d");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        // The digest is the plain text only, without the quote.
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        // The byte 1 or 0 flags whether quote fields follow; the Parcel constructor reads it
        // before reading them.
        dest.writeByte(quoteInfo != null ? (byte) 1 : (byte) 0);
        if (quoteInfo != null) {
            dest.writeLong(quoteInfo.messageUid);
            dest.writeString(quoteInfo.userId);
            dest.writeString(quoteInfo.userDisplayName);
            dest.writeString(quoteInfo.messageDigest);
        }
    }

    public static final Parcelable.Creator<FMTextMessageContent> CREATOR = new Parcelable.Creator<FMTextMessageContent>() {
        @Override
        public FMTextMessageContent createFromParcel(Parcel in) {
            return new FMTextMessageContent(in);
        }

        @Override
        public FMTextMessageContent[] newArray(int size) {
            return new FMTextMessageContent[size];
        }
    };
}
