// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): what is known of one conversation.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class ConversationInfo {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    /** Received messages not yet read (only contents flagged Persist_And_Count count). */
    public int unread;
    /** 1 when pinned to the top. */
    public int top;
    public boolean isSilent;
}
