/*
 * Exercises the copy-trade screens in Robolectric. Each test logs in through SocialKit, then opens
 * a screen in one of three ways: a fragment through AppHarness.show, an activity through an
 * ARouter path, or a RouterHelper call followed by AppHarness.startNext. It then reads back the
 * models the screen lists with SocialKit.listed. Expectations come from the seed traders' names
 * and, for profit sharing, from the follows kept in StandInApp.server.state. The SocialKit.until
 * waits let each screen finish its requests before anything is read or clicked.
 */
package com.selveria.followtraders

import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import java.text.SimpleDateFormat
import java.util.Locale
import java.time.Duration
import android.net.Uri
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import com.kbitrade.mobile.R.string as S
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.router.RouterHelper
import com.selveria.componentsocial.SocialKit
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingChildDataModel
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity
import com.selveria.followtraders.ui.activity.SearchSignalActivity
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment
import com.selveria.followtraders.ui.fragment.TradeManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The copy-trade tab and the screens it opens, logged in as a seed trader who follows two others. */
@RunWith(RobolectricTestRunner::class)
class CopyTradeTest {

    /**
     * Shows a fresh copy-trade tab and returns the signals it lists. Tests use it to get a seed
     * trader's userId, account and serverId before opening that trader's pages, so a user must
     * already be logged in.
     */
    private fun signals(): List<SignalUserModel> {
        val tab = AppHarness.show(FollowTradersHomeFragment.newInstance())
        return SocialKit.listed<SignalUserModel> { tab.view }
    }

    /**
     * Robolectric's application, passed to RouterHelper.toUserShow as the context that asks for
     * the profile page.
     */
    private fun profileContext() = org.robolectric.RuntimeEnvironment.getApplication()

    @Test
    fun copyTradeTabListsSignals() {
        SocialKit.logIn("index@traders.example")
        val tab = AppHarness.show(FollowTradersHomeFragment.newInstance())
        val list = SocialKit.listed<SignalUserModel> { tab.view }
        // The names are compared as sets, so the order of the rows is not checked. The check is
        // only that these three seed names, and no others, appear.
        assertEquals(setOf("Gold Hunter", "Index Runner", "Steady FX"), list.map { it.name }.toSet())
        // its search and favourites buttons draw an image a user can see
        assertTrue(listOf(R.id.search_icon, R.id.favorites_icon).all { AppHarness.drawsImage(tab.requireView().findViewById(it)) })
    }

    @Test
    fun searchSignals() {
        SocialKit.logIn()
        // The cast fails at once if this ARouter path opens anything other than
        // SearchSignalActivity.
        val search = AppHarness.open(ARouter.getInstance().build("/followtraders/signal_search")) as SearchSignalActivity
        search.binding.etSearch.setText("Gold")
        // Setting the text is followed by the keyboard's search action, which is what this test
        // uses to start the search.
        search.binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val found = SocialKit.listed<SignalUserModel> { search.window.decorView }
        // Of the three seed traders, only Gold Hunter should match "Gold".
        assertEquals(listOf("Gold Hunter"), found.map { it.name })
    }

    @Test
    fun favouriteFromTheTraderProfileShowsInFavourites() {
        SocialKit.logIn()
        val gold = signals().first { it.name == "Gold Hunter" }
        // The last argument, true, asks for the trader's signal page;
        // followerProfileShowsProfitSharing passes false to get the follower page instead.
        RouterHelper.toUserShow(profileContext(), gold.userId, gold.account, gold.serverId, "USD", true)
        val profile = AppHarness.startNext() as UserShowActivity
        // The click waits until the favourite button is visible, because performClick on a button
        // that is not yet shown would test nothing.
        SocialKit.until { profile.binding.btnFavorite.visibility == android.view.View.VISIBLE }
        profile.binding.btnFavorite.performClick()
        // The condition is never true, so this simply lets the full 3000 ms pass before the
        // favourites screen is read.
        SocialKit.until(3000) { false } // the favourite request
        val favourites = AppHarness.open(ARouter.getInstance().build("/followtraders/signal_favorites"))
        val list = SocialKit.listed<SignalUserModel> { favourites.window.decorView }
        // The favourites screen is opened only after the wait, so the single name it lists is the
        // trader favourited on the profile.
        assertEquals(listOf("Gold Hunter"), list.map { it.name })
    }

    @Test
    fun aFavouriteMadeFromASearchResultShowsOnItsRow() {
        SocialKit.logIn()
        val search = AppHarness.open(ARouter.getInstance().build("/followtraders/signal_search")) as SearchSignalActivity
        search.binding.etSearch.setText("Gold")
        search.binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // single() fails unless the "Gold" search gives exactly one row; that trader's profile is
        // then opened and favourited.
        val gold = SocialKit.listed<SignalUserModel> { search.window.decorView }.single()
        RouterHelper.toUserShow(profileContext(), gold.userId, gold.account, gold.serverId, "USD", true)
        val profile = AppHarness.startNext() as UserShowActivity
        SocialKit.until { profile.binding.btnFavorite.visibility == android.view.View.VISIBLE }
        profile.binding.btnFavorite.performClick()
        // back on the results, the row shows the trader as a favourite
        assertTrue(SocialKit.until { SocialKit.row(search.window.decorView, gold).findViewById<android.view.View>(R.id.iv_follow_status)?.visibility == android.view.View.VISIBLE })
    }

    @Test
    fun managementListsTheUsersCopyTradeAccounts() {
        SocialKit.logIn("index@traders.example")
        val tab = AppHarness.show(TradeManagementFragment())
        // the trader's own signal account, then its two follows of other traders
        val rows = SocialKit.listed<SignalUserModel> { tab.view }.map { it.name }
        // Only the size and the first name are checked: three rows with the own signal account
        // first, while the order of the two follows is left open.
        assertEquals(3, rows.size)
        assertEquals("Index Runner", rows.first())
    }

    @Test
    fun historyFollowsFromItsDeepLink() {
        SocialKit.logIn("index@traders.example")
        val me = signals().first { it.name == "Index Runner" }
        // Only the ids reach RouterHelper. The checks below show the page keeps them in its fields
        // mUserId, mSeverId and mAccount, unchanged.
        RouterHelper.toHistoryFollows(me.userId, me.account, me.serverId)
        val page = AppHarness.startNext() as HistoryFollowsActivity
        assertEquals(listOf(me.userId, me.serverId), listOf(page.mUserId, page.mSeverId))
        assertEquals(me.account, page.mAccount)
    }

    @Test
    fun followerProfileShowsProfitSharing() {
        SocialKit.logIn("index@traders.example")
        val me = signals().first { it.name == "Index Runner" }
        // false opens the account's follower page rather than its signal page.
        RouterHelper.toUserShow(profileContext(), me.userId, me.account, me.serverId, "USD", false)
        val profile = AppHarness.startNext() as UserShowActivity
        SocialKit.until { profile.binding.viewPager.adapter?.count == 3 } // copy trading, profit sharing, balance
        // the header's follow began 16 days ago: its third week
        assertTrue(SocialKit.until { profile.binding.headerView.binding.tvFollowingByFollow.text.contains(", 3 weeks ,") })
        // Item 1 is the profit-sharing tab, the second of the three pages.
        profile.binding.viewPager.currentItem = 1
        // one profit-sharing record for each of the two traders followed, dated when it was paid: since the follow began
        val records = SocialKit.listed<ProfitSharingDataModel> { profile.window.decorView }
        assertEquals(2, records.size)
        // These are the follows where Index Runner is the follower. Each record's lower bound is
        // the since of the follow whose signal account login, as a string, equals the record's
        // signalAccount.
        val follows = StandInApp.server.state.follows.filter { it.follower.id == me.userId }
        for (r in records) {
            // The record's time is day/month/year text; parsing it with Locale.US gives epoch
            // millis that can be compared with since and the current time.
            val paid = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(r.time.toString())!!.time
            // first throws if no follow matches the record's signalAccount; the record's time text
            // serves as the failure message.
            assertTrue(r.time.toString(), paid in follows.first { it.signal.account.login.toString() == r.signalAccount }.since..System.currentTimeMillis())
        }
        // a tapped record shows its details at once, each after its name; "View trades" opens the record's order page
        SocialKit.click(profile.window.decorView, records[0])
        // single() checks that a tap opens exactly one detail row.
        val child = SocialKit.listed<ProfitSharingChildDataModel> { profile.window.decorView }.single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the list's next frames
        val detail = SocialKit.row(profile.window.decorView, child)
        val labels = listOf(S.copytrade_detail_profitSharing_settlement_period, S.follow_trader_reference, S.follow_trader_copy_ratio, S.follow_trader_shared_to, S.follow_trader_order)
        // Each label string must appear followed by a newline, so a label run together with its
        // value fails. The row's full text is the failure message.
        assertTrue(AppHarness.texts(detail), labels.all { AppHarness.texts(detail).contains(profile.getString(it) + "\n") })
        detail.findViewById<android.view.View>(R.id.tv_trades_value)!!.performClick()
        val trades = shadowOf(AppHarness.views(AppHarness.startNext().window.decorView).filterIsInstance<android.webkit.WebView>().single()).lastLoadedUrl
        // The check requires two things: the URL holds no "?=", and its path ends with /orderPage/
        // and the child's followersid, so the id travels in the path and not as an unnamed query
        // value.
        assertTrue(trades, !trades.contains("?=") && Uri.parse(trades).path!!.endsWith("/orderPage/${child.followersid}"))
        // with the first record's details open, a tap on the second closes them and opens its own, without a crash
        SocialKit.click(profile.window.decorView, records[1])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)) // the closing and opening animations
        // Exactly one detail row again means the first record's details were closed before the
        // second's opened.
        val second = SocialKit.listed<ProfitSharingChildDataModel> { profile.window.decorView }.single()
        // The open detail must be one of the second record's children and show the
        // settlement-period label followed by a newline.
        assertTrue(records[1].childList.contains(second) && AppHarness.texts(SocialKit.row(profile.window.decorView, second)).contains(profile.getString(labels[0]) + "\n"))
    }
}
