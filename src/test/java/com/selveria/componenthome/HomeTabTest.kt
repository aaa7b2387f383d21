package com.selveria.componenthome

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.manager.UrlManager
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.componentuser.UserKit
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.standard.ShellTest
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home tab of the main screen, after a sign-in as the login leaves the app. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Before fun boot() = UserKit.boot()
    @After fun close() = ShellTest.closeMains()

    private fun items(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    private fun homeOf(main: com.selveria.standard.ui.MainActivity) = main.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment

    @Test
    fun homeTabShowsItsSectionsHotSymbolsAndTheSupportCentre() {
        val main = ShellTest.openMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
        val b = home.binding as HomeFragmentMainBinding
        val symbols = b.symbolList.requireViewById<RecyclerView>(com.selveria.componenthome_export.R.id.recycler_view)
        assertTrue(AppHarness.settleUntil(20000) {
            items(b.newsList) > 0 && items(b.strategyList) > 0 && items(symbols) > 0 && b.accountInfoLoading.visibility == View.GONE
        })
        assertEquals(View.VISIBLE, b.headerLayout.visibility)
        // the header bar sits on top and the sections fill the rest of the tab; the message and notification shortcuts show
        assertTrue(b.headerLayout.height in 1 until b.swipeRefresh.height)
        assertTrue(b.messageIcon.width > 0 && b.notificationIcon.height > 0)
        // an analyst strategy opens its detail page, the page's URL naming the strategy
        b.strategyList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val analyst = shadowOf(UserKit.app).nextStartedActivity.getStringExtra("mUrl")!!
        assertTrue(analyst, Regex(".*/ssr-broker-content/analystDetail/\\d+").matches(analyst))
        // a hot symbol opens its trade page
        home.onItemChildClick(symbols.adapter as BaseQuickAdapter<*, *>,
            View(main).apply { id = com.selveria.componenthome_export.R.id.cl_item_trade_main_new_list }, 0)
        assertEquals("com.selveria.componenttrade.ui.activity.SymbolTradeActivity", UserKit.awaitStarted(3000))
        // the support centre opens its H5 page
        b.tutorialsLayout.performClick()
        val web = shadowOf(UserKit.app).nextStartedActivity
        assertEquals(UrlManager.supportsUrl(), web.getStringExtra("mUrl"))
    }

    @Test
    fun pullToRefreshShowsTheAdPopupWhoseButtonOpensTheMarkets() {
        val main = ShellTest.openMain()
        val b = homeOf(main).binding as HomeFragmentMainBinding
        assertTrue(AppHarness.settleUntil(20000) { items(b.newsList) > 0 })
        // the pull a user makes ends in the refresh layout's listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(b.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHarness.settle(2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the popup waits a second
        AppHarness.settle(500)
        val pop = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(AppHarness.texts(pop).startsWith("Try a demo trade\nPractise on your demo account"))
        // its cover shows the picture the server serves for the slot
        val cover = pop.findViewById<ImageView>(R.id.iv_top_bg)!!
        assertTrue(AppHarness.settleUntil(10000) { cover.drawable is BitmapDrawable })
        assertTrue(cover.width > 1 && cover.height > 1)
        generateSequence { shadowOf(UserKit.app).nextStartedActivity }.count() // what the main screen asked for before
        pop.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("app-module/market", AppHarness.started().getStringExtra("tabIndex"))
    }

    @Test
    fun orderChangesNoLongerReachAClosedHomeTab() {
        val b = homeOf(ShellTest.openMain()).binding as HomeFragmentMainBinding
        val symbols = b.symbolList.requireViewById<RecyclerView>(com.selveria.componenthome_export.R.id.recycler_view)
        assertTrue(AppHarness.settleUntil(20000) { OnlineOrderDataManager.symbolMapOrEmpty().values.any { it.isDefault } })
        ShellTest.closeMains()
        (symbols.adapter as BaseQuickAdapter<*, *>).data.clear()
        // an order change after the main screen is gone leaves the closed tab's list as it was
        EventBus.getDefault().post(OrderTypeDataChangeDeal(true))
        AppHarness.settle(500)
        assertEquals(0, items(symbols))
    }
}
