/*
 * Registers the two "social" screens in the caller's route table under their own paths, with the
 * activity class and the declared extras for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.componentsocial.ui.activity.AnalystViewsActivity;
import com.selveria.componentsocial.ui.activity.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$social implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the analyst-views route takes an extra besides "isUseWebViewCache": "analystId", whose
    // type code matches "userId" in the member group.
    atlas.put("/social/analyst_views", RouteMeta.build(RouteType.ACTIVITY, AnalystViewsActivity.class, "/social/analyst_views", "social", new HashMap<String, Integer>() {{put("analystId", 3); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/social/search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/social/search_activity", "social", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
  }
}
