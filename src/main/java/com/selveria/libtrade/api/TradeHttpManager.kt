/*
 * Supplies the single trade API client and the REST and WebSocket addresses for the current
 * environment. Environment index 2 builds both addresses from the dev public URL, other
 * non-production environments use the staging hosts, and everything else uses production.
 */
package com.selveria.libtrade.api

import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.selveria.libtrade.interceptor.TradeInterceptor

object TradeHttpManager {

    /**
     * Built on the first call to getTradeApi and reused afterwards, so the base URL is read only
     * once and a later environment switch does not reach this client.
     */
    private val tradeApiInstance: TradeApi by lazy {
        val baseUrl = getBaseUrl()
        val interceptors = mutableListOf<okhttp3.Interceptor>()
        interceptors.add(TradeInterceptor())
        NetManager.createService(baseUrl, TradeApi::class.java, interceptors)
    }

    fun getTradeApi(): TradeApi = tradeApiInstance

    fun getBaseUrl(): String {
        // 测试环境与正式环境使用不同的接口地址; the personal node (env 2) serves the trade API too
        return if (BaseUrlManager.getEnvIndex() == 2) {
            BaseUrlManager.getDevPublicUrl()
        } else if (BaseUrlManager.isNonProdEnv()) {
            "https://mapi.staging.example"
        } else {
            "https://mapi.production.example"
        }
    }

    fun getWebSocketUrl(): String {
        return if (BaseUrlManager.getEnvIndex() == 2) {
            BaseUrlManager.getDevPublicUrl().replaceFirst("http", "ws") + "/api/webtrade/v2/ws"
        } else if (BaseUrlManager.isNonProdEnv()) {
            "wss://ws.staging.example/api/webtrade/v2/ws"
        } else {
            "wss://ws.production.example/api/webtrade/v2/ws"
        }
    }
}
