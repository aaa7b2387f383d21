/*
 * Holds the chat module's Retrofit API, built from NetManager's base and fallback Retrofit
 * instances, and hands it out through the base class's getApi. The main API is the primary one.
 * chatModuleApi, getChatModuleApi and mainApi all return getApi's result, and instance returns the
 * object itself.
 */
package com.selveria.componentchat.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<ChatModuleApi>() {

    /**
     * Both instances are created once, when HttpManager is first accessed.
     */
    private val primaryApi = NetManager.baseRetrofit.create(ChatModuleApi::class.java)
    private val secondaryApi = NetManager.fallbackRetrofit.create(ChatModuleApi::class.java)

    val instance: HttpManager
        get() = this

    override fun getPrimaryApi(): ChatModuleApi? = primaryApi

    override fun getSecondaryApi(): ChatModuleApi? = secondaryApi

    override fun getMainApi(): ChatModuleApi? = primaryApi

    fun chatModuleApi(): ChatModuleApi? = getApi()

    fun getChatModuleApi(): ChatModuleApi? = getApi()

    val mainApi: ChatModuleApi?
        @JvmName("mainApiValue") get() = getApi()
}
