// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): where a message stands.
package cn.wildfirechat.message.core;

public enum MessageStatus {
    Sending(0), Sent(1), Send_Failure(2), Readed(6), Played(7);

    private final int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
