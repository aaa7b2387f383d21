package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of module componentsocial, as ARouter's compiler writes it: maps group "social" to its group class.
 */
public class ARouter$$Root$$componentsocial implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("social", ARouter$$Group$$social.class);
  }
}
