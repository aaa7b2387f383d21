/*
 * Gives BasicHttpManager two AppModuleApi proxies, one from the base Retrofit and one from the
 * fallback Retrofit. Both are created once, when the object is first used. No secondary API is
 * supplied.
 */
package com.selveria.standard.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager: BasicHttpManager<AppModuleApi>() {
    private var baseApi: AppModuleApi? =
        NetManager.baseRetrofit.create(AppModuleApi::class.java)
    private var fallbackApi: AppModuleApi? =
        NetManager.fallbackRetrofit.create(AppModuleApi::class.java)

    override fun mainApi(): AppModuleApi? {
        return baseApi
    }

    override fun otherApi(): AppModuleApi? {
        return null
    }

    override fun fallbackApi(): AppModuleApi? {
        return fallbackApi
    }
}
