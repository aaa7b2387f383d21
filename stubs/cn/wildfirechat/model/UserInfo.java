// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): a chat user.
package cn.wildfirechat.model;

public class UserInfo {
    public String uid;
    public String displayName;
    public String portrait;
    public String friendAlias;
    public String groupAlias;

    public UserInfo() {
    }

    /** A user nothing is known about: shown by its id. */
    public UserInfo(String uid) {
        this.uid = uid;
        this.displayName = uid;
    }
}
