/*
 * Tests a trader's profile page. Each test logs in as a seed trader and opens UserShowActivity for
 * another trader, or for itself, through RouterHelper.toUserShow. Expected values are read from
 * StandInApp.server.state. Some tests first change that state under its lock (an ended follow, a
 * deposit), so the page loads with the change in place. The helpers are meant to be used in this
 * order: profile waits until the pager has an adapter; tab picks a pager page, settles and returns
 * its fragment; loadedPage starts the web container a button asked for and returns the URL its
 * WebView loaded. Web flows such as follow, settings and order pages are checked only by the path
 * and query of that URL.
 */
package com.selveria.followtraders

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.Chart
import com.fenberix.resources.R.string as S
import com.kbitrade.standin.State
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.SocialKit
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.ui.fragment.AccountChartFragment
import com.selveria.componenttrade.ui.fragment.BalanceFragment
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserHistoryOrderDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionDataModel
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment
import com.selveria.followtraders.ui.fragment.signal.FollowersListFragment
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import okhttp3.OkHttpClient
import okhttp3.Request
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A trader's profile page (seed traders): following, settings, sharing, translation and its tabs. */
@RunWith(RobolectricTestRunner::class)
class TraderProfileTest {

    /**
     * A getter, so each read goes to the server's current state object and not one captured when
     * the test class was built.
     */
    private val state get() = StandInApp.server.state
    /**
     * Looks up a seed signal by its user's nickname; first throws if no signal has that name.
     */
    private fun trader(name: String) = state.copySignals.first { it.user.nickName == name }

    /** Logs in as [email] and opens [name]'s signal page (or, not [isSignal], its account's follower page), tabs built. */
    private fun profile(email: String, name: String, isSignal: Boolean = true): UserShowActivity {
        SocialKit.logIn(email)
        val t = trader(name)
        // The user id, account login as a string and serverId all come from the signal's own
        // account; "USD" and isSignal are passed through unchanged.
        RouterHelper.toUserShow(RuntimeEnvironment.getApplication(), t.user.id, t.account.login.toString(), t.account.serverId, "USD", isSignal)
        val page = AppHarness.startNext() as UserShowActivity
        // The wait for an adapter is what marks the page as loaded. When loading fails the adapter
        // stays null, as the last test checks.
        SocialKit.until { page.binding.viewPager.adapter != null }
        return page
    }

    /** Shows tab [index] of [page] and returns its fragment. */
    private fun tab(page: UserShowActivity, index: Int): Fragment {
        page.binding.viewPager.currentItem = index
        AppHarness.settle(500)
        // The fragment at index is taken from the adapter through instantiateItem after the 500 ms
        // settle, and cast to Fragment.
        return page.binding.viewPager.adapter!!.instantiateItem(page.binding.viewPager, index) as Fragment
    }

    /** Opens the web container the app asked for; returns the page its WebView loaded (the container stays open). */
    private fun loadedPage(): Uri {
        val container = AppHarness.startNext()
        // single() requires the container to hold exactly one WebView.
        val web = AppHarness.views(container.window.decorView).filterIsInstance<WebView>().single()
        // The container must still be open after loading, so a page that closes itself at once
        // fails here.
        assertFalse(container.isFinishing)
        return Uri.parse(shadowOf(web).lastLoadedUrl)
    }

    /**
     * 7 × 86,400,000 = 604,800,000 ms back from the moment of each read, since this is a getter
     * too.
     */
    private val weekAgo get() = System.currentTimeMillis() - 7 * 86_400_000L

    /**
     * The first child fragment of type F; first throws if none has been added yet.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F =
        childFragmentManager.fragments.filterIsInstance<F>().first()

    /** The followers list of [type] (current or ended follows) on the copy-traders tab. */
    private fun SignalFollowersMainFragment.list(type: Int) = childFragmentManager.fragments.filterIsInstance<FollowersListFragment>()
        .first { it.arguments?.getInt(FollowersListFragment.ARG_TYPE_KEY) == type }

    @Test
    fun anotherTradersPageOpensFollowSharesAndTranslates() {
        val gold = trader("Gold Hunter")
        val page = profile("steady@traders.example", "Gold Hunter")
        val header = page.binding.headerView.binding

        // The follow button should lead to followAccountOpen, with the signal's user id and
        // account login in the query.
        header.btnFollow.performClick()
        val follow = loadedPage()
        assertEquals("followAccountOpen", follow.lastPathSegment)
        assertEquals(gold.user.id.toString(), follow.getQueryParameter("signalUserId"))
        assertEquals(gold.account.login.toString(), follow.getQueryParameter("signalAccount"))

        page.binding.ivShare.performClick()
        // The share starts a chooser; the wrapped intent in EXTRA_INTENT carries the text, which
        // is trimmed before comparing.
        val shared = AppHarness.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.trim()
        assertTrue(shared.startsWith("${StandInApp.server.url}/s/"))
        // Redirects are turned off, so the short link's response keeps its Location header, the
        // long link, instead of being followed.
        val long = Uri.parse(OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shared).build()).execute().header("Location"))
        assertEquals("performanceShare", long.lastPathSegment)
        // The long link names the shared trader by userId and account.
        assertEquals(listOf(gold.user.id.toString(), gold.account.login.toString()), listOf(long.getQueryParameter("userId"), long.getQueryParameter("account")))

        header.tvDescTranslateSignal.performClick()
        SocialKit.until { header.tvDescTranslationSignal.visibility == View.VISIBLE }
        // The expected translation ends with the app's current language code in brackets, then the
        // signal's description term.
        val language = MultiLanguageUtil.getCurrentLocale().language
        assertTrue(header.tvDescTranslationSignal.text.endsWith("[$language] ${gold.terms["description"].asString}"))
    }

    @Test
    fun settingsOpenTheOwnSignalsOrTheFollowsSettings() {
        val me = trader("Index Runner")
        val own = profile("index@traders.example", "Index Runner")
        // Settings is clicked only once shown; on one's own signal page it leads to signalUpdate
        // for that account.
        SocialKit.until { own.binding.headerView.binding.btnSetting.visibility == View.VISIBLE }
        own.binding.headerView.binding.btnSetting.performClick()
        val update = loadedPage()
        assertEquals("signalUpdate", update.lastPathSegment)
        assertEquals(me.account.login.toString(), update.getQueryParameter("account"))

        val gold = trader("Gold Hunter")
        // Still logged in as Index Runner, who follows Gold Hunter, so Gold Hunter's page shows
        // Settings as well.
        RouterHelper.toUserShow(RuntimeEnvironment.getApplication(), gold.user.id, gold.account.login.toString(), gold.account.serverId, "USD", true)
        val followed = AppHarness.startNext() as UserShowActivity
        SocialKit.until { followed.binding.headerView.binding.btnSetting.visibility == View.VISIBLE }
        followed.binding.headerView.binding.btnSetting.performClick()
        val setting = loadedPage()
        assertEquals("followAccountSetting", setting.lastPathSegment)
        // On a followed signal, Settings names the viewer's own account as followAccount, not the
        // signal's.
        assertEquals(me.account.login.toString(), setting.getQueryParameter("followAccount"))
    }

    @Test
    fun copyTradersTabChartsAndListsTheSignalsFollowers() {
        val gold = trader("Gold Hunter"); val steady = trader("Steady FX")
        val day = 86_400_000L; val now = System.currentTimeMillis()
        // Steady FX followed Gold Hunter from 30 to 10 days ago (ending a follow happens in the hybrid pages).
        synchronized(state) { state.follows += State.Follow(state.follows.size + 1, steady.user, steady.account, gold, 1000.0, now - 30 * day).apply { until = now - 10 * day } }
        // The extra follow is in the state before the page opens, so the tab's first load includes
        // it.
        val page = profile("steady@traders.example", "Gold Hunter")
        val followers = tab(page, 1) as SignalFollowersMainFragment
        val charts = followers.binding!!
        fun text(chart: View, id: Int) = chart.findViewById<TextView>(id)!!.text.toString()
        // Count and amount share the view id tv_follow_count, so each lambda is read inside its
        // own chart view.
        val count = { text(charts.followCountChart, R.id.tv_follow_count) }; val amount = { text(charts.followAmountChart, R.id.tv_follow_count) }
        val profit = { text(charts.profitChart, R.id.tv_follow_profit) }
        // All three texts must be filled before any value is compared.
        SocialKit.until { count().isNotEmpty() && amount().isNotEmpty() && profit().isNotEmpty() }
        // The ended 1000.0 follow counts in neither figure. One current follow of 3000 gives "1"
        // and "3000", not "2" and "4000".
        assertEquals(listOf("1", "3000"), listOf(count(), amount())) // Index Runner follows Gold Hunter with 3000 now
        // The profit, unlike count and amount, sums followProfit over every follow of Gold Hunter,
        // the ended one included.
        val earned = state.follows.filter { it.signal == gold }.sumOf { state.followProfit(it) }
        assertTrue(profit().contains(DoubleUtil.format2DecimalAndSetComma(earned)))

        // Account logins listed by the followers list of the given type.
        fun listed(type: Int) = SocialKit.listed<FollowingItemDataModel> { followers.list(type).view }.map { it.account }
        assertEquals(listOf(trader("Index Runner").account.login.toString()), listed(FollowersListFragment.TYPE_FOLLOWERS))
        val current = followers.list(FollowersListFragment.TYPE_FOLLOWERS).view
        // single() requires exactly one FollowingItemDataModel row; its settlement value is read
        // from that row's view.
        val settlement = SocialKit.row(current, SocialKit.rows(current).single { it is FollowingItemDataModel }!!).findViewById<TextView>(R.id.tv_settlement_value)!!
        // The cycle is matched with a space on each side, so the number must stand as its own
        // word.
        assertTrue(settlement.text.contains(" ${gold.terms["settlementCycle"].asInt} ")) // the signal's settlement period, in days
        // The following list holds only Steady FX's account, from the follow that ended 10 days
        // ago.
        assertEquals(listOf(steady.account.login.toString()), listed(FollowersListFragment.TYPE_FOLLOWING))
    }

    @Test
    fun ordersTabListsTheTradersPositionsAndClosedTrades() {
        val gold = trader("Gold Hunter")
        val page = profile("steady@traders.example", "Gold Hunter")
        // Page 2 is the orders tab, with positions and history as its own child pages.
        val orders = tab(page, 2) as UserSignalOrderMainFragment
        val positions = SocialKit.listed<UserPositionDataModel> { orders.child<UserPositionOrderFragment>().view }
        // Positions are compared in order, so the tab must keep the account's own position order.
        assertEquals(gold.account.positions.map { it.symbol }, positions.map { it.symbol })
        orders.binding!!.viewPager.currentItem = 1 // the history tab
        // Rows that are UserPositionDataModel are dropped, so only history entries are compared.
        val history = SocialKit.listed<UserHistoryOrderDataModel> { orders.child<UserHistoryOrderFragment>().view }.filter { it !is UserPositionDataModel }
        // the history tab opens on the last 7 days
        assertEquals(gold.account.history.filter { it.action < 2 && it.timeClosed > weekAgo }.sortedByDescending { it.timeClosed }.map { it.symbol }, history.map { it.symbol })
    }

    @Test
    fun followerPageListsTheOrdersCopiedSinceTheFollowAndTheBalance() {
        val me = trader("Index Runner")
        // isSignal = false opens the follower page of Index Runner's account.
        val page = profile("index@traders.example", "Index Runner", isSignal = false)
        // last picks the most recent follow made from this account.
        val follow = state.follows.last { it.account == me.account }
        val copying = tab(page, 0) as FollowerFollowingMainFragment
        // the profit chart asks for its data when the page first shows, with no pull to refresh
        val chart = copying.binding!!.profitLineChart.findViewById<Chart<*>>(R.id.chart)!!
        // until retries until the chart has data and is visible, and returns whether that happened
        // before it gave up.
        assertTrue(SocialKit.until { !chart.isEmpty && chart.visibility == View.VISIBLE })
        copying.binding!!.viewPager.currentItem = 1 // the history tab
        val history = SocialKit.listed<UserHistoryOrderDataModel> { copying.child<UserHistoryOrderFragment>().view }
        // Only trades closed since the later of the follow's start and a week ago count. For a
        // follow begun 16 days ago, maxOf picks weekAgo. Symbols are sorted, so order is not
        // compared.
        assertEquals(follow.signal.account.history.filter { it.action < 2 && it.timeClosed >= maxOf(follow.since, weekAgo) }.map { it.symbol }.sorted(), history.map { it.symbol }.sorted())

        // a deposit two days ago (deposits happen in the hybrid pages): the balance tab opens on the last 7 days
        val at = System.currentTimeMillis() - 2 * 86_400_000L
        // The deal has action 2 and a closing time two days ago. Under the state's lock, the
        // account balance is raised by the same 500.0.
        synchronized(state) { me.account.history += State.Deal(state.newId(), "", 2, 0, 0, 0.0, 0.0, 0.0, 0.0, 500.0, 2, at, at).also { me.account.balance += 500.0 } }
        // Page 2 of the follower page is the balance tab.
        val balance = tab(page, 2) as BalanceFragment
        SocialKit.until { SocialKit.rows(balance.view).isNotEmpty() }
        // Every action-2 deal closed within the week must give one balance row, the new deposit
        // included.
        assertEquals(me.account.history.count { it.action == 2 && it.timeClosed > weekAgo }, SocialKit.rows(balance.view).size)
    }

    @Test
    fun aFollowerHeaderShowsItsDetailsOnceTheFollowIsActive() { // a refresh after the account starts copying
        val page = profile("index@traders.example", "Index Runner", isSignal = false)
        val header = page.binding.headerView
        // The first bind marks the follow as not activated; the second, with a default model, is
        // the refresh after copying starts.
        header.bindFollowData(com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel().apply { isNotActivated = true })
        header.bindFollowData(com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel())
        val rows = header.binding.run { listOf(tvFollowingByFollow, tvInvestmentFollow, tvMaximumProfitFollow, tvMaximumLossFollow) }
        // All four detail rows must be visible again after the second bind.
        assertTrue(rows.all { it.visibility == View.VISIBLE })
    }

    @Test
    fun performanceTabShowsTheTradersAccount() {
        val gold = trader("Gold Hunter")
        val page = profile("steady@traders.example", "Gold Hunter")
        // Page 0 is the performance chart fragment.
        val chart = tab(page, 0) as AccountChartFragment
        // the overview's closed profit and trade count are the trader's, not the viewer's
        val closed = gold.account.history.filter { it.action < 2 }
        // The overview rows are keyed by title, so each check below looks one up by its localized
        // label.
        val rows = SocialKit.listed<TradeInfoItemBean> { chart.view }.associate { it.title to it.content.toString() }
        // The closed profit is the sum of those deals' profit, in the same two-decimal,
        // comma-grouped format the app uses.
        assertEquals(DoubleUtil.format2DecimalAndSetComma(closed.sumOf { it.profit }), rows[ResUtils.getString(S.copytrade_detail_performance_close_profit_loss)])
        assertEquals(closed.size.toString(), rows[ResUtils.getString(S.copytrade_detail_performance_trades)])
        // the last trade (its open position), the win rate in percent and the average holding time (3.5 hours)
        val quote = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT%+d".format(AccountManager.getQuoteTimezone())) }
        // The newest position's createTime is cut to whole seconds: 1000 × (t / 1000) drops the
        // milliseconds the seconds-only format cannot show.
        assertEquals(quote.format(Date(gold.account.positions.maxOf { it.createTime } / 1000 * 1000)), rows[ResUtils.getString(S.accounts_common_label_last_trade)])
        // The win rate is winners × 100 / closed trades; three winners out of four gives 75.0
        // before formatting.
        assertEquals(DoubleUtil.formatDecimal(closed.count { it.profit > 0 } * 100.0 / closed.size), rows[ResUtils.getString(S.copytrade_detail_performance_win_rate) + "(%)"])
        // The average holding time in ms is divided by 3,600,000 and rounded down to two decimals.
        // An average of 12,600,000 ms gives 3.5 hours.
        val held = DoubleUtil.formatDecimal(closed.sumOf { it.timeClosed - it.timeOpen } / closed.size / 3_600_000.0, 2, RoundingMode.DOWN) + " h"
        // The hours appear in the chart_profit view; until retries while the chart is still being
        // filled.
        assertTrue(SocialKit.until { held in AppHarness.texts(chart.view!!.findViewById(com.selveria.componenttrade.R.id.chart_profit)) })
    }

    @Test
    fun followersSearchListsOnlyTheNamedFollowers() { // the list's search box
        val page = profile("steady@traders.example", "Gold Hunter")
        val followers = tab(page, 1) as SignalFollowersMainFragment
        val list = followers.list(FollowersListFragment.TYPE_FOLLOWERS)
        // The result is not kept; this waits until the followers list has loaded before the search
        // box is used.
        SocialKit.listed<FollowingItemDataModel> { list.view }
        val adapter = list.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as BaseQuickAdapter<*, *>
        // The search box sits in the adapter's header layout, not in the list's rows.
        val search = adapter.headerLayout!!.findViewById<EditText>(R.id.et_search)!!
        fun find(name: String) {
            search.setText(name)
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Each search is given 1000 ms to run and redraw the list.
            AppHarness.settle(1000)
        }
        find("nobody")
        // "nobody" matches no follower, so no FollowingItemDataModel row may remain.
        assertTrue(SocialKit.until { SocialKit.rows(list.view).none { it is FollowingItemDataModel } })
        find("runner")
        // Lower-case "runner" must still find Index Runner.
        assertEquals(listOf(trader("Index Runner").account.login.toString()), SocialKit.listed<FollowingItemDataModel> { list.view }.map { it.account })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured and drawn as on a device
    fun theHeadersButtonsEachShowAsTheirOwnControl() { // Follow or Settings, and Browse signals
        fun shownButtons(page: UserShowActivity): List<Int> {
            // One second of main-looper time lets the header lay out before the buttons are
            // measured.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val h = page.binding.headerView.binding
            // isShown also needs every parent visible, so a button inside a hidden container is
            // left out.
            val shown = listOf(h.btnFollow, h.btnSetting, h.btnBrowseSignals).filter { it.isShown }
            // Each shown button needs an on-screen rectangle and a background of its own.
            val bounds = shown.map { b -> android.graphics.Rect().also { assertTrue(b.getGlobalVisibleRect(it)); assertTrue("${b.text} has no shape", b.background != null) } }
            // The comparisons are strict, so buttons sharing an edge also fail. Each pair must lie
            // side by side or one above the other.
            bounds.zipWithNext { a, b -> assertTrue("$a touches $b", a.right < b.left || a.bottom < b.top) } // a gap between them
            return shown.map { it.id }
        }
        val gold = profile("steady@traders.example", "Gold Hunter")
        // As a viewer who does not follow Gold Hunter, only Follow and Browse signals show.
        assertEquals(listOf(R.id.btn_follow, R.id.btn_browse_signals), shownButtons(gold))
        // The screenshot is written under target so the drawn buttons can be checked by eye.
        AppHarness.screenshot(gold, java.io.File("target/trader-profile-buttons.png"))
        gold.binding.headerView.binding.btnBrowseSignals.performClick()
        val browse = AppHarness.started() // the main screen on its copy-trade tab
        // Browse signals asks for MainActivity with its copy-trade tab named in the tabIndex
        // extra.
        assertEquals(listOf("com.selveria.standard.ui.MainActivity", "app-module/copytrade"), listOf(browse.component!!.className, browse.getStringExtra("tabIndex")))
        val steady = trader("Steady FX") // one's own page shows Settings instead of Follow
        RouterHelper.toUserShow(RuntimeEnvironment.getApplication(), steady.user.id, steady.account.login.toString(), steady.account.serverId, "USD", true)
        val own = AppHarness.startNext() as UserShowActivity
        SocialKit.until { own.binding.headerView.binding.btnSetting.visibility == View.VISIBLE }
        // On one's own page, Settings takes Follow's place next to Browse signals.
        assertEquals(listOf(R.id.btn_setting, R.id.btn_browse_signals), shownButtons(own))
        AppHarness.screenshot(own, java.io.File("target/trader-profile-own-buttons.png"))
    }

    @Test
    fun aTraderPageThatFailsToLoadClosesAfterShowingTheError() { // the server has no such signal
        SocialKit.logIn("steady@traders.example")
        // User id 1, account "1" and server 1 match no seed signal, so the page's load fails.
        RouterHelper.toUserShow(RuntimeEnvironment.getApplication(), 1, "1", 1, "USD", true)
        val page = AppHarness.startNext() as UserShowActivity
        assertTrue(SocialKit.until(5000) { page.isFinishing }) // after the error has shown for 2 s
        // A page that failed to load never gets a pager adapter.
        assertNull(page.binding.viewPager.adapter)
    }
}
