// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): told when the connection status changes.
package cn.wildfirechat.remote;

public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
