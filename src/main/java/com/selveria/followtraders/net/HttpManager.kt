/*
 * Supplies this module's API to BasicHttpManager: a main implementation from NetManager's base
 * Retrofit, a fallback from its fallback Retrofit, and no secondary one. Both are created once,
 * when the object is first accessed.
 */
package com.selveria.followtraders.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<FollowTraderModuleApi>() {
    private val moduleApi: FollowTraderModuleApi =
        NetManager.baseRetrofit.create(FollowTraderModuleApi::class.java)

    private val moduleFallbackApi: FollowTraderModuleApi =
        NetManager.fallbackRetrofit.create(FollowTraderModuleApi::class.java)

    override fun getMainApi(): FollowTraderModuleApi? {
        return moduleApi
    }

    override fun getSecondaryApi(): FollowTraderModuleApi? {
        return null
    }

    override fun getFallbackApi(): FollowTraderModuleApi? {
        return moduleFallbackApi
    }
}
