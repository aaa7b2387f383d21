/*
 * Checks HomMainPresenter's three feeds against the server in StandInApp after an IB login. Each
 * test calls one loader, and the anonymous view attached in @Before copies the matching result
 * into a field. IbSession.await then waits until that field is set and returns it. JUnit builds a
 * new instance for each test, so the fields start null every time.
 */
package com.selveria.componenthome

import com.selveria.start.AppHarness
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componenthome.bean.datamodel.HomeRewardsModel
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.ui.presenter.HomMainPresenter
import com.selveria.componentmember.IbSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feeds, through the presenter the home tab calls, logged in on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {

    private var news: List<ListBaseDataModel>? = null
    private var analysts: List<AnalystDataModel>? = null
    private var rewards: HomeRewardsModel? = null
    /**
     * One presenter per test instance, attached to the recording view in login().
     */
    private val p = HomMainPresenter()

    @Before
    fun login() {
        // The login runs before the view is attached and before any feed is loaded.
        IbSession.loginIb()
        p.attachView(object : AppHarness.Screen(), HomMainPresenter.View {
            override fun onNewsResult(newsList: List<ListBaseDataModel>, hasMore: Boolean) { news = newsList }
            override fun onSignalResult(signalList: List<HomeSignalModel>?) {}
            override fun showHomePop(item: MultyAdvertiseModel) {}
            override fun getHomeRewardsModel(homeRewardsModel: HomeRewardsModel) { rewards = homeRewardsModel }
            override fun onAnalystResult(analystList: List<AnalystDataModel>) { analysts = analystList }
        })
    }

    @Test
    fun newsFeedShowsTheMarketColumn() {
        p.getNewsList()
        // The news callback must deliver exactly three items.
        assertEquals(3, IbSession.await { news }.size)
    }

    @Test
    fun analystStrategiesLoad() {
        p.getAnalystList()
        assertTrue(IbSession.await { analysts }.isNotEmpty())
    }

    @Test
    fun rewardsCardJoinsWalletParticipationAndActivities() {
        p.getHomeRewards()
        val r = IbSession.await { rewards }
        // The rewards card lists these two activity titles in this order.
        assertEquals(listOf("Trade 5 lots, get a bonus", "Refer a friend"), r.list.map { it.title })
        // The logged-in IB has joined none of the listed activities.
        assertEquals(0, r.participated)
    }
}
