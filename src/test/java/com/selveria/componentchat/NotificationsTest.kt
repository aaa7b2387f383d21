/*
 * Drives the chat module against the server in StandInApp. One test feeds a notification through
 * NotificationPresenter into a recording view and follows the unread count. Two UI tests start
 * activities and read back their view trees, and one test calls ContactManager directly. Accounts
 * are created and logged in through SignUp before any screen or presenter runs. The @After hook
 * closes the main screens ShellTest opened, so the bell test's activity does not carry over.
 */
package com.selveria.componentchat

import com.selveria.start.SignUp
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selveria.componentchat.ui.activity.ImMainActivity
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.standard.ShellTest
import org.junit.After
import com.kbitrade.standin.ChatRoutes
import com.selveria.basic.manager.ContactManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.mvp.IView
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.selveria.componentchat.ui.presenter.NotificationPresenter
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Chat: message centre, system notifications, contacts (one's inviter and invitees) and search the contacts kept. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the texts take their real widths (one sandbox: ObjectBox loads once a JVM)
class NotificationsTest {

    /** What the notification screen is shown. */
    private class Screen : NotificationPresenter.View {
        /**
         * Stays null until the presenter answers. A failure also sets it, to an empty list, so a
         * wait for non-null ends on either outcome and the assertions then tell the two apart.
         */
        var list: List<NotificationBaseDataModel>? = null
        override fun getNotificationData(list: List<NotificationBaseDataModel>) { this.list = list }
        override fun getNotificationDataFailed() { list = emptyList() }
        override fun showSkeleton() = Unit
        override fun hideSkeleton() = Unit
        override fun onCategoryResult(it: ArrayList<NotificationDataModel>) = Unit
        /**
         * Both getters return null, so the presenter gets no context or activity from this view.
         */
        override fun getContext(): RxAppCompatActivity? = null
        override fun getActivityInstance(): android.app.Activity? = null
    }

    @Test
    fun notificationsComeNewestFirstAndReadingOneLowersTheUnreadCount() {
        val me = SignUp.newUser()
        val screen = Screen()
        // Attached before any request, so the presenter's callbacks reach this Screen.
        val presenter = NotificationPresenter().apply { attachView(screen) }
        presenter.loadUnreadCount()
        // Lets the first unread-count load run out before the server gains the Deposit
        // notification.
        AppHarness.settle(500)
        ChatRoutes.notify(StandInApp.server, me.id, 110002, "Deposit", "Your deposit <b>arrived</b>")
        presenter.requestNotifications(1, "110000")
        assertTrue(AppHarness.settleUntil(5000) { screen.list != null })
        val items = screen.list!!.filterIsInstance<SystemMessageDataModel>()
        // The account's Welcome message and the Deposit just sent make two system messages.
        // Deposit comes first as the newer one, and other model types in the list are dropped by
        // the filter.
        assertEquals(listOf("Deposit", "Welcome"), items.map { it.title })
        // The markup in the sent text is gone from the shown content: "<b>arrived</b>" becomes
        // "arrived".
        assertEquals("Your deposit arrived", items[0].content)

        val unread = IImService.instance!!.getNotificationUnreadObserve()!!
        presenter.loadUnreadCount()
        // Both system messages are unread here, so Welcome plus Deposit gives 2.
        assertTrue(AppHarness.settleUntil(5000) { unread.value == 2 })
        presenter.markAsRead(items[0].id)
        // Reading the Deposit message lowers the count by one, from 2 to 1.
        assertTrue(AppHarness.settleUntil(5000) { unread.value == 1 })
    }

    /**
     * Closes the main screens opened through ShellTest.openMain after each test.
     */
    @After fun close() = ShellTest.closeMains()

    @Test
    fun theBellOnTheHomeTabOpensTheNotifications() {
        val main = ShellTest.openMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
        (home.binding as HomeFragmentMainBinding).notificationIcon.performClick()
        // startNext returns the activity the bell click asked to start.
        val centre = AppHarness.startNext()
        val tabs = AppHarness.views(centre.window.decorView).filterIsInstance<ViewPager>().single()
        // Item 1 is the pager's second page, so the notification centre opens on that tab rather
        // than the first.
        assertEquals(1, tabs.currentItem)
        assertTrue(AppHarness.settleUntil(5000) { "Welcome" in AppHarness.texts(tabs) })
        // the notification shows once (the first page is not loaded again as the second), and its row reads:
        // its title and time each on one line beside the text
        fun welcomes() = AppHarness.views(tabs).filterIsInstance<TextView>().filter { it.id == R.id.tv_title && it.text.toString() == "Welcome" }
        // The result is ignored. The wait gives a duplicate Welcome row up to two seconds to
        // appear, and single() below then fails if one did.
        AppHarness.settleUntil(2000) { welcomes().size > 1 }
        val row = welcomes().single().parent as View
        // Title and time must each measure one line. With native graphics the texts take real
        // widths, so a cramped row would wrap to 2.
        assertEquals(listOf(1, 1), listOf(R.id.tv_title, R.id.tv_time).map { row.findViewById<TextView>(it)!!.lineCount })
    }

    @Test
    fun theContactsTabListsTheContactsAndTheSearchScreenFindsOne() {
        val inviter = SignUp.newUser("inviter")
        val email = SignUp.newEmail()
        // Builds a chain of three accounts: the inviter, the email account registered with the
        // inviter's code, and friend registered with that account's code. The logged-in account
        // therefore has one inviter and one invitee.
        val friend = SignUp.register(SignUp.newEmail("friend"), SignUp.register(email, inviter.inviteCode).inviteCode)
        SignUp.logIn(email)
        // Contacts are synced before ImMainActivity starts, so the tab reads a filled store.
        ImSession.syncContacts()
        val main = AppHarness.start(ImMainActivity::class.java)
        // Page 1 is the contacts tab; false skips the scroll animation.
        main.findViewById<ViewPager>(R.id.viewpager)!!.setCurrentItem(1, false)
        // The inviter and the friend make two contacts.
        assertTrue(AppHarness.settleUntil(5000) { main.findViewById<TextView>(R.id.tv_count)?.text.toString() == "2 Contacts" })
        val list = main.findViewById<RecyclerView>(R.id.rv_following)!!
        assertEquals(listOf("F", friend.nickName, "I", inviter.nickName),
            AppHarness.views(list).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() })

        main.findViewById<View>(R.id.btn_search)!!.performClick()
        val search = AppHarness.startNext()
        // The upper-case query still has to find the friend, so the search ignores case. The
        // editor action fires as the keyboard's search key would.
        search.findViewById<EditText>(R.id.etSearch)!!.run { setText("FRIEND"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        AppHarness.settleUntil(5000) { friend.nickName in AppHarness.texts(search.findViewById(R.id.fl_container)) }
        val found = AppHarness.texts(search.findViewById(R.id.fl_container))
        // The found texts serve as the failure message, and the inviter must not match the query.
        assertTrue(found, friend.nickName in found && inviter.nickName !in found)
        // the found row's delete icon stays whole inside the row beside the long names
        val delete = search.findViewById<View>(R.id.fl_container)!!.findViewById<View>(R.id.iv_delete)!!
        // The icon must be shown, have a width, and end no further right than its parent's width.
        assertTrue(delete.isShown && delete.width > 0 && delete.right <= (delete.parent as View).width)
    }

    @Test
    fun contactsAreTheInviterAndTheInviteesAndCanBeSearched() {
        val inviter = SignUp.newUser()
        SignUp.newUser(parentInvite = inviter.inviteCode)
        var synced: List<String>? = null
        // The callback receives the synced contacts, reduced here to their userId strings.
        ContactManager.syncContacts { list -> synced = list.map { it.userId } }
        assertTrue(AppHarness.settleUntil(5000) { synced != null })
        // The only contact synced is the inviter, whose numeric id is compared as a string.
        assertEquals(listOf(inviter.id.toString()), synced)
        assertEquals(listOf(inviter.id.toString()), ContactManager.getAllContacts().map { it.userId })
        // Searching by the inviter's email in upper case still matches that contact.
        assertEquals(listOf(inviter.id.toString()), ContactManager.searchContacts(inviter.email.uppercase()).map { it.userId })
        // A query that matches no contact gives an empty list, not null.
        assertEquals(emptyList<String>(), ContactManager.searchContacts("nobody-here").map { it.userId })
    }
}
