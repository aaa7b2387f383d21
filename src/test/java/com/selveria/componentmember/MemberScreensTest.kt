package com.selveria.componentmember

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.ReferralsFilterActivity
import com.selveria.componentmember.ui.activity.ReferralsIntroductionActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import com.selveria.componentmember.ui.fragment.MemberPersonalFragment
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** IB screens opened by their ARouter routes, as the app opens them, logged in as an IB with one referral. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {

    private lateinit var s: IbSession.Ib

    @Before
    fun login() { s = IbSession.loginIb() }

    @Test
    fun referralDetailShowsTheReferral() { // job 6
        val page = AppHarness.open(ARouter.getInstance().build("/member/referral_detail").withInt("userId", s.referral.id)) as ReferralDetailActivity
        assertEquals(s.referral.id, page.userId)
        AppHarness.settleUntil(10000) { IbSession.text(page, R.id.tv_user_name).isNotEmpty() }
        assertEquals(s.referral.nickName, IbSession.text(page, R.id.tv_user_name))
        // the header is bound to its end: the mark-up tag takes its colour, the phone/e-mail details start folded
        assertEquals("Standard", IbSession.text(page, R.id.tv_mark_up))
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_phone_email)!!.visibility)
    }

    @Test
    fun personalPageOpensTheReferralsProfile() { // job 11
        val page = AppHarness.show(MemberPersonalFragment.newInstance(s.referral.id))
        page.view!!.findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0).performClick()
        val web = AppHarness.started()
        assertEquals("ssr-broker-ib.profile", web.getStringExtra("mCode"))
        assertTrue(web.getStringExtra("mUrl")!!.contains(s.referral.id.toString()))
    }

    @Test
    fun filterScreenOpens() { // job 4
        val page = AppHarness.open(ARouter.getInstance().build("/member/refer_filter"))
        assertTrue(page is ReferralsFilterActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun introductionScreenOpens() { // job 13
        val page = AppHarness.open(ARouter.getInstance().build("/member/referral_introduction"))
        assertTrue(page is ReferralsIntroductionActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun tradingAccountsListLoads() { // job 14
        val page = AppHarness.open(ARouter.getInstance().build("/member/trading_account").withString("name", "me").withInt("uid", s.ib.id))
        assertTrue(page is TradingAccountActivity)
        // the list ends with its footer once the accounts arrived (the IB holds only a demo account, which is not listed)
        assertTrue(AppHarness.settleUntil(10000) { page.findViewById<RecyclerView>(R.id.rv_accounts)!!.adapter!!.itemCount == 1 })
    }
}
