// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): a chat group.
package cn.wildfirechat.model;

public class GroupInfo {
    public String target;
    public String name;
    public String portrait;
}
