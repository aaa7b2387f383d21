/*
 * Singleton holding the social API: its init block creates it from NetManager's base and fallback
 * Retrofit instances, which the base class receives as the main and secondary APIs, while
 * getFallbackApi always answers null.
 */
package com.selveria.componentsocial.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<SocialModuleApi>() {
    private var baseApi: SocialModuleApi? = null
    private var fallbackApi: SocialModuleApi? = null

    override fun getFallbackApi(): SocialModuleApi? = null

    override fun getMainApi(): SocialModuleApi? = baseApi

    override fun getSecondaryApi(): SocialModuleApi? = fallbackApi

    val service: SocialModuleApi?
        get() = getApi()

    val instance: HttpManager
        get() = this

    init {
        baseApi = NetManager.baseRetrofit.create(SocialModuleApi::class.java)
        fallbackApi = NetManager.fallbackRetrofit.create(SocialModuleApi::class.java)
    }
}
