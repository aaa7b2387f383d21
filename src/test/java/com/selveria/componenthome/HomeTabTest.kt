package com.selveria.componenthome

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.manager.UrlManager
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.componentuser.UserKit
import com.selveria.standard.ShellTest
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab of the main screen, after a sign-in as the login leaves the app. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Before fun boot() = UserKit.boot()
    @After fun close() = ShellTest.closeMains()

    private fun items(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    @Test
    fun homeTabShowsItsSectionsHotSymbolsAndTheSupportCentre() { // jobs 1, 8, 11
        val main = ShellTest.openMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
        val b = home.binding as HomeFragmentMainBinding
        val symbols = b.symbolList.requireViewById<RecyclerView>(com.selveria.componenthome_export.R.id.recycler_view)
        assertTrue(AppHarness.settleUntil(20000) {
            items(b.newsList) > 0 && items(b.strategyList) > 0 && items(symbols) > 0 && b.accountInfoLoading.visibility == View.GONE
        })
        assertEquals(View.VISIBLE, b.headerLayout.visibility)
        // a hot symbol opens its trade page
        home.onItemChildClick(symbols.adapter as BaseQuickAdapter<*, *>,
            View(main).apply { id = com.selveria.componenthome_export.R.id.cl_item_trade_main_new_list }, 0)
        assertEquals("com.selveria.componenttrade.ui.activity.SymbolTradeActivity", UserKit.awaitStarted(3000))
        // the support centre opens its H5 page
        b.tutorialsLayout.performClick()
        val web = shadowOf(UserKit.app).nextStartedActivity
        assertEquals(UrlManager.supportsUrl(), web.getStringExtra("mUrl"))
    }
}
