/*
 * Singleton that supplies the trade module's API from two Retrofit instances held by NetManager,
 * the default one as primary service and the fallback one as secondary, with no tertiary service.
 */
package com.selveria.componenttrade.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

/**
 * account network
 */
object HttpManager : BasicHttpManager<TradeModuleApi>() {
  private val primaryApi: TradeModuleApi = NetManager.defaultRetrofit.create(TradeModuleApi::class.java)
  private val secondaryApi: TradeModuleApi = NetManager.fallbackRetrofit.create(TradeModuleApi::class.java)

  override fun primaryService(): TradeModuleApi? {
    return primaryApi
  }

  override fun secondaryService(): TradeModuleApi? {
    return secondaryApi
  }

  override fun tertiaryService(): TradeModuleApi? {
    return null
  }
}
