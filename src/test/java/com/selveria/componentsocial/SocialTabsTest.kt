/*
 * Checks the news tab and each of its sub-tab fragments, shown through AppHarness with a new user
 * logged in before every test. Rows are read from the BaseQuickAdapter data of the RecyclerViews
 * under a fragment's view, using SocialKit's listed, rows, row and click. A tapped row or link is
 * judged by the intent it started and its mCode and mUrl extras. Some tests call the API directly
 * through HttpManager, with blockingFirst, to compare the server's answer with what a screen lists
 * or saved. Others read or change the server's state while holding its lock, and put back what
 * they remove in a finally block.
 */
package com.selveria.componentsocial

import com.selveria.start.AppHarness
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial.ui.activity.AnalystViewsActivity
import com.selveria.componentsocial.ui.presenter.AnalystPresenter
import com.selveria.componentsocial.ui.fragment.*
import com.selveria.componentsocial.bean.response.SymbolResponse
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.expand.getConfigIndex
import com.selveria.basic.router.RouterHelper
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.standard.ShellTest
import com.selveria.standard.ui.MainActivity
import com.selveria.start.StandInApp
import android.Manifest
import android.graphics.Rect
import android.os.Looper
import java.io.File
import java.time.Duration
import android.view.View
import android.widget.ImageView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The news tab and its sub-tabs, each shown as the news tab shows it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SocialTabsTest {

    /**
     * Set by login before each test; the reminder test uses its id to find this user's record in
     * the server state.
     */
    private lateinit var me: UserModel

    @Before
    fun login() { me = SocialKit.logIn() }

    @Test
    fun newsTabHasTheConfiguredTabsAndShowsHeadlines() {
        val main = AppHarness.show(SocialMainFragment.create())
        // The pager holds one page per configured sub-tab, seven in all.
        assertEquals(7, main.binding!!.viewPager.adapter!!.count)
        // the headline column (13) only: 3 of the 6 articles
        assertEquals(3, SocialKit.listed<FeedFlowDataModel> { main.view }.size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the texts take their real widths
    fun homesNewsLinksOpenTheNewsTabOnTheirTab() { // by the route from the home tab
        // The main screen is started through the router, as the app does; follow(1) is then cast
        // to MainActivity, and the cast fails if any other screen opened.
        RouterHelper.toMainActivity(RuntimeEnvironment.getApplication())
        val main = AppHarness.follow(1) as MainActivity
        AppHarness.settle(2000)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()
        // the main screen is singleTask: the running one gets the route's intent
        fun tap(link: View): SocialMainFragment {
            link.performClick()
            // The intent the link's click started is handed to the main screen already running, as
            // a singleTask launch would do, so no second main screen is made.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, AppHarness.started())
            AppHarness.settle(1000)
            // single() fails if the news fragment was added more than once.
            return main.supportFragmentManager.fragments.filterIsInstance<SocialMainFragment>().single()
        }
        /** The selected sub-tab's title, which the sub-tab strip shows whole, clear of the icons at its end. */
        fun selected(news: SocialMainFragment): String {
            val b = news.binding!!
            // a few frames later, drawn: the strip still shows the selected title
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The screenshot, named by the selected page index, is only written for inspection; no
            // assertion reads it.
            AppHarness.screenshot(main, File("target/news-strip-${b.viewPager.currentItem}.png"))
            val title = (b.indicator.navigator as CommonNavigator).titleContainer.getChildAt(b.viewPager.currentItem)
            // getGlobalVisibleRect returns false when the title is wholly hidden, so the assert
            // also proves some of it shows.
            val shown = Rect().also { assertTrue(title.getGlobalVisibleRect(it)) }
            val icon = Rect().also { b.searchView.getGlobalVisibleRect(it) }
            // Both parts must hold: the visible width equals the title's full width, so it is not
            // clipped, and its right edge stops at or before the search icon's left edge. For
            // example, a title from 40 to 200 passes with the icon starting at 300.
            assertTrue("$shown $icon", shown.width() == title.width && shown.right <= icon.left)
            return AppHarness.texts(title)
        }
        val news = tap(home.binding!!.strategyTitle) // the news tab's first showing, on its strategies tab
        // The main pager must sit on the index configured for "app-module/news".
        assertEquals(getConfigIndex("app-module/news"), main.binding.viewPager.currentItem)
        assertEquals(3, SocialKit.listed<AnalystDataModel> { news.view }.size)
        // The strategies link must select the analysis sub-tab, compared by its string resource so
        // the check follows the app's locale.
        assertEquals(main.getString(com.fenberix.resources.R.string.news_main_tab_analysis), selected(news))
        tap(home.binding!!.newsTitle)
        assertEquals(3, SocialKit.listed<FeedFlowDataModel> { news.view }.size)
        assertEquals(main.getString(com.fenberix.resources.R.string.news_main_tab_market_analysis), selected(news))
        ShellTest.closeMains()
    }

    @Test
    fun videosMoreMenuSavesAndUnsavesTheVideo() {
        val tab = AppHarness.show(VideoFragment())
        // The first listed video; its articleId is what the server is asked about after each save.
        val video = SocialKit.listed<FeedVideoDataModel> { tab.view }.first()
        val api = HttpManager.getApi()!!
        /** Taps the video's "more" and picks "save" in the menu it shows. */
        fun save() {
            SocialKit.row(tab.view, video).findViewById<View>(R.id.tvMore)!!.performClick()
            AppHarness.settle(1000)
            // Older dialogs can stay in the shown list, so the last one still showing that holds
            // the bottom menu is taken.
            val menu = ShadowDialog.getShownDialogs().last { it.isShowing && AppHarness.views(it.window!!.decorView).any { v -> v is ComBottomSocialPop } }.window!!.decorView
            // single() fails unless exactly one menu row has type 0.
            SocialKit.click(menu, SocialKit.rows(menu).filterIsInstance<ComBottomSocialPop.CommonBottomModel>().single { it.type == 0 })
        }
        save()
        // The server, not the screen, is the judge: the API is polled until it reports the article
        // as saved, and until's result is asserted so a timeout fails.
        assertTrue(SocialKit.until { api.isSaveArticle(video.articleId).blockingFirst().data == true })
        save() // the menu knows it is saved now: the same item takes it back
        assertTrue(SocialKit.until { api.isSaveArticle(video.articleId).blockingFirst().data == false })
    }

    @Test
    fun liveReminderIsSetAndRemovedFromTheLiveHeader() {
        // The server's own user record, read under the state lock; the same object is polled later
        // for its reminders.
        val user = StandInApp.server.state.let { synchronized(it) { it.users.first { u -> u.id == me.id } } }
        val header = AppHarness.show(LiveFragment()).binding!!.header
        // The header is ready once it is visible with a button label; that first label is kept to
        // tell the set and unset states apart.
        assertTrue(SocialKit.until { header.root.visibility == View.VISIBLE && header.tvBtn.text.isNotEmpty() })
        val remind = header.tvBtn.text.toString()
        // the user lets the app use the calendar when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        header.btnRoot.performClick()
        assertTrue(SocialKit.until { user.reminders.isNotEmpty() && header.tvBtn.text.toString() != remind })
        AppHarness.settle(1000) // taps closer than a second apart count once
        header.btnRoot.performClick()
        // The second tap must undo the first: no reminders left on the server and the first label
        // back.
        assertTrue(SocialKit.until { user.reminders.isEmpty() && header.tvBtn.text.toString() == remind })
    }

    @Test
    fun tradingSignalsList() {
        // The API's open signals, as "#" plus each id, so the set compares directly with the rows'
        // signalId values.
        fun open() = HttpManager.getApi()!!.signalList(FeedSignalRequest()).blockingFirst().data!!.list!!.map { "#${it.id}" }.toSet()
        val before = open()
        val tab = AppHarness.show(SignalFragment())
        val listed = SocialKit.listed<FeedSignalSymbolDataModel> { tab.view }.map { it.signalId }.toSet()
        // signals only close (at their TP or SL as the quotes move): the list holds each one still open, and no other
        val after = open()
        // Signals can close between the calls, so only containment is checked: every signal still
        // open after must be listed, and every listed one must have been open before. For example,
        // before {#1,#2,#3}, listed {#1,#2} and after {#2} pass.
        assertTrue("$before $listed $after", after.isNotEmpty() && listed.containsAll(after) && before.containsAll(listed))
    }

    @Test
    fun analystStrategyOpensItsDetail() {
        val tab = AppHarness.show(AnalystViewsFragment())
        val first = SocialKit.listed<AnalystDataModel> { tab.view }.first()
        // The detail is opened by its route with the first row's id, and its title must match that
        // row's title.
        val page = AppHarness.open(ARouter.getInstance().build("/social/analyst_views").withInt("analystId", first.id)) as AnalystViewsActivity
        assertTrue(SocialKit.until { page.binding.tvTitle.text.isNotEmpty() })
        assertEquals(first.title, page.binding.tvTitle.text.toString())
    }

    @Test
    fun aFailedStrategiesRefreshStopsItsSpinner() {
        val tab = AppHarness.show(AnalystViewsFragment())
        SocialKit.listed<AnalystDataModel> { tab.view }
        val refresh = tab.binding!!.refreshLayout
        val state = StandInApp.server.state
        // remove returns the seed entry it took, kept so the finally block can put it back.
        val analysts = synchronized(state) { state.seed.remove("analysts") } // the server now fails the list (HTTP 500)
        try {
            refresh.isRefreshing = true // the user pulls the list down: its listener refreshes from the first page
            tab.onRefresh(true)
            AppHarness.settle(2000)
            // The spinner must stop even though the refresh failed.
            assertFalse(refresh.isRefreshing)
        } finally {
            // The entry is restored even when the assertion fails, so the seed holds the analysts
            // list again.
            synchronized(state) { state.seed.add("analysts", analysts) }
        }
    }

    @Test
    fun aMissingAnalysisFailsOnceOnTheMainThreadWithTheServersMessage() {
        // Callbacks may arrive on any thread, so the record list is synchronized and each failure
        // also notes whether it ran on the main looper.
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        val presenter = AnalystPresenter()
        // A screen whose callbacks each add one entry, so duplicates and successes show up in the
        // list.
        presenter.attachView(object : AppHarness.Screen(), AnalystPresenter.View {
            override fun onAnalystViewsSuccess(dataModels: List<AnalystDataModel>, isRefresh: Boolean) { calls += "list" }
            override fun onAnalystDetailSuccess(analystDataModel: AnalystDataModel?) { calls += "detail" }
            override fun onAnalystViewsFailed(msg: String?) { calls += "failed $msg, main ${Looper.myLooper() == Looper.getMainLooper()}" }
            override fun getOffset(offset: Int) {}
        })
        presenter.getAnalystDetail(999) // as the detail page asks for its analystId; the server has no such analysis
        AppHarness.settle(2000)
        // Exactly one entry is allowed: a single failure with the server's message, delivered on
        // the main thread.
        assertEquals(listOf("failed No such analysis, main true"), calls.toList())
    }

    @Test
    fun flashNewsList() {
        val tab = AppHarness.show(FireNewsFragment())
        // the flash column (4) only: 1 of the 6 articles
        assertEquals(1, SocialKit.listed<FireNewsDataModel> { tab.view }.size)
    }

    @Test
    fun economicCalendarByDayAndImpactAndEachEventsDetail() {
        val tab = AppHarness.show(CalendarFragment())
        val pages = mutableListOf<String>()
        fun day(offset: Int, impact: Array<Boolean>): List<Int> {
            // Seconds since the epoch, moved by whole days of 86400 s; offsets 0, 1 and 2 ask for
            // today and the next two days. An empty impact array sets no filter, and [false,
            // false, true] is expected to keep only weightiness 3.
            tab.mPresenter.requestCalendarData(System.currentTimeMillis() / 1000 + offset * 86400L, impact, emptyList(), false)
            // A condition that is never true makes until settle for the full 3 s before the rows
            // are read.
            SocialKit.until(3000) { false }
            val events = SocialKit.rows(tab.view).filterIsInstance<CalendarDataModel>()
            // Details are opened only in the unfiltered pass, so each event's page is opened once.
            if (impact.isEmpty()) events.forEach { // tapping an event opens its detail page (taps closer than a second apart count once)
                // its reminder icon has the room its word ("+ Remind") needs
                val remind = SocialKit.row(tab.view, it).findViewById<ImageView>(R.id.iv_add_schedule)!!
                assertTrue(remind.width >= remind.drawable.intrinsicWidth && remind.height >= remind.drawable.intrinsicHeight)
                SocialKit.row(tab.view, it).findViewById<View>(R.id.csl_root_layout)!!.performClick()
                pages += AppHarness.started().getStringExtra("mUrl")!!
                AppHarness.settle(1000)
            }
            return events.map { it.weightiness }
        }
        val all = (0..2).flatMap { day(it, arrayOf()) }
        val high = (0..2).flatMap { day(it, arrayOf(false, false, true)) }
        // The three unfiltered days must hold at least two events, including at least one of
        // weightiness 2 and one of weightiness 3.
        assertTrue(all.size >= 2 && all.containsAll(listOf(2, 3)))
        // The high-impact pass must return exactly the weightiness-3 events of the unfiltered
        // pass, in the same order.
        assertEquals(all.filter { it == 3 }, high)
        // Each event opened a page with a URL of its own; two events sharing a URL would make the
        // set smaller than the list.
        assertEquals(pages.toString(), all.size, pages.toSet().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the tab titles take their real widths
    fun symbolFilterNarrowsTheStrategies() {
        val tab = AppHarness.show(AnalystViewsFragment())
        // All three strategies are listed before any filter is applied.
        assertEquals(3, SocialKit.listed<AnalystDataModel> { tab.view }.size)
        tab.binding!!.viewFilterClick.performClick()
        AppHarness.settle()
        // the sheet is drawn on a background of its own, and its shared-width tabs keep each title on one line
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        AppHarness.screenshot(tab.requireActivity(), File("target/strategy-symbol-filter.png"))
        // The sheet's background must report itself opaque, so the list behind it does not show
        // through.
        assertEquals(android.graphics.PixelFormat.OPAQUE, tab.symbolFilterPop!!.popupImplView.background?.opacity)
        val commodities = AppHarness.views(tab.symbolFilterPop!!.findViewById(R.id.pop_indicator)!!).filterIsInstance<android.widget.TextView>().single { it.text == "Commodities" }
        // The title must fit one line, with all its characters laid out and none cut off by an
        // ellipsis.
        assertTrue(commodities.lineCount == 1 && commodities.layout.getLineEnd(0) == commodities.length() && commodities.layout.getEllipsisCount(0) == 0)
        // The symbol page whose "type" argument is 0; its rows are the symbols to check.
        val all = tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<SymbolFilterFragment>()
            .first { it.requireArguments().getInt("type") == 0 }
        val symbols = SocialKit.listed<SymbolResponse> { all.view }
        // Each click checks one symbol, so every symbol but USDJPY ends up checked.
        symbols.filter { it.standardName != "USDJPY" }.forEach { SocialKit.click(all.view, it) }
        tab.symbolFilterPop!!.findViewById<android.view.View>(R.id.tv_save)!!.performClick()
        // After Save, the three strategies narrow to the two whose symbols were checked; the
        // USDJPY one drops out.
        assertTrue(SocialKit.until { SocialKit.rows(tab.view).filterIsInstance<AnalystDataModel>().size == 2 })
        assertEquals(setOf("EURUSD", "XAUUSD"), SocialKit.rows(tab.view).filterIsInstance<AnalystDataModel>().map { it.symbol }.toSet())
    }

    @Test
    fun theAllRowClearsSymbolsCheckedOneByOne() {
        val tab = AppHarness.show(AnalystViewsFragment())
        SocialKit.listed<AnalystDataModel> { tab.view }
        tab.binding!!.viewFilterClick.performClick()
        AppHarness.settle()
        val all = tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<SymbolFilterFragment>()
            .first { it.requireArguments().getInt("type") == 0 }
        val symbols = SocialKit.listed<SymbolResponse> { all.view }
        // Clicking each row checks every symbol, which makes the All header show as checked.
        symbols.forEach { SocialKit.click(all.view, it) }
        // every row checked, so the All row shows checked: a tap on it clears them
        all.headerBinding.performClick()
        // The All tap must clear the check on every symbol model, not just in the view.
        assertTrue(symbols.none { it.isChecked })
    }

    @Test
    fun rowsAndCmsLinksOpenTheDetailPage() {
        val host = AppHarness.host()
        fun link(id: Long, column: Int): String {
            // A cms link is routed as the app would route it; the URL of the page it starts is
            // returned.
            WebViewUrlHelper.handlerWebViewUrl(host, url = "brokerapp://cms?articleId=$id&columnId=$column")
            return AppHarness.started().getStringExtra("mUrl")!!
        }
        val videos = AppHarness.show(VideoFragment())
        val video = SocialKit.listed<FeedVideoDataModel> { videos.view }.first()
        SocialKit.click(videos.view, video)
        AppHarness.started().let {
            assertEquals("ssr-broker-content.videoDetail", it.getStringExtra("mCode"))
            assertEquals(UrlManager.videoDetailUrl(video.articleId), it.getStringExtra("mUrl"))
            // The tapped row and a cms link for the same article in column 2 must open the same
            // URL.
            assertEquals(it.getStringExtra("mUrl"), link(video.articleId, 2))
        }
        val main = AppHarness.show(SocialMainFragment.create())
        val article = SocialKit.listed<FeedFlowDataModel> { main.view }.first()
        SocialKit.click(main.view, article)
        AppHarness.started().let {
            assertEquals("ssr-broker-content.articleDetail", it.getStringExtra("mCode"))
            assertEquals(UrlManager.articleOrMarketAnalysisUrl(article.articleId, article.columnId), it.getStringExtra("mUrl"))
            // The same must hold for an article, with the link carrying that article's own column.
            assertEquals(it.getStringExtra("mUrl"), link(article.articleId, article.columnId))
        }
    }
}
