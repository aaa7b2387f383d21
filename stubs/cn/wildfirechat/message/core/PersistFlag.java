// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): whether a message is stored, and counted as unread.
package cn.wildfirechat.message.core;

public enum PersistFlag {
    No_Persist(0), Persist(1), Persist_And_Count(3);

    private final int value;

    PersistFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
