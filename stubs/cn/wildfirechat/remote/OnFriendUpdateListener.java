// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): told when the friend list changes.
package cn.wildfirechat.remote;

import java.util.List;

public interface OnFriendUpdateListener {
    void onFriendListUpdate(List<String> updatedFriendIds);

    void onFriendRequestUpdate(List<String> newRequestIds);
}
