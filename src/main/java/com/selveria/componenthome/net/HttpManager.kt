/*
 * Process-wide holder of HomeModuleApi proxies, created once when the object first loads from
 * NetManager's base and fallback Retrofit instances. The getters hand them to BasicHttpManager.
 */
package com.selveria.componenthome.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<HomeModuleApi>() {

    private var primaryApi: HomeModuleApi? =
        NetManager.baseRetrofit.create(HomeModuleApi::class.java)

    private var secondaryApi: HomeModuleApi? =
        NetManager.fallbackRetrofit.create(HomeModuleApi::class.java)

    public override fun getPrimaryApi(): HomeModuleApi? {
        return primaryApi
    }

    public override fun getFallbackApi(): HomeModuleApi? {
        return null
    }

    /**
     * Returns the proxy built from fallbackRetrofit.
     */
    public override fun getSecondaryApi(): HomeModuleApi? {
        return secondaryApi
    }

}
