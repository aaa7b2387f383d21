/*
 * Calls the IB report presenters directly, with anonymous views that copy each callback's data
 * into locals, then waits on those locals through IbSession.await. @Before logs in an IB whose
 * session also holds one referral, and the tests take ids and names from that session. Several
 * tests record whether each count or total callback ran on the main looper. They chain loads one
 * after another: the result is cleared and awaited before the next load starts.
 */
package com.selveria.componentmember

import android.os.Looper
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.selveria.componentmember.bean.datamodel.RebatesChartDataModel
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.MemberTopTotalResponse
import com.selveria.componentmember.bean.response.SearchReferralsResponse
import com.selveria.componentmember.ui.presenter.DashboardPresenter
import com.selveria.componentmember.ui.presenter.DepositWithdrawalPresenter
import com.selveria.componentmember.ui.presenter.MemberAccountListPresenter
import com.selveria.componentmember.ui.presenter.MemberFundsPresenter
import com.selveria.componentmember.ui.presenter.MemberMainPresenter
import com.selveria.componentmember.ui.presenter.MemberVolumePresenter
import com.selveria.componentmember.ui.presenter.ReferFriendsPresenter
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.datamodel.DashboardBalanceEquityChartModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The IB reports, through the presenters their screens call, for an IB with one referral on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IbReportsTest {

    /**
     * Set in login() before each test: ib is the logged-in IB and referral is the user it invited.
     */
    private lateinit var s: IbSession.Ib
    /**
     * One time selector shared by the list, account and history loads below.
     */
    private val all = TimeSelectorBean(type = 0)

    @Before
    fun login() { s = IbSession.loginIb() }

    @Test
    fun ibTabShowsTheIbAndItsRebates() {
        var info: MemberTopInfoResponse? = null
        var rebates: RebatesChartDataModel? = null
        val p = MemberMainPresenter()
        p.attachView(object : AppHarness.Screen(), MemberMainPresenter.View {
            override fun loadRebateData(rebateData: RebatesChartDataModel) { rebates = rebateData }
            override fun loadTopInfo(topInfo: MemberTopInfoResponse?) { info = topInfo }
            override fun uploadImgFail(message: String) {}
            override fun uploadImgSucceed(url: String?) {}
        })
        // Both loads are started before either result is awaited.
        p.getTopInfo(s.ib.id)
        p.getRebateData(null, "USD")
        // The top info's name must match the IB's nickname.
        assertEquals(s.ib.nickName, IbSession.await { info }.name)
        // Only the arrival of rebate data is checked.
        IbSession.await { rebates }
    }

    @Test
    fun dashboardCountsTheReferral() {
        var total: MemberTopTotalResponse? = null
        val p = DashboardPresenter()
        // DashboardView stubs the other callbacks, so only the total is overridden here.
        p.attachView(object : DashboardView() { override fun loadReferralsDataTotal(data: MemberTopTotalResponse?) { total = data } })
        p.loadReferralsDataTotal(s.ib.id)
        // The one referral gives a referrer count of 1.
        assertEquals(1, IbSession.await { total }.referrerTotalcount)
    }

    @Test
    fun referralListHoldsTheInvitedUser() {
        var list: List<MemberReferralModel>? = null
        var count = -1
        val p = ReferralsListPresenter()
        p.attachView(object : AppHarness.Screen(), ReferralsListPresenter.View {
            override fun getMemberListDataSuc(listData: List<MemberReferralModel>, hasMore: Boolean) { list = listData }
            override fun setTotalCount(totalCount: Int) { count = totalCount }
        })
        // Page 1, sorted by joinedTime, with the shared selector; the list must hold the referral
        // alone.
        p.getMemberListData(s.ib.id, 1, "joinedTime", "", all, "ALL", 0, 0, listOf("ALL"), emptyList(), listOf(-1))
        assertEquals(listOf(s.referral.id), IbSession.await { list }.map { it.userId })
        // setTotalCount reports 1 for the single row.
        assertEquals(1, count)
    }

    @Test
    fun searchFindsTheReferralByName() {
        var found: List<SearchReferralsResponse.SearchReferrer>? = null
        val p = ReferralsSearchPresenter()
        p.attachView(object : AppHarness.Screen(), ReferralsSearchPresenter.View {
            override fun loadedData(keyWord: String, list: List<SearchReferralsResponse.SearchReferrer>, success: Boolean) { found = list }
        })
        // The search keyword is the referral's nickname.
        p.reqData(s.referral.nickName)
        // The keyword passed back is not recorded; only the found user ids are compared.
        assertEquals(listOf(s.referral.id), IbSession.await { found }.map { it.userId })
    }

    @Test
    fun referralAccountsLoad() {
        var ok: Boolean? = null
        val p = MemberAccountListPresenter()
        p.attachView(object : AppHarness.Screen(), MemberAccountListPresenter.View {
            override fun setTotalCount(total: Int) {}
            override fun getAccountListDataSuc(data: List<MemberReferralModel>, isSuccess: Boolean) { ok = isSuccess }
        })
        // Only the success flag is recorded, not the rows.
        p.getMemberAccountListData(s.ib.id, 1, "balance", "", all, 0, 0, "")
        assertTrue(IbSession.await { ok })
    }

    @Test
    fun fundsChartLoads() {
        var ok: Boolean? = null
        val p = MemberFundsPresenter()
        p.attachView(object : AppHarness.Screen(), MemberFundsPresenter.View {
            override fun getDepositWithdrawalChart(chartModel: DepositWithdrawalChartModel, isSuccess: Boolean) { ok = isSuccess }
        })
        // This chart takes a selector built with type 8 instead of the shared one.
        p.getDepositWithdrawalChart(TimeSelectorBean(type = 8), s.ib.id)
        assertTrue(IbSession.await { ok })
    }

    @Test
    fun volumeHistoryLoads() {
        var ok: Boolean? = null
        val p = MemberVolumePresenter()
        p.attachView(object : AppHarness.Screen(), MemberVolumePresenter.View {
            override fun getVolumeChart(barDataModel: BarDataModel, success: Boolean) {}
            override fun getOrderHistoryData(list: List<BaseNode>, success: Boolean) { ok = success }
            override fun setTotalCount(totalCount: Int) {}
            override fun setProfitLots(total: Pair<Double, Double>) {}
        })
        // Only the history callback's success flag is recorded; the other callbacks do nothing.
        p.getHistoryOrderList(s.ib.id, all, "closedTime", 1)
        assertTrue(IbSession.await { ok })
    }

    @Test
    fun referralListsCountOnTheMainThread() {
        // One entry per setTotalCount call, true when that call ran on the main looper.
        val onMain = mutableListOf<Boolean>()
        // Cleared before each load in the chain below and awaited after it, so each load finishes
        // before the next starts.
        var list: List<MemberReferralModel>? = null
        val p = ReferralsListPresenter()
        p.attachView(object : AppHarness.Screen(), ReferralsListPresenter.View {
            override fun getMemberListDataSuc(listData: List<MemberReferralModel>, hasMore: Boolean) { list = listData }
            override fun setTotalCount(totalCount: Int) { onMain += Looper.myLooper() == Looper.getMainLooper() }
        })
        // page 1 of the tree, tile and owner lists, one after another as the tab switches
        listOf<() -> Unit>(
            { p.getMemberListData(s.ib.id, 1, "joinedTime", "", all, "ALL", 0, 0, listOf("ALL"), emptyList(), listOf(-1)) },
            { p.getMemberListTitleData(s.ib.id, 1, "joinedTime", "", all, "ALL", 0, 0, listOf("ALL"), emptyList(), listOf(-1)) },
            { p.getMemberListOwnerData(s.ib.id, 1, "joinedTime", "", all, "ALL", 0, 0, listOf("ALL"), emptyList(), listOf(-1)) }
        ).forEach { load -> list = null; load(); IbSession.await<Any> { list } }
        // Each of the three loads must report its count once, on the main looper. A report from
        // another thread adds false, and a missing one shortens the list.
        assertEquals(listOf(true, true, true), onMain)
    }

    @Test
    fun referralAccountsCountOnTheMainThread() {
        // Null until setTotalCount runs. The assertion needs true, so a missing call fails as
        // well.
        var onMain: Boolean? = null
        var ok: Boolean? = null
        val p = MemberAccountListPresenter()
        p.attachView(object : AppHarness.Screen(), MemberAccountListPresenter.View {
            override fun setTotalCount(total: Int) { onMain = Looper.myLooper() == Looper.getMainLooper() }
            override fun getAccountListDataSuc(data: List<MemberReferralModel>, isSuccess: Boolean) { ok = isSuccess }
        })
        p.getMemberAccountListData(s.ib.id, 1, "balance", "", all, 0, 0, "")
        assertTrue(IbSession.await { ok })
        // The count report must have come on the main looper.
        assertEquals(true, onMain)
    }

    @Test
    fun fundsListsTotalOnTheMainThread() {
        // One entry per setTotalAmount call, true when that call ran on the main looper.
        val onMain = mutableListOf<Boolean>()
        var list: List<BaseNode>? = null
        val p = DepositWithdrawalPresenter()
        p.attachView(object : AppHarness.Screen(), DepositWithdrawalPresenter.View {
            override fun getDepositWithdrawalList(list0: List<BaseNode>, success: Boolean) { list = list0 }
            override fun setTotalCount(totalCount: Int) {}
            override fun setTotalAmount(totalAmount: Double) { onMain += Looper.myLooper() == Looper.getMainLooper() }
        })
        // page 1 of the IB's deposits, then of one account's deposits
        val account = StandInApp.server.state.let { st -> synchronized(st) { st.users.first { it.id == s.ib.id }.accounts.first().login.toString() } }
        // The IB-wide deposits load runs first, then the load for that one account; each is
        // awaited before the next.
        listOf<() -> Unit>(
            { p.getDepositWithdrawalList(s.ib.id, all, "All", 1, 1) },
            { p.fetchUserDepositWithdrawalList(s.ib.id, account, all, "All", 1, 1) }
        ).forEach { load -> list = null; load(); IbSession.await<Any> { list } }
        // Two loads give two setTotalAmount reports, each on the main looper.
        assertEquals(listOf(true, true), onMain)
    }

    @Test
    fun volumeListsTotalOnTheMainThread() {
        val onMain = mutableListOf<Boolean>()
        var list: List<BaseNode>? = null
        val p = MemberVolumePresenter()
        p.attachView(object : AppHarness.Screen(), MemberVolumePresenter.View {
            override fun getVolumeChart(barDataModel: BarDataModel, success: Boolean) {}
            override fun getOrderHistoryData(list0: List<BaseNode>, success: Boolean) { list = list0 }
            override fun setTotalCount(totalCount: Int) { onMain += Looper.myLooper() == Looper.getMainLooper() }
            override fun setProfitLots(total: Pair<Double, Double>) { onMain += Looper.myLooper() == Looper.getMainLooper() }
        })
        // page 1 of the positions tab, then of the history tab, then both for the referral's account
        val account = StandInApp.server.state.let { st -> synchronized(st) { st.users.first { it.id == s.referral.id }.accounts.first().login.toString() } }
        // Positions and history for the IB, then both for the referral's account, each awaited
        // before the next.
        listOf<() -> Unit>(
            { p.getPositionOrderList(s.ib.id, 1) },
            { p.getHistoryOrderList(s.ib.id, all, "closedTime", 1) },
            { p.fetchUserPositionOrderList(s.referral.id, account, 1) },
            { p.fetchUserHistoryOrderList(s.referral.id, account, all, "closedTime", 1) }
        ).forEach { load -> list = null; load(); IbSession.await<Any> { list } }
        // Eight reports are expected across the four loads, counting both setTotalCount and
        // setProfitLots, and every one must come on the main looper.
        assertEquals(List(8) { true }, onMain)
    }

    @Test
    fun referAFriendShowsInviteLinksAndInvitees() {
        var links: List<MemberInviteResponse>? = null
        var invitees: List<MemberReferralPopModel>? = null
        val p = ReferFriendsPresenter()
        p.attachView(object : AppHarness.Screen(), ReferFriendsPresenter.ReferFriendView {
            override fun getInviteDataSuc(list: List<MemberInviteResponse>) { links = list }
            override fun loadInviteeList(data: List<MemberReferralPopModel>, isRefresh: Boolean) { invitees = data }
            override fun setInviteeTotalCount(count: Int) {}
            override fun loadRewards(list: List<HomeExportShopModel>?) {}
        })
        // Invite links and the invitee list are both requested before either is awaited.
        p.requestInvitation()
        p.requestInviteeList(s.ib.id, 0L, 0L)
        assertTrue(IbSession.await { links }.isNotEmpty())
        // The single invitee is the referral.
        assertEquals(1, IbSession.await { invitees }.size)
    }

    /** The dashboard view with nothing recorded but what a test overrides. */
    open class DashboardView : AppHarness.Screen(), DashboardPresenter.View {
        /**
         * Each callback listed here does nothing, so a subclass overrides only the one it records.
         */
        override fun loadReferralsDataTotal(data: MemberTopTotalResponse?) {}
        override fun getBalanceEquityChart(model: DashboardBalanceEquityChartModel, isSuccess: Boolean) {}
        override fun getBalanceRank(model: PieDataModel, isSuccess: Boolean) {}
        override fun getVolumeRank(model: PieDataModel, isSuccess: Boolean) {}
        override fun getDepositWithdrawalChart(model: DepositWithdrawalChartModel, isPermission: Boolean) {}
        override fun getVolumeBarChart(model: BarDataModel, isPermission: Boolean) {}
        override fun getVerifiedChart(model: BarDataModel, isPermission: Boolean) {}
        override fun getVerifiedRank(model: PieDataModel, isPermission: Boolean) {}
        override fun getDepositRank(model: PieDataModel, isPermission: Boolean) {}
        override fun getWithdrawalRank(model: PieDataModel, isPermission: Boolean) {}
        override fun getPopularChart(model: PieDataModel, isPermission: Boolean) {}
        override fun getRegistrationRank(model: PieDataModel, isPermission: Boolean) {}
        override fun getRegistrationChart(model: BarDataModel, isPermission: Boolean) {}
    }
}
