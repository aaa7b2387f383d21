// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): told of messages that arrive.
package cn.wildfirechat.remote;

import java.util.List;
import cn.wildfirechat.message.Message;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
