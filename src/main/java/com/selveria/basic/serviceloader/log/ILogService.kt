/*
 * Declares the logging service that callers reach through getInstance, which looks up an
 * implementation with loadService once and caches the result, or null. findService repeats the
 * lookup on every direct call. The methods cover Datadog setup, tracking consent, user info, trade
 * and network logs, error reports and socket events.
 */
package com.selveria.basic.serviceloader.log

import android.content.Context
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.loadService

interface ILogService {

    companion object {
        fun getInstance(): ILogService? {
            return lazyInstance.value
        }

        private val lazyInstance = lazy { findService() }
        fun findService(): ILogService? {
            return loadService(ILogService::class.java)
        }
    }

    fun initDataDog(context: Context, token: String)

    fun setTrackingConsent()

    /**
     * The default user id is read from AccountManager each time a caller omits it, not once.
     */
    fun setUserInfo(userId: String = AccountManager.currentAccountNumber)

    fun logTradeRequest(request: String, tag: String)

    fun logTradeResponse(response: String)

    fun logNetResponse(url: String, httpCode: Int, errorCode: Int, request: String, response: String, success: Boolean = true)

    fun dataDogE(message: String, throwable: Throwable? = null, map: Map<String, Any> = emptyMap())

    fun trackSocketLog(event: String, message: String)

}
