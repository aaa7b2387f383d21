/*
 * Handles a tap on the socket status view by asking WebSocketManager to reconnect, then possibly
 * reloading the account list through AccountManager.
 */
package com.selveria.componenthome.ui.fragment

import com.selveria.basic.manager.AccountManager
import com.selveria.componenthome.ui.widget.SocketStatusView
import com.selveria.libtrade.websocket.WebSocketManager

internal class SocketStatusClickListener : SocketStatusView.ViewListener{
    override fun onViewClick() {
        WebSocketManager.reconnect()
        // Reload the accounts only when none are known yet
        AccountManager.takeIf { it.accountList.isEmpty() }?.loadAccountListFromNet()
    }
}
