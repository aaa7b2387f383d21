// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): a tip line shown inside a conversation.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 90, flag = PersistFlag.Persist)
public class TipNotificationContent extends MessageContent {
    public String tip;

    public TipNotificationContent() {
    }

    protected TipNotificationContent(Parcel in) {
        super(in);
        tip = in.readString();
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = tip;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        tip = payload.content;
    }

    @Override
    public String digest(Message message) {
        return tip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tip);
    }

    public static final Creator<TipNotificationContent> CREATOR = new Creator<TipNotificationContent>() {
        @Override
        public TipNotificationContent createFromParcel(Parcel in) {
            return new TipNotificationContent(in);
        }

        @Override
        public TipNotificationContent[] newArray(int size) {
            return new TipNotificationContent[size];
        }
    };
}
