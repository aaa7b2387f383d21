/*
 * Registers the seven "member" screens in a route table the caller supplies, storing each path
 * unchanged as its key. Each entry names the activity class plus the extras the screen declares,
 * each with an integer type code. Every route here declares "isUseWebViewCache".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity;
import com.selveria.componentmember.ui.activity.ReferFriendActivity;
import com.selveria.componentmember.ui.activity.ReferralDetailActivity;
import com.selveria.componentmember.ui.activity.ReferralsFilterActivity;
import com.selveria.componentmember.ui.activity.ReferralsIntroductionActivity;
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity;
import com.selveria.componentmember.ui.activity.TradingAccountActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$member implements IRouteGroup {
  /**
   * Each call replaces any existing entry with the same path and builds new anonymous HashMap
   * instances for the extras, so the maps passed to RouteMeta are not shared between calls.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The IB account detail route declares five extras, more than any other member route. "userId"
    // here has the same type code as on the referral-detail route, and "account" has the code it
    // also carries on the trade group's account-detail route.
    atlas.put("/member/ib_account_detail", RouteMeta.build(RouteType.ACTIVITY, IBAccountDetailActivity.class, "/member/ib_account_detail", "member", new HashMap<String, Integer>() {{put("sortIndex", 3); put("isUseWebViewCache", 0); put("index", 3); put("userId", 3); put("account", 8); }}, -1, Integer.MIN_VALUE));
    // "filterData" is the only member extra with its type code, the same code the trade group
    // gives to "orderModel" and "detailModel".
    atlas.put("/member/refer_filter", RouteMeta.build(RouteType.ACTIVITY, ReferralsFilterActivity.class, "/member/refer_filter", "member", new HashMap<String, Integer>() {{put("filterData", 9); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/refer_friend", RouteMeta.build(RouteType.ACTIVITY, ReferFriendActivity.class, "/member/refer_friend", "member", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/referral_detail", RouteMeta.build(RouteType.ACTIVITY, ReferralDetailActivity.class, "/member/referral_detail", "member", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("userId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/referral_introduction", RouteMeta.build(RouteType.ACTIVITY, ReferralsIntroductionActivity.class, "/member/referral_introduction", "member", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/referrals_search", RouteMeta.build(RouteType.ACTIVITY, ReferralsSearchActivity.class, "/member/referrals_search", "member", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/trading_account", RouteMeta.build(RouteType.ACTIVITY, TradingAccountActivity.class, "/member/trading_account", "member", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
  }
}
