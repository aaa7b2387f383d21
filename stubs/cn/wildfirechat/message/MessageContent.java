// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): the body of a message; its type and storage come from its @ContentTag.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    /** 0 plain, 1 mentions mentionedTargets, 2 mentions everyone. */
    public int mentionedType;
    public List<String> mentionedTargets = new ArrayList<>();
    public String extra;
    public String pushContent;

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
        mentionedType = in.readInt();
        mentionedTargets = in.createStringArrayList();
        extra = in.readString();
        pushContent = in.readString();
    }

    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.type = getMessageContentType();
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        payload.extra = extra;
        payload.pushContent = pushContent;
        return payload;
    }

    public void decode(MessagePayload payload) {
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
        extra = payload.extra;
        pushContent = payload.pushContent;
    }

    /** The one-line text that stands for this content in lists and notifications. */
    public abstract String digest(Message message);

    public final int getMessageContentType() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag != null ? tag.type() : -1;
    }

    public final PersistFlag getPersistFlag() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag != null ? tag.flag() : PersistFlag.No_Persist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mentionedType);
        dest.writeStringList(mentionedTargets);
        dest.writeString(extra);
        dest.writeString(pushContent);
    }
}
