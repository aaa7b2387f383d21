package com.selveria.standard

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonPrimitive
import com.kbitrade.standin.Routes
import com.kbitrade.standin.State
import com.selveria.basic.expand.getConfigIndex
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.adapter.AccountChangePopAdapter
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.componentuser.UserKit
import com.selveria.standard.ui.MainActivity
import com.selveria.standard.ui.SplashActivity
import com.selveria.start.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** App-shell jobs: deep links through the splash, the demo-trade guide, the account switch, the trade-track events. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    @Before fun boot() = UserKit.boot()
    @After fun close() = ShellTest.closeMains()

    /** The signed-in user as the stand-in keeps it; [change] runs under the server's lock. */
    private fun me(change: State.User.() -> Unit = {}): State.User =
        synchronized(UserKit.server.state) { UserKit.server.state.users.first { it.id == UserManager.getUserId() }.apply(change) }

    /**
     * Settles until the app has asked for [count] activities [cls] (others it asks for meanwhile are passed over);
     * returns their intents in the order it asked for them (Robolectric hands out the latest first).
     */
    private fun awaitStarted(cls: String, count: Int = 1): List<Intent> {
        val found = mutableListOf<Intent>()
        AppHarness.settleUntil(15000) {
            found += generateSequence { shadowOf(UserKit.app).nextStartedActivity }.toList().reversed().filter { it.component?.className == cls }
            found.size >= count
        }
        return found
    }

    @Test
    fun deepLinkGivenToTheSplashOpensItsTabOnceAdjustResolvesIt() {
        UserKit.signIn()
        SPUtils.getInstance().put("is_first_install", false)
        val link = "https://applink.example/quotes"
        // a link tapped outside the app reaches the splash, as does one in the app's own scheme
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        listOf(tapped, Intent(tapped).setData(Uri.parse("brokerapp://quotes"))).forEach {
            assertEquals(SplashActivity::class.java.name, UserKit.app.packageManager.resolveActivity(it, 0)?.activityInfo?.name)
        }
        AppHarness.start(SplashActivity::class.java, tapped)
        // the splash goes on to the main screen; Adjust has the stand-in resolve the link (no short link: itself) and
        // hands it to the splash's callback, which opens it: the main screen is singleTask, the running one gets it
        val (own, opened) = awaitStarted(MainActivity::class.java.name, 2)
        val main = AppHarness.start(MainActivity::class.java, own)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, opened)
        AppHarness.settle(1000)
        assertEquals(getConfigIndex("app-module/market"), main.binding.viewPager.currentItem)
    }

    /** Serves the symbol list with [symbol]'s market closed (marketState 1) while [block] runs. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> marketClosed(symbol: String, block: () -> T): T {
        val routes = UserKit.server.routes.list
        val symbols = routes.first { it.method == "GET" && it.parts == Routes.split("/api/webtrade/v1/symbols") }
        val route = Routes.Route("GET", symbols.parts) { c ->
            (symbols.handler(c) as Map<String, Any?>).also { m -> (m["items"] as List<MutableMap<String, Any?>>).first { it["symbol"] == JsonPrimitive(symbol) }["marketState"] = 1 }
        }
        routes.add(0, route)
        try { return block() } finally { routes.remove(route) }
    }

    @Test
    fun demoUserAwaitingReviewIsGuidedToTradeTheContestSymbol() = marketClosed("XAUUSD") {
        // the guide opens while the contest symbol (XAUUSD when the server names none) is not tradable and not traded
        ShellTest.openMain {
            me { applicationUnderReview = true }
            // the symbols as the app loads them for the account (a former test's stay in its statics)
            AccountManager.loadAccountListFromNet()
            assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentServerId > 0 })
            OnlineOrderDataManager.resetCache()
            OnlineOrderDataManager.loadSymbolData()
            assertTrue(AppHarness.settleUntil(10000) { OnlineOrderDataManager.findSymbol("XAUUSD")?.marketState == 1 })
        }
        val guide = awaitStarted(SymbolTradeActivity::class.java.name).first()
        assertEquals("XAUUSD", guide.getStringExtra("selectSymbol"))
        // the guide overlay's endless animation never lets Robolectric's looper settle, so the page isn't started here
        assertTrue(guide.getBooleanExtra("isGuide", false))
    }

    @Test
    fun switchingAccountInTheQuoteHeaderPopMakesItCurrent() {
        val main = ShellTest.openMain()
        val first = AccountManager.currentAccountNumber
        assertTrue(com.selveria.componenttrade.net.HttpManager.getApi()!!.createDemoAccount().blockingFirst().isSuccess)
        val other = me().accounts.last().login.toString()
        main.selectTab("app-module/market", true)
        AppHarness.settle(1000)
        val quotes = main.supportFragmentManager.fragments.filterIsInstance<QuoteMainFragment>().first().requireView()
        val accounts = quotes.findViewById<View>(com.selveria.componenttrade.R.id.tv_view_account)!!
        accounts.performClick()
        val list = AppHarness.views(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<RecyclerView>().first { it.adapter is AccountChangePopAdapter }
        val rows = list.adapter as AccountChangePopAdapter
        // closed by its close icon and opened again, it lists each account once under its two headers
        ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById<View>(com.selveria.componenttrade.R.id.dismiss_icon)!!.performClick()
        AppHarness.settle(500)
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
        AppHarness.settle(1100) // a second later, past the button's double-tap guard
        accounts.performClick()
        AppHarness.settle(300)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        val listed = rows.data.filter { it.itemType != 2 }.map { it.accountModel.account }
        assertEquals(listed.distinct(), listed)
        assertEquals(if (listed.size > 1) 2 else 1, rows.data.count { it.itemType == 2 })
        var row: View? = null
        fun rowOf(account: String) = AppHarness.settleUntil(10000) { // the pop asks for the list again as it shows, and shows it 500 ms later
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
            row = rows.data.indexOfFirst { it.itemType != 2 && it.accountModel.account == account }.takeIf { it >= 0 }
                ?.let { list.findViewHolderForAdapterPosition(it)?.itemView }
            row != null
        }
        assertTrue(rowOf(other))
        // a sheet of its own over the dim, its close icon off the corner, an account in one compact row
        val close = ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById<View>(com.selveria.componenttrade.R.id.dismiss_icon)!!
        assertEquals(255, ((close.parent as View).background as ColorDrawable).alpha)
        assertTrue(close.left > 0 && close.top > 0)
        assertTrue("${row!!.height} px", row!!.height < 130 * row!!.resources.displayMetrics.density)
        // its open-an-account entry holds its icon and words, so a tap on them reaches it
        val add = close.rootView.findViewById<View>(com.selveria.componenttrade.R.id.add_account_container)!!
        assertTrue(add.height > 0 && add.findViewById<TextView>(com.selveria.componenttrade.R.id.add_title)!!.text.isNotEmpty())
        row!!.performClick()
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentAccountNumber == other })
        assertEquals(other.toInt(), me().defaultLogin)
        val shown = quotes.findViewById<TextView>(com.selveria.componenttrade.R.id.tv_account)!!
        assertTrue(shown.text.toString(), AppHarness.settleUntil(5000) { shown.text.startsWith(other) })
        // reopened, the sheet marks the account now current; switched back to the first, so again
        val checked = { rows.data.filter { it.itemType != 2 && it.isSelected }.map { it.accountModel.account } }
        AppHarness.settle(1100)
        accounts.performClick()
        assertTrue(rowOf(first))
        assertEquals(listOf(other), checked())
        row!!.performClick()
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentAccountNumber == first })
        AppHarness.settle(1100)
        accounts.performClick()
        repeat(15) { AppHarness.settle(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } // past its refresh
        assertEquals(listOf(first), checked())
    }

    @Test
    fun reachedTradeTrackEventsAreReported() {
        ShellTest.openMain { me { UserKit.server.state.open(accounts[0], "EURUSD", 0, 10_000_000, 0.0, 0.0) } }
        val key = "key_flag_af_event_${UserManager.getUserId()}_"
        assertTrue(AppHarness.settleUntil(10000) { SPUtils.getInstance().getBoolean(key + "af_first_demo_trade", false) })
        assertFalse(SPUtils.getInstance().getBoolean(key + "af_first_trade", false))
    }
}
