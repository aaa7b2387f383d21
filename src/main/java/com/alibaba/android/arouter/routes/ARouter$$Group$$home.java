/*
 * Adds the single "home" route to the caller's table: "/home/promotions" maps to the promotions
 * activity, whose only declared extra is "isUseWebViewCache", with the same -1 and
 * Integer.MIN_VALUE tail as the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.componenthome.ui.activity.PromotionsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/promotions", RouteMeta.build(RouteType.ACTIVITY, PromotionsActivity.class, "/home/promotions", "home", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
  }
}
