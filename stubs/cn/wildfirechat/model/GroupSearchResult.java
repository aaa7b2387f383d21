// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): a group found by a search.
package cn.wildfirechat.model;

public class GroupSearchResult {
    public GroupInfo groupInfo;
}
