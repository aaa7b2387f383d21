// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): told of recalled messages.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
}
