package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of module componentmember, as ARouter's compiler writes it: maps group "member" to its group class.
 */
public class ARouter$$Root$$componentmember implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("member", ARouter$$Group$$member.class);
  }
}
