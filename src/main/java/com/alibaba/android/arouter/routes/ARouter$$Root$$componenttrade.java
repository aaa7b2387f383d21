package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of module componenttrade, as ARouter's compiler writes it: maps group "trade" to its group class.
 */
public class ARouter$$Root$$componenttrade implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("trade", ARouter$$Group$$trade.class);
  }
}
