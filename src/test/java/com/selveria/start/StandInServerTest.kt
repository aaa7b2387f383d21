package com.selveria.start

import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.net.HttpManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.websocket.WebSocketManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in server reached through the app's own calls: a user registers with the code the server chose,
 * logs in, and gets quote ticks over the trade websocket once the app's account is set.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    @Test
    fun registerLogInAndGetQuoteTicks() {
        AppHarness.settle(1000)
        val api = HttpManager.getApi()!!
        val email = "trader${System.nanoTime()}@example.com"
        api.sendVerifyCode(email, VerifyCodeRequest(), "", "").blockingFirst()
        val code = StandInApp.server.lastCode(email)
        assertNotNull(code)

        val wrong = RegisterNewRequest().apply { this.email = email; emailVerificationCode = "000000x"; userPassword = "secret" }
        assertFalse(api.registerNew("riv", wrong).blockingFirst().isSuccess)
        val register = RegisterNewRequest().apply { this.email = email; emailVerificationCode = code; userPassword = "secret" }
        assertTrue(api.registerNew("riv", register).blockingFirst().isSuccess)

        val login = api.passwordLogin(LoginRequest().apply { this.email = email; userPassword = "secret" }).blockingFirst()
        assertTrue(login.isSuccess)
        UserManager.setToken(login.data!!.token)
        UserManager.login(login.data!!.user, true, true)
        assertEquals(email, UserManager.getEmail())

        AccountManager.loadAccountListFromNet()
        assertTrue(AppHarness.settleUntil(15000) { AccountManager.currentServerId > 0 })
        WebSocketManager.reconnect(showProgress = false)
        // RxWebSocket opens the socket after its 5 s interval
        assertTrue(AppHarness.settleUntil(30000) { WebSocketManager.isOpen })
        // as a quote screen does: the symbol cache, then a price request for what it shows
        OnlineOrderDataManager.loadSymbolData()
        assertTrue(AppHarness.settleUntil(15000) { OnlineOrderDataManager.findSymbol("EURUSD") != null })
        WebSocketManager.sendSymbolPriceRequest(setOf("EURUSD"))
        assertTrue(AppHarness.settleUntil(15000) { WebSocketManager.symbolsPriceResponseMap["EURUSD"] != null })
    }
}
