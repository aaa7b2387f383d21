/*
 * Registers the four "followtraders" screens in the caller's route table, each keyed by the same
 * path it stores, with the activity class and the extras that screen declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity;
import com.selveria.followtraders.ui.activity.SearchSignalActivity;
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity;
import com.selveria.followtraders.ui.activity.UserShowActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$followtraders implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The history and user-show routes both declare "mSeverId", "mUserId" and "mAccount" with
    // matching type codes, so the same three values can be passed to either screen. The key
    // "hstory_follows" has to be used exactly as spelled to reach this route.
    atlas.put("/followtraders/hstory_follows", RouteMeta.build(RouteType.ACTIVITY, HistoryFollowsActivity.class, "/followtraders/hstory_follows", "followtraders", new HashMap<String, Integer>() {{put("mSeverId", 3); put("mUserId", 3); put("isUseWebViewCache", 0); put("mAccount", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/followtraders/signal_favorites", RouteMeta.build(RouteType.ACTIVITY, SignalFavoritesActivity.class, "/followtraders/signal_favorites", "followtraders", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/followtraders/signal_search", RouteMeta.build(RouteType.ACTIVITY, SearchSignalActivity.class, "/followtraders/signal_search", "followtraders", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    // User-show adds "tradeCurrency" and "mIsSignal" on top of the three extras it shares with the
    // history route.
    atlas.put("/followtraders/user_show_detail", RouteMeta.build(RouteType.ACTIVITY, UserShowActivity.class, "/followtraders/user_show_detail", "followtraders", new HashMap<String, Integer>() {{put("mSeverId", 3); put("mUserId", 3); put("isUseWebViewCache", 0); put("mAccount", 8); put("tradeCurrency", 8); put("mIsSignal", 0); }}, -1, Integer.MIN_VALUE));
  }
}
