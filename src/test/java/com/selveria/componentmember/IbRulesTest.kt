/*
 * Checks the edge and failure paths of the IB presenters: tier depth, users outside the IB's
 * referrals, a replaced session token and an avatar upload. Each test builds users on the server
 * through SignUp and calls a presenter with an anonymous view that stores the callback data. It
 * then waits on that data with IbSession.await or AppHarness.settleUntil.
 */
package com.selveria.componentmember

import com.selveria.start.SignUp
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.RebatesChartDataModel
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.ReferralSuperiorResponse
import com.selveria.componentmember.bean.response.SearchReferralsResponse
import com.selveria.componentmember.ui.presenter.MemberMainPresenter
import com.selveria.componentmember.ui.presenter.ReferralsDetailPresenter
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules and error paths the IB screens rest on. */
@RunWith(RobolectricTestRunner::class)
class IbRulesTest {

    private lateinit var s: IbSession.Ib

    @Before
    fun login() { s = IbSession.loginIb() }

    /**
     * Builds a referral-list view that passes each page and its hasMore flag to onList and ignores
     * the total.
     */
    private fun listView(onList: (List<MemberReferralModel>, Boolean) -> Unit) = object : AppHarness.Screen(), ReferralsListPresenter.View {
        override fun getMemberListDataSuc(listData: List<MemberReferralModel>, hasMore: Boolean) = onList(listData, hasMore)
        override fun setTotalCount(totalCount: Int) {}
    }

    @Test
    fun treeListsDirectReferralsAndTileListsEveryTier() {
        // Registered with the referral's code, this user sits one tier below the referral.
        val second = SignUp.register(SignUp.newEmail("sub"), s.referral.inviteCode)
        var tree: List<Int>? = null
        var tile: List<Int>? = null
        val all = TimeSelectorBean(type = 0)
        ReferralsListPresenter().apply { attachView(listView { l, _ -> tree = l.map { it.userId } }) }
            .getMemberListData(s.ib.id, 1, "joinedTime", "", all, "ALL", 0, 0, listOf("ALL"), emptyList(), listOf(-1))
        ReferralsListPresenter().apply { attachView(listView { l, _ -> tile = l.map { it.userId } }) }
            .getMemberListTitleData(s.ib.id, 1, "joinedTime", "", all, "ALL", 0, 0, listOf("ALL"), emptyList(), listOf(-1))
        // The tree list shows only direct referrals, so the second-tier user is absent.
        assertEquals(listOf(s.referral.id), IbSession.await { tree })
        // The tile list spans both tiers; it is compared as a set because the order is not
        // checked.
        assertEquals(setOf(s.referral.id, second.id), IbSession.await { tile }.toSet())
    }

    @Test
    fun listOfSomeoneOutsideYourReferralsEndsEmptyWithoutMore() {
        // Registered with no invite code, so the stranger is outside the IB's referrals.
        val stranger = SignUp.register(SignUp.newEmail("out"))
        var more: Boolean? = null
        var rows: List<MemberReferralModel>? = null
        ReferralsListPresenter().apply { attachView(listView { l, m -> rows = l; more = m }) }
            .getMemberListData(stranger.id, 1, "joinedTime", "", TimeSelectorBean(), "ALL", 0, 0, emptyList(), emptyList(), emptyList())
        // hasMore must be false, so paging stops at the empty result.
        assertFalse(IbSession.await { more })
        // rows is set in the same callback as more, so it is non-null once the wait returns.
        assertTrue(rows!!.isEmpty())
    }

    @Test
    fun detailOfSomeoneOutsideYourReferralsShowsNothing() {
        val stranger = SignUp.register(SignUp.newEmail("out"))
        // Starts non-null, so the wait below ends only when the presenter passes null.
        var info: MemberTopInfoResponse? = MemberTopInfoResponse()
        val p = ReferralsDetailPresenter()
        p.attachView(object : AppHarness.Screen(), ReferralsDetailPresenter.View {
            override fun referrerSuperiorList(data: List<ReferralSuperiorResponse>) {}
            override fun loadTopInfo(info0: MemberTopInfoResponse?) { info = info0 }
            override fun ibLevelVisible(visible: Boolean) {}
        })
        p.getTopInfo(stranger.id)
        // The result is ignored; assertNull reports the non-null info if the wait ran out.
        AppHarness.settleUntil(10000) { info == null }
        assertNull(info)
    }

    @Test
    fun searchWithoutASessionReportsFailure() {
        // Replaces the session token with one the search below must fail with.
        UserManager.setToken("ended")
        var ok: Boolean? = null
        val p = ReferralsSearchPresenter()
        p.attachView(object : AppHarness.Screen(), ReferralsSearchPresenter.View {
            override fun loadedData(keyWord: String, list: List<SearchReferralsResponse.SearchReferrer>, success: Boolean) { ok = success }
        })
        p.reqData(s.referral.nickName)
        // The callback still arrives, with success false.
        assertFalse(IbSession.await { ok })
    }

    @Test
    fun avatarUploadSetsTheUploadedUrl() {
        var url: String? = null
        val p = MemberMainPresenter()
        p.attachView(object : AppHarness.Screen(), MemberMainPresenter.View {
            override fun loadRebateData(rebateData: RebatesChartDataModel) {}
            override fun loadTopInfo(topInfo: MemberTopInfoResponse?) {}
            override fun uploadImgFail(message: String) { url = "failed: $message" }
            override fun uploadImgSucceed(url0: String?) { url = url0 }
        })
        p.uploadAvatar(byteArrayOf(1, 2, 3), File("me.png"))
        val got = IbSession.await { url }
        // The returned URL points under the server's files path.
        assertTrue(got!!.startsWith("${StandInApp.server.url}/files/"))
        // The server's record for the IB holds the same URL.
        assertEquals(got, StandInApp.server.state.users.first { it.id == s.ib.id }.avatarUrl)
    }
}
