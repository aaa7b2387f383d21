// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): whether this user sent or received a message.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send(0), Receive(1);

    private final int value;

    MessageDirection(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
