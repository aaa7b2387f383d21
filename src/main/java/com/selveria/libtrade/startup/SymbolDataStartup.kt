/*
 * Registers a startup task, found through AutoService as an AndroidStartup, that reconnects the
 * trade WebSocket. For a logged-in user, it also reloads symbol and order data. It runs off the
 * main thread, and the main thread does not wait for it.
 */
package com.selveria.libtrade.startup

import android.content.Context
import com.selveria.basic.application.startup.NetWorkStartup
import com.selveria.basic.application.startup.UserDataStartup
import com.selveria.basic.manager.UserManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.google.auto.service.AutoService
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

@AutoService(AndroidStartup::class)
class SymbolDataStartup : AndroidStartup<Unit>() {
    override fun create(context: Context) {
        WebSocketManager.reconnect()
        if (UserManager.isLoggedIn()) {
            OnlineOrderDataManager.getOptionalSymbol()
            // The order list is emptied before refreshAll runs, and this order of calls is kept
            // here.
            OrderManager.clearOrders()
            OrderManager.refreshAll()
        }
    }

    override fun callCreateOnMainThread() = false

    override fun waitOnMainThread() = false

    /**
     * The framework runs NetWorkStartup and UserDataStartup first, so the login check in create
     * sees user data that is already loaded.
     */
    override fun dependencies(): List<Class<out Startup<*>>> =
        listOf(NetWorkStartup::class.java, UserDataStartup::class.java)
}
