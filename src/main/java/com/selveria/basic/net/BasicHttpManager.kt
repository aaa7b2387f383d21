package com.selveria.basic.net

/**
 * Holds a module's Retrofit services: a primary one and, for when it is missing, a secondary and a
 * tertiary one. Modules name them in one of the forms below and override only those they have.
 */
abstract class BasicHttpManager<T> {

    open fun getPrimaryApi(): T? = null
    open fun primaryService(): T? = null
    open fun getMainApi(): T? = null
    open fun mainApi(): T? = null

    open fun getSecondaryApi(): T? = null
    open fun secondaryService(): T? = null
    open fun otherApi(): T? = null

    open fun getTertiaryApi(): T? = null
    open fun tertiaryService(): T? = null
    open fun getFallbackApi(): T? = null
    open fun fallbackApi(): T? = null

    private fun primary(): T? = getPrimaryApi() ?: primaryService() ?: getMainApi() ?: mainApi()

    private fun secondary(): T? = getSecondaryApi() ?: secondaryService() ?: otherApi()

    private fun tertiary(): T? = getTertiaryApi() ?: tertiaryService() ?: getFallbackApi() ?: fallbackApi()

    /** The service to call: the primary one, else the secondary, else the tertiary. */
    fun getApi(): T? = primary() ?: secondary() ?: tertiary()

    fun api(): T? = getApi()

    fun getApiService(): T? = getApi()

    val api: T?
        @JvmName("apiValue") get() = getApi()
}
