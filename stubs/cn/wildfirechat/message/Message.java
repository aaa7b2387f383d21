// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): one message of a conversation.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message {
    /** Local id, given when the message is stored. */
    public long messageId;
    /** Id the (here local) server gives a sent message. */
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public MessageDirection direction = MessageDirection.Send;
    public MessageStatus status = MessageStatus.Sending;
    public long serverTime;
}
