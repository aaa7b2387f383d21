/*
 * Creates two Retrofit implementations of UserModuleApi, from NetManager.baseRetrofit and
 * fallbackRetrofit, and hands them to BasicHttpManager as its primary and secondary services with
 * no tertiary one. userApi returns whatever the base class's getApi() picks among them.
 */
package com.selveria.componentuser.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager :
    BasicHttpManager<UserModuleApi>() {
    /**
     * Declared without initialisers; the init block assigns both when the object is first touched,
     * before any override can return them.
     */
    private var primaryApi: UserModuleApi?
    private var secondaryApi: UserModuleApi?

    /** The object itself and its service, for callers that reach them as instance / userApi. */
    val instance: HttpManager get() = this
    val userApi: UserModuleApi? get() = getApi()

    override fun primaryService(): UserModuleApi? {
        return primaryApi
    }

    override fun secondaryService(): UserModuleApi? {
        return secondaryApi
    }

    override fun tertiaryService(): UserModuleApi? {
        return null
    }

    init {
        primaryApi = NetManager.baseRetrofit.create(UserModuleApi::class.java)
        secondaryApi = NetManager.fallbackRetrofit.create(UserModuleApi::class.java)
    }
}
