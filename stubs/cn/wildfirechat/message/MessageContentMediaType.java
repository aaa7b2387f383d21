// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): the kind of file a media message carries.
package cn.wildfirechat.message;

public enum MessageContentMediaType {
    IMAGE(1), VOICE(2), FILE(4);

    private final int value;

    MessageContentMediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
