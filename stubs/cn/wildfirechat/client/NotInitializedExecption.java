// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): thrown when ChatManager is used before init.
package cn.wildfirechat.client;

public class NotInitializedExecption extends IllegalStateException {
    public NotInitializedExecption() {
        super("ChatManager.init has not been called");
    }
}
