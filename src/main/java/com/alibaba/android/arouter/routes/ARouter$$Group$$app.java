/*
 * Registers the three "app" group screens in a route table the caller supplies, keyed by path.
 * Each entry carries its activity class, the group name and the extras the screen accepts, with an
 * integer type code for each extra name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.standard.ui.MainActivity;
import com.selveria.standard.ui.MaintenancePageActivity;
import com.selveria.standard.ui.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case while the path stored in RouteMeta is all lower case; the two
    // differ only in case here and on the next two routes.
    atlas.put("/app/MaintenancePageActivity", RouteMeta.build(RouteType.ACTIVITY, MaintenancePageActivity.class, "/app/maintenancepageactivity", "app", new HashMap<String, Integer>() {{put("timeString", 8); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("customUrl", 8); put("subTabString", 8); put("isUseWebViewCache", 0); put("tabIndex", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/splashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", new HashMap<String, Integer>() {{put("customUrl", 8); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
  }
}
