package com.selveria.componentmember

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.mikephil.charting.charts.Chart
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.componentmember.chart.FilterData
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.ReferralsFilterActivity
import com.selveria.componentmember.ui.activity.ReferralsIntroductionActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import com.selveria.componentmember.ui.fragment.IBProgramMainFragment
import com.selveria.componentmember.ui.fragment.MemberPersonalFragment
import com.selveria.componentmember.widget.VolumeChartWrapper
import com.selveria.componentuser.UserKit
import com.selveria.standard.ShellTest
import com.selveria.standard.ui.MainActivity
import com.selveria.start.AppHarness
import com.selveria.start.AppHarness.texts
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

/**
 * The IB tab of the main screen and the IB screens opened by their ARouter routes, as the app opens them, logged in
 * as an IB with two referrals (and a tier-2 referral) whose live accounts hold a deposit and a closed trade.
 */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {

    private lateinit var s: IbSession.Ib

    @Before
    fun login() { s = IbSession.loginIbWithReferrals() }

    @After fun close() = ShellTest.closeMains()

    private fun open(route: String, extras: com.alibaba.android.arouter.facade.Postcard.() -> Unit = {}): Activity =
        AppHarness.open(ARouter.getInstance().build(route).apply(extras))

    /** Settles until [view] shows [text] in one of its TextViews; returns all its texts. */
    private fun await(view: () -> View?, text: String): String {
        AppHarness.settleUntil(10000) { text in texts(view()) }
        return texts(view())
    }

    /** A view that a user sees: shown, laid out, inside the window. */
    private fun onScreen(v: View?): Boolean {
        v ?: return false
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return v.isShown && v.height > 0 && at[1] < v.rootView.height
    }

    /** Opens the main screen and taps the IB tab in its bottom bar. */
    private fun openIbTab(): IBProgramMainFragment {
        RouterHelper.toMainActivity(UserKit.app)
        val main = AppHarness.follow(1) as MainActivity
        AppHarness.settle(2000)
        val tabs = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).tabListLiveData.value!!
        main.requireViewById<ViewGroup>(com.selveria.basic.R.id.tab_container).getChildAt(tabs.indexOf("app-module/member")).performClick()
        return main.supportFragmentManager.fragments.first { it is IBProgramMainFragment } as IBProgramMainFragment
    }

    private fun IBProgramMainFragment.page(i: Int): View? = (mBinding!!.viewPager.adapter as DcPagerAdapter).getItem(i).view

    @Test
    fun ibTabShowsTheIbItsReferralsFundsAndVolume() {
        val tab = openIbTab()
        val b = tab.mBinding!!
        // the header names the IB; the wallet, whose rebates chart has its room, and the pages below, as the header scrolls away, are laid out on screen
        assertTrue(await({ b.memberUserInfo }, s.ib.nickName!!).contains(s.ib.nickName!!))
        assertTrue(onScreen(b.memberUserInfo.getBinding().userName) && onScreen(b.memberWallet))
        assertTrue(b.memberWallet.getBinding().rebatesChart.findViewById<View>(R.id.chart)!!.height > 0)
        b.scrollView.scrollTo(0, b.scrollView.getChildAt(0).height)
        assertTrue(onScreen(b.viewPager))
        assertEquals(View.GONE, b.ivLoading.visibility)
        val page = { i: Int -> tab.page(i) }
        // the dashboard labels its counts of the three referrals below the IB and their accounts, and its sums
        val stats = await({ page(0)?.findViewById<View>(R.id.top_wrapper) }, "Referrals\n3")
        assertEquals("Referrals\n3\n+3\nTrading accounts\n3\nEquity of referrals\n$2,989.20\nBalance of referrals\n$2,989.20", stats)
        // its charts draw the series they loaded; the volume sums the trades' 0.5 + 0.2 + 0.2 lots
        val charts = AppHarness.views(page(0)!!).filterIsInstance<Chart<*>>()
        assertTrue(AppHarness.settleUntil(10000) { charts.all { (it.data?.entryCount ?: 0) > 0 } })
        assertTrue(charts.all { it.isShown && it.height > 0 })
        assertTrue(texts(page(0)!!.findViewById(R.id.Volume_chart)).contains("0.90\nVolume in Last 30 days"))
        // a drag up on the dashboard scrolls it
        val dash = AppHarness.views(page(0)!!).filterIsInstance<NestedScrollView>().first()
        val x = dash.width / 2f + IntArray(2).also { dash.getLocationInWindow(it) }[0]
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 380f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEach { (action, y) -> dash.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        assertTrue(dash.scrollY > 0)
        // each chart's title and figures read their words
        val chart = { id: Int -> texts(page(0)!!.findViewById(id)) }
        assertTrue(chart(R.id.balance_chart).startsWith("Balance\nLast 30 days\n$2,989.20\nEquity\n$2,989.20\nBalance\n"))
        assertTrue(chart(R.id.deposit_withdrawal).startsWith("Deposit & Withdrawal\nLast 30 days\n$3,000.00\nDeposits in Last 30 days\n"))
        assertTrue(chart(R.id.symbols_chart).startsWith("Symbols\nLast 30 days\n"))
        // the referral list holds the two direct referrals who joined today
        b.viewPager.currentItem = 1
        val list = await({ page(1) }, "2 Results")
        assertTrue(list, list.contains(s.referral.nickName!!) && list.contains(s.second!!.nickName!!))
        // the funds page lists the three deposits, the volume page the three closed trades
        b.viewPager.currentItem = 3
        val funds = await({ page(3) }, "Completed")
        assertEquals(funds, 3, Regex("1,000.00\nCompleted").findAll(funds).count())
        b.viewPager.currentItem = 4
        val volume = await({ page(4) }, "EURUSD")
        assertTrue(volume, volume.contains("-10.80\n0.90\n") && volume.contains("EURUSD\n0.50\n") && volume.contains("EURUSD\n0.20\n"))
        // above them the chart draws the days' lots and totals them
        val volumeChart = page(4)!!.findViewById<VolumeChartWrapper>(R.id.volume_chart)!!.binding
        assertTrue(AppHarness.settleUntil(10000) { (volumeChart.chart.data?.entryCount ?: 0) > 0 })
        assertTrue(volumeChart.chart.isShown && volumeChart.chart.height > 0)
        assertEquals("0.90\nVolume in Last 7 days", volumeChart.tvTotal.text.toString())
        assertEquals("Standard lots", volumeChart.cbTotal.text.toString())
    }

    @Test
    fun searchFindsReferralsByName() {
        val page = open("/member/referrals_search")
        val field = page.findViewById<EditText>(R.id.etSearch)!!
        for ((key, who) in listOf("alice" to s.referral, "bo" to s.second!!)) {
            field.setText(key)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertTrue(await({ page.findViewById<View>(R.id.fl_container) }, who.nickName!!).contains(who.nickName!!))
            assertTrue(onScreen(page.findViewById<View>(R.id.fl_container)))
        }
    }

    @Test
    fun referralDetailShowsTheReferral() {
        val page = open("/member/referral_detail") { withInt("userId", s.referral.id) } as ReferralDetailActivity
        assertEquals(s.referral.id, page.userId)
        AppHarness.settleUntil(10000) { IbSession.text(page, R.id.tv_user_name).isNotEmpty() }
        assertEquals(s.referral.nickName, IbSession.text(page, R.id.tv_user_name))
        assertTrue(onScreen(page.findViewById<View>(R.id.tv_user_name)) && onScreen(page.findViewById<View>(R.id.bt_to_follow)))
        // the header is bound to its end: the mark-up tag takes its colour, the phone/e-mail details start folded
        assertEquals("Standard", IbSession.text(page, R.id.tv_mark_up))
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_phone_email)!!.visibility)
        // it opens on the referral's own referrals: the tier-2 referral
        assertTrue(await({ page.findViewById<View>(R.id.viewpager) }, s.tier2!!.nickName!!).contains("1 Results"))
    }

    @Test
    fun referralAccountsOpenAnAccountsDetail() {
        val tab = openIbTab()
        tab.mBinding!!.viewPager.currentItem = 2
        val account = IbSession.liveAccounts(s.referral).single()
        // the referrals' live accounts: alice's, bob's and the tier-2 referral's
        val rows = await({ tab.page(2) }, IbSession.liveAccounts(s.tier2!!).single())
        assertTrue(rows, rows.contains("3 Results") && rows.contains(account))
        val list = AppHarness.views(tab.page(2)!!).filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).map { list.getChildAt(it) }.first { account in texts(it) }.performClick()
        val detail = AppHarness.startNext()
        assertTrue(detail is IBAccountDetailActivity)
        assertEquals(s.referral.nickName, await({ detail.findViewById<View>(R.id.tv_user_name) }, s.referral.nickName!!))
        assertEquals("Equity", IbSession.text(detail, R.id.tv_equity_name))
        assertEquals("$994.00", IbSession.text(detail, R.id.tv_equity_value)) // the $1000 deposit less the trade's spread
        assertTrue(onScreen(detail.findViewById<View>(R.id.tv_equity_value)))
        // its deposit tab lists the deposit
        assertTrue(await({ detail.findViewById<View>(R.id.viewpager) }, "Completed").contains("1,000.00"))
        // an account outside the IB's referrals shows the tab's error
        val wrong = open("/member/ib_account_detail") { withInt("userId", s.referral.id); withString("account", "1") }
        assertTrue(await({ wrong.findViewById<View>(R.id.viewpager) }, "Failed to load").contains("Retry"))
        assertEquals("", IbSession.text(wrong, R.id.tv_user_name))
    }

    @Test
    fun accountDetailHistoryCountsTheClosedTrade() {
        val account = IbSession.liveAccounts(s.referral).single()
        val detail = open("/member/ib_account_detail") { withInt("userId", s.referral.id); withString("account", account); withInt("index", 2) }
        val pager = detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!
        // the history tab's header counts the account's one closed trade
        val results = { (pager.adapter as DcPagerAdapter).getItem(2).view?.findViewById<TextView>(R.id.tvResults) }
        assertEquals("1 Results", await(results, "1 Results"))
    }

    @Test
    fun personalPageOpensTheReferralsProfile() {
        val page = AppHarness.show(MemberPersonalFragment.newInstance(s.referral.id))
        page.view!!.findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0).performClick()
        val web = AppHarness.started()
        assertEquals("ssr-broker-ib.profile", web.getStringExtra("mCode"))
        assertTrue(web.getStringExtra("mUrl")!!.contains(s.referral.id.toString()))
    }

    @Test
    fun referAFriendCountsAndListsTheInvitees() {
        val page = open("/member/refer_friend")
        assertEquals("2 Results", await({ page.findViewById<View>(R.id.tv_referrals_count) }, "2 Results"))
        val invitees = texts(page.findViewById<View>(R.id.rv_referrals))
        assertTrue(invitees.contains(s.referral.nickName!!) && invitees.contains(s.second!!.nickName!!))
        assertTrue(onScreen(page.findViewById<View>(R.id.rv_referrals)) && onScreen(page.findViewById<View>(R.id.tv_invite_now)))
        // the rewards shop lists the seed's commodities for the user's area (none: the one for "ID" only is left out)
        val shop = await({ page.findViewById<View>(R.id.rv_shop) }, "Branded mug")
        assertTrue(shop.contains("Trading journal\n500 Points\n12 Redeemed") && !shop.contains("Wireless earbuds"))
    }

    @Test
    fun filterScreenOpens() {
        openIbTab() // which sets up the filter's options
        val page = open("/member/refer_filter")
        assertTrue(page is ReferralsFilterActivity)
        assertFalse(page.isFinishing)
        // the titled screen heads its sections, which scroll between the header and Save and Reset
        assertEquals("Filter", IbSession.text(page, com.selveria.basic.R.id.view_header_text_maintitle))
        val shown = AppHarness.views(page.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Joined", "Last activity", "Verification", "Level", "Country/Region")))
        val reset = page.findViewById<View>(R.id.bt_reset)!!
        assertTrue(onScreen(reset) && onScreen(page.findViewById(R.id.bt_save)))
        val scroll = page.findViewById<NestedScrollView>(R.id.nesc)!!
        scroll.fullScroll(View.FOCUS_DOWN)
        AppHarness.settle(300)
        val more = page.findViewById<View>(R.id.tv_more)!!
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(scroll.scrollY > 0 && y(more) > y(scroll) && y(more) + more.height <= y(reset))
        // Country/Region lists the countries (the config presets none: only All); one picked under More is returned
        val countries = page.findViewById<View>(R.id.recycler_country)
        assertEquals("All", texts(countries))
        more.performClick()
        AppHarness.settle(500)
        val regions = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<RecyclerView>(com.selveria.componentuser.R.id.maxheight_recyclerview)!!
        assertTrue(texts(regions.getChildAt(0)).endsWith("Indonesia"))
        regions.getChildAt(0).performClick()
        AppHarness.settle(500)
        assertEquals("All\nIndonesia", texts(countries))
        page.findViewById<View>(R.id.bt_save)!!.performClick()
        assertEquals(listOf("ID"), (shadowOf(page).resultIntent.getSerializableExtra("filterData") as FilterData).countriesList)
    }

    @Test
    fun filterKeepsJoinedAndLastActivityApart() {
        openIbTab() // which sets up the filter's options
        val page = open("/member/refer_filter")
        AppHarness.settle(300)
        // "Last activity: Yesterday", then "Joined: Today": each section keeps its own pick
        page.findViewById<RecyclerView>(R.id.recycler_activity)!!.getChildAt(2).performClick()
        page.findViewById<RecyclerView>(R.id.recycler_since)!!.getChildAt(1).performClick()
        AppHarness.settle(300)
        page.findViewById<View>(R.id.bt_save)!!.performClick()
        val saved = shadowOf(page).resultIntent.getSerializableExtra("filterData") as FilterData
        assertEquals(1 to 2, saved.sinceType to saved.activityType)
    }

    @Test
    fun introductionScreenTellsAboutTheProgramme() {
        val page = open("/member/referral_introduction")
        assertTrue(page is ReferralsIntroductionActivity)
        AppHarness.settle(500)
        assertTrue(texts(page.window.decorView).contains("Invite friends to trade and earn rebates"))
    }

    @Test
    fun tradingAccountsListTheLiveAccountsAndOpenTheirDetail() {
        val page = open("/member/trading_account") { withString("name", "me"); withInt("uid", s.ib.id) }
        assertTrue(page is TradingAccountActivity)
        // the IB holds only a demo account, which is not listed: the list ends with its footer
        assertTrue(AppHarness.settleUntil(10000) { page.findViewById<RecyclerView>(R.id.rv_accounts)!!.adapter!!.itemCount == 1 })
        // a referral's live account is listed as live and opens its detail
        val account = IbSession.liveAccounts(s.referral).single()
        val theirs = open("/member/trading_account") { withString("name", s.referral.nickName); withInt("uid", s.referral.id) }
        val rows = theirs.findViewById<RecyclerView>(R.id.rv_accounts)!!
        assertEquals(account, await({ rows }, account).lines().first())
        rows.getChildAt(0).performClick()
        assertEquals(IBAccountDetailActivity::class.java.name, AppHarness.started().component!!.className)
    }
}
