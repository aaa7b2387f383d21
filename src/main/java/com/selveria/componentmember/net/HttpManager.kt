package com.selveria.componentmember.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

/**
 * The member module's API over the two Retrofit setups; there is no fallback one.
 */
object HttpManager : BasicHttpManager<MemberModuleApi>() {

    private val primaryApi: MemberModuleApi = NetManager.baseRetrofit.create(MemberModuleApi::class.java)

    private val secondaryApi: MemberModuleApi = NetManager.fallbackRetrofit.create(MemberModuleApi::class.java)

    override fun getPrimaryApi(): MemberModuleApi? {
        return primaryApi
    }

    override fun getSecondaryApi(): MemberModuleApi? {
        return secondaryApi
    }

    override fun getFallbackApi(): MemberModuleApi? {
        return null
    }
}
