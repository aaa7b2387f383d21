/*
 * Message content that replaces a recalled message, carrying who recalled it and the unique id of
 * the recalled message. encode and decode map these two fields onto the SDK payload. writeToParcel
 * and the Parcel constructor copy them in the same order. digest builds the one-line recall text,
 * looking up the operator through ChatManagerHolder.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.fenberix.resources.R;
import com.selveria.basic.util.ResUtils;
import com.selveria.componentchat_export.im.ChatManagerHolder;

/**
 * Stands in the place of a recalled message: who recalled it (operatorId) and which message (messageUid).
 * Content type 80, the SDK's recall type.
 */
@ContentTag(type = 80, flag = PersistFlag.Persist)
public class FMRecallMessageContent extends FMMessageContent {
    private String operatorId;
    private long messageUid;

    public FMRecallMessageContent() {
    }

    public FMRecallMessageContent(String operatorId, long messageUid) {
        this.operatorId = operatorId;
        this.messageUid = messageUid;
    }

    protected FMRecallMessageContent(Parcel in) {
        super(in);
        operatorId = in.readString();
        messageUid = in.readLong();
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getMessageUid() {
        return messageUid;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        // The operator id travels in payload.content and the message uid as decimal text in
        // searchableContent; decode reads them back from the same two fields.
        payload.content = operatorId;
        payload.searchableContent = String.valueOf(messageUid);
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        operatorId = payload.content;
        try {
            // Example: searchableContent "123" gives 123. Both null and "abc" make parseLong throw
            // NumberFormatException, which leaves the uid at 0.
            messageUid = Long.parseLong(payload.searchableContent);
        } catch (NumberFormatException e) {
            messageUid = 0;
        }
    }

    /** "You recalled a message" for the own user, else "<name> recalled a message". */
    @Override
    public String digest(Message message) {
        // With no chat manager, self is null, so equals(null) is false and the text falls through
        // to the named form below.
        String self = ChatManagerHolder.chatManager != null ? ChatManagerHolder.chatManager.getUserId() : null;
        if (!TextUtils.isEmpty(operatorId) && operatorId.equals(self)) {
            return ResUtils.getString(R.string.im_conversation_chat_message_recall_mine);
        }
        // The localized template contains a placeholder string that is replaced by the operator's
        // display name. An unknown user, whose name is null, leaves an empty name in the text.
        String name = ChatManagerHolder.INSTANCE.getUserShowNameById(operatorId);
        return ResUtils.getString(R.string.im_conversation_chat_message_recall).replace(
                ResUtils.getString(R.string.im_conversation_chat_message_recall_placeholder_user),
                name == null ? "" : name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's fields, in the order the Parcel constructor reads them.
        dest.writeString(operatorId);
        dest.writeLong(messageUid);
    }

    public static final Parcelable.Creator<FMRecallMessageContent> CREATOR = new Parcelable.Creator<FMRecallMessageContent>() {
        @Override
        public FMRecallMessageContent createFromParcel(Parcel in) {
            return new FMRecallMessageContent(in);
        }

        @Override
        public FMRecallMessageContent[] newArray(int size) {
            return new FMRecallMessageContent[size];
        }
    };
}
