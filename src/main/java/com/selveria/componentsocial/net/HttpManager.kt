package com.selveria.componentsocial.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<SocialModuleApi>() {
    private var baseApi: SocialModuleApi? = null
    private var fallbackApi: SocialModuleApi? = null

    /**
     * No spare endpoint exists, so only the main and backup APIs can be used.
     */
    override val spareApi: SocialModuleApi?
        get() = null

    override val mainApi: SocialModuleApi?
        get() = baseApi

    override val backupApi: SocialModuleApi?
        get() = fallbackApi

    /**
     * Both API instances are created once, when the object is first accessed.
     */
    init {
        baseApi = NetManager.getBaseRetrofit().create(SocialModuleApi::class.java)
        fallbackApi = NetManager.getFallbackRetrofit().create(SocialModuleApi::class.java)
    }
}
