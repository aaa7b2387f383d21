/*
 * A singleton that creates this module's API from the primary and fallback Retrofit clients once,
 * when first accessed, and hands both to BasicHttpManager. Both public accessors delegate to the
 * inherited getApi().
 */
package com.selveria.basic.net

object HttpManager : BasicHttpManager<BasicModuleApi>() {

    private val primaryApi = NetManager.baseRetrofit.create(BasicModuleApi::class.java)
    private val secondaryApi = NetManager.fallbackRetrofit.create(BasicModuleApi::class.java)

    fun getBasicModuleApi(): BasicModuleApi? = getApi()

    /**
     * The JvmName keeps this getter's JVM signature from clashing with getBasicModuleApi() above.
     */
    val basicModuleApi: BasicModuleApi?
        @JvmName("basicModuleApiValue") get() = getApi()

    override fun getPrimaryApi(): BasicModuleApi? {
        return this.primaryApi
    }

    override fun getSecondaryApi(): BasicModuleApi? {
        return this.secondaryApi
    }

    /**
     * Returns null, so no third implementation is offered beyond the primary and secondary.
     */
    override fun getFallbackApi(): BasicModuleApi?  {
        return null
    }
}
