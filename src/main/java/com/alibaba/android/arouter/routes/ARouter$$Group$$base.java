/*
 * Registers the one route of group "base": loadInto puts a RouteMeta, keyed by its path, into the
 * caller's atlas map, with NormalWebActivity as the destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.basic.webview.NormalWebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds routes whose first path segment is "base", from the @Route on NormalWebActivity.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass built on each call. It gives each
    // parameter name the type code the router uses to fill that extra.
    atlas.put("/base/normalWebActivity", RouteMeta.build(RouteType.ACTIVITY, NormalWebActivity.class, "/base/normalwebactivity", "base", new HashMap<String, Integer>() {{put("mUrl", 8); put("mTitle", 8); put("mShareTitle", 8); put("mShareContent", 8); put("isToSplash", 0); put("mCode", 8); put("isShowTitleBar", 0); put("background", 8); put("isShowShare", 0); }}, -1, Integer.MIN_VALUE));
  }
}
