/*
 * Lets callers get the app-wide WebSocketStatusViewModel from FollowMeApp by invoking this object
 * as a function.
 */
package com.selveria.basic.net.websocket

import com.selveria.basic.application.FollowMeApp

internal object WebSocketStatusViewModelModel : () -> WebSocketStatusViewModel {
    override fun invoke(): WebSocketStatusViewModel =
        FollowMeApp.getViewModel(WebSocketStatusViewModel::class.java)
}
