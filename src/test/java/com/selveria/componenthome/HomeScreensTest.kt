/*
 * Opens the promotions page through its ARouter path and waits for its list to fill. It then
 * checks the header text and that the list lies on screen.
 */
package com.selveria.componenthome

import com.selveria.start.AppHarness
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.componenthome.ui.activity.PromotionsActivity
import com.selveria.componentmember.IbSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home screens started as the app starts them, logged in on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Returns -1 when the list or its BaseQuickAdapter is missing, so a wait for 2 items cannot
     * end on a missing list.
     */
    private fun items(list: RecyclerView?) = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: -1

    @Test
    fun promotionsRouteListsTheActivities() {
        IbSession.loginIb()
        val page = AppHarness.open(ARouter.getInstance().build("/home/promotions")) as PromotionsActivity
        // The wait's result is ignored; the assertion below reports the actual count if it never
        // reached 2.
        com.selveria.start.AppHarness.settleUntil(10000) { items(page.findViewById(R.id.recycler_view)) == 2 }
        assertEquals(2, items(page.findViewById(R.id.recycler_view)))
        // the header names the page and the list fills the screen below it
        assertEquals("Promotions", IbSession.text(page, com.selveria.basic.R.id.view_header_text_maintitle))
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // A height above 0 and a top above the window's bottom mean the list is laid out within
        // the screen.
        assertTrue(list.height > 0 && at[1] < list.rootView.height)
    }
}
