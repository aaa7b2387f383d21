package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of module followtraders, as ARouter's compiler writes it: maps group "followtraders" to its group class.
 */
public class ARouter$$Root$$followtraders implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("followtraders", ARouter$$Group$$followtraders.class);
  }
}
