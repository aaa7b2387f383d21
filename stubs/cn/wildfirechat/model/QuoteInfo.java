// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): the message a reply quotes.
package cn.wildfirechat.model;

public class QuoteInfo {
    public long messageUid;
    public String userId;
    public String userDisplayName;
    public String messageDigest;
}
