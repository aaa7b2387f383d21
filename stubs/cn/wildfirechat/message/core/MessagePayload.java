// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): the encoded form of a message content.
package cn.wildfirechat.message.core;

import java.util.List;

public class MessagePayload {
    public int type;
    public String searchableContent;
    public String pushContent;
    public String content;
    public int mentionedType;
    public List<String> mentionedTargets;
    public String extra;
}
