// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): the outcome of one send.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);

    /** The message is stored locally and about to be sent. */
    void onPrepare(long messageId, long savedTime);
}
