package com.selveria.componentchat

import com.selveria.start.SignUp
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import com.kbitrade.standin.ChatRoutes
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.ContactManager
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.activity.ForwardContactsActivity
import com.selveria.componentchat.ui.activity.ImMainActivity
import com.selveria.componentchat.ui.activity.ImSettingsActivity
import com.selveria.componentchat.ui.fragment.ForwardContactsFragment
import com.selveria.componentchat.ui.provider.chat.BotMessageProvider
import com.selveria.start.StandInApp
import org.robolectric.Shadows.shadowOf
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.start.AppHarness
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Chat: IM login and connect, chat, media upload, info, remark, forward, alerts and bot chat links. */
@RunWith(RobolectricTestRunner::class)
class ImTest {

    @Test
    fun loginConnectsTheImClientAsTheUserAndLogoutDisconnects() {
        val me = SignUp.newUser()
        val chat = ImSession.connect()
        // The IM identity is the app user's id written as a decimal string.
        assertEquals(me.id.toString(), chat.userId)
        IChatService.getService()!!.logoutIM()
        // Only the absence of the connected status is checked, not which other status follows.
        assertNotEquals(ChatManager.ConnectionStatusConnected, chat.connectionStatus)
    }

    @Test
    fun aChatLinkInABotMessageChecksTheChatLimitThenOpensTheChat() {
        SignUp.newUser()
        ImSession.connect()
        ChatRoutes.setChatLimit(StandInApp.server, 4242, true)
        val screen = AppHarness.start(ImSettingsActivity::class.java)
        // The bracketed markup becomes one clickable span whose last field is the deep link to the
        // chat.
        val text = BotMessageProvider.highlightText("Talk to [[1,'your manager','x','brokerapp://message/chat?userId=4242']]", screen)
        // The span's click is fired directly; any View serves as the argument.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(View(screen))
        // The user id appears in disabledUids only after the limit check has come back, so the
        // chat opening below follows that check.
        assertTrue(AppHarness.settleUntil(5000) { "4242" in ChatManagerHolder.disabledUids })
        assertEquals(ConversationActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aContactsMessageAlertsByNameAndTheirChatDrawsTheMessagesSent() {
        val inviter = SignUp.newUser("inviter")
        // Registering with the inviter's code links the two users as contacts; this second user is
        // the one whose session the test goes on with.
        SignUp.newUser(parentInvite = inviter.inviteCode)
        ImSession.connect()
        ImSession.syncContacts()
        val main = AppHarness.start(ImMainActivity::class.java)
        // the alert (a system notification: no activity of this host reaches the process's foreground) names the
        // sender as the server knows it, not by id
        ChatManagerHolder.chatManager!!.insertMessage(ImSession.with(inviter), inviter.id.toString(), FMTextMessageContent("Hi, welcome"),
            MessageStatus.Sent, true, null, System.currentTimeMillis())
        val alerts = shadowOf(main.getSystemService(NotificationManager::class.java))
        // The wait's result is not asserted here; the assertion below fails with the actual titles
        // if no alert came.
        AppHarness.settleUntil(5000) { alerts.allNotifications.isNotEmpty() }
        // Exactly one alert, titled with the nickname the contacts sync brought in.
        assertEquals(listOf(inviter.nickName), alerts.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })

        // The second page of the main screen's pager holds the list of followed contacts.
        main.findViewById<ViewPager>(R.id.viewpager)!!.setCurrentItem(1, false)
        AppHarness.settleUntil(5000) { inviter.nickName in AppHarness.texts(main.findViewById(R.id.rv_following)) }
        // the row shows the name, followed by " · " and the status once the contact has been active on the IM
        val shown = AppHarness.texts(main.findViewById(R.id.rv_following)).lines().first { it.startsWith(inviter.nickName) }
        ImSession.row(main.findViewById(R.id.rv_following)!!, shown).performClick()
        val chat = AppHarness.startNext()
        assertEquals(inviter.nickName, chat.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        ImSession.send(chat, "Hello there")
        ImSession.send(chat, "Second one")
        // The inviter's message comes first, then the two sent here in the order they were typed.
        assertEquals(listOf("Hi, welcome", "Hello there", "Second one"), ImSession.bubbles(chat).map { it.text.toString() })
        // Every bubble must be on screen with a real height, not just present in the hierarchy.
        assertTrue(ImSession.bubbles(chat).all { it.isShown && it.height > 0 })
        // The client stored both sent messages with Sent status.
        assertEquals(listOf(MessageStatus.Sent, MessageStatus.Sent), ImSession.messages(inviter).takeLast(2).map { it.status })
    }

    @Test
    fun conversationInfoPinsMutesAndRenamesTheChatAndTheChatListsStillShowIt() {
        val inviter = SignUp.newUser("inviter")
        SignUp.newUser(parentInvite = inviter.inviteCode)
        ImSession.connect()
        val chat = ImSession.chatWith(inviter)
        ImSession.send(chat, "Hello")
        chat.findViewById<View>(R.id.iv_toDetail)!!.performClick()
        val info = AppHarness.startNext()
        // The info screen shows the contact's id behind an at sign.
        assertEquals("@${inviter.id}", info.findViewById<TextView>(R.id.tv_online)!!.text.toString())
        assertEquals(inviter.nickName, info.findViewById<TextView>(R.id.tv_nick_name)!!.text.toString())
        info.findViewById<CompoundButton>(R.id.sb_top)!!.performClick()
        info.findViewById<CompoundButton>(R.id.sb_mute)!!.performClick()
        val kept = ChatManagerHolder.chatManager!!.getConversation(ImSession.with(inviter))
        // Each switch writes through to the stored conversation: pinned as top 1 and muted as
        // silent.
        assertEquals(1, kept.top)
        assertTrue(kept.isSilent)

        info.findViewById<View>(R.id.btn_remark_nickname)!!.performClick()
        val remark = AppHarness.startNext()
        remark.findViewById<EditText>(R.id.edit)!!.setText("Uncle Bob")
        remark.findViewById<View>(R.id.btn_save)!!.performClick()
        // The remark screen closes itself once the server has taken the new name.
        assertTrue(AppHarness.settleUntil(5000) { remark.isFinishing })

        val chats = AppHarness.texts(AppHarness.start(ImMainActivity::class.java).findViewById(R.id.viewpager))
        // The remark replaces the nickname on the chat's line, followed by the last message, and
        // the pinned chat offers Unpin.
        assertTrue(chats, "Uncle Bob\nHello" in chats && "Unpin" in chats)
        IChatService.getService()!!.toMessageActivity(chat, 0)
        // The chat opened through the service shows the remark as well.
        assertTrue("Uncle Bob" in AppHarness.texts(AppHarness.startNext().window.decorView))
    }

    @Test
    fun anImagePickedInTheChatIsUploadedSentAndStaysTheChatsLastMessage() {
        val inviter = SignUp.newUser("inviter")
        SignUp.newUser(parentInvite = inviter.inviteCode)
        ImSession.connect()
        val chat = ImSession.chatWith(inviter)
        // With the input empty, the same button that sends text opens the image picker for a
        // result.
        chat.findViewById<View>(R.id.iv_send)!!.performClick()
        val picker = shadowOf(chat).nextStartedActivityForResult
        // A 40 by 30 PNG written to the cache stands for the picked picture.
        val photo = File(chat.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's result carries the photo's file URI as its data.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Upload comes before the send, so up to ten seconds are given for exactly one message to
        // reach Sent.
        assertTrue(AppHarness.settleUntil(10000) { ImSession.messages(inviter).singleOrNull()?.status == MessageStatus.Sent })
        val sent = ImSession.messages(inviter).single().content as FMImageMessageContent
        assertTrue(sent.remoteUrl.startsWith(StandInApp.server.url))
        // Re-reading the conversation after the upload shows the image still as its last message.
        val last = ChatManagerHolder.chatManager!!.getConversation(ImSession.with(inviter)).lastMessage
        assertTrue(last?.content is FMImageMessageContent)
    }

    @Test
    fun aLongPressedMessageIsForwardedToTheContactPicked() {
        val inviter = SignUp.newUser("inviter")
        val email = SignUp.newEmail()
        // The friend is registered with the invite code of the middle user, whom the inviter
        // invited; logging in as that middle user then gives both others as contacts.
        val friend = SignUp.register(SignUp.newEmail("friend"), SignUp.register(email, inviter.inviteCode).inviteCode)
        SignUp.logIn(email)
        ImSession.connect()
        val chat = ImSession.chatWith(inviter)
        ImSession.send(chat, "Worth a read")
        // performLongClick returns true only when the long press was handled.
        assertTrue(ImSession.bubbles(chat).single().performLongClick())
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        // The popup's content is measured with unspecified size and laid out by hand so its views
        // can be found and clicked.
        menu.contentView.run { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        val items = AppHarness.views(menu.contentView).filterIsInstance<TextView>()
        // The menu offers exactly these five actions, in this order.
        assertEquals(listOf("Copy", "Reply", "Forward", "Recall", "Delete"), items.map { it.text.toString() })
        (items.first { it.text == "Forward" }.parent as View).performClick()
        val picker = AppHarness.startNext()
        AppHarness.settleUntil(5000) { friend.nickName in AppHarness.texts(picker.window.decorView) }
        // The first shown list is the contact list; hidden ones such as search results are
        // skipped.
        val list = AppHarness.views(picker.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        // both contacts' rows show whole, and the search field spans the screen
        assertTrue(listOf(friend, inviter).all { ImSession.row(list, it.nickName).bottom <= list.height })
        assertTrue(picker.findViewById<View>(R.id.et_search)!!.width > picker.window.decorView.width / 2)
        // the A-Z side bar stands beside the list, at its end
        val (bar, at) = picker.findViewById<View>(R.id.side_bar)!!.let { it to IntArray(2).apply(it::getLocationInWindow) }
        val listAt = IntArray(2).apply(list::getLocationInWindow)
        // The bar starts right of the list's midpoint and its top and bottom stay within the
        // list's vertical span.
        assertTrue(bar.isShown && bar.height > 0 && at[0] > listAt[0] + list.width / 2 && at[1] >= listAt[1] && at[1] + bar.height <= listAt[1] + list.height)
        ImSession.row(list, friend.nickName).performClick()
        picker.findViewById<View>(R.id.btn_send)!!.performClick()
        assertTrue(AppHarness.settleUntil(5000) { picker.isFinishing })
        // The friend's chat receives exactly one message, carrying the forwarded text.
        assertEquals("Worth a read", (ImSession.messages(friend).single().content as FMTextMessageContent).content)
    }

    @Test
    fun aMessageRecalledInAChatOpenedAtItShowsTheRecallNotice() {
        val inviter = SignUp.newUser("inviter")
        SignUp.newUser(parentInvite = inviter.inviteCode)
        ImSession.connect()
        ImSession.send(ImSession.chatWith(inviter), "Oops")
        // The chat is opened focused on the message just sent, by its id.
        val chat = AppHarness.start(ConversationActivity::class.java, Intent()
            .putExtra(ConversationActivity.EXTRA_CONVERSATION, ImSession.with(inviter))
            .putExtra("toFocusMessageId", ImSession.messages(inviter).single().messageId))
        assertTrue(ImSession.bubbles(chat).single().performLongClick())
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        menu.contentView.run { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        (AppHarness.views(menu.contentView).filterIsInstance<TextView>().first { it.text == "Recall" }.parent as View).performClick()
        AppHarness.settle()
        // After the recall no text bubble remains.
        assertEquals(emptyList<String>(), ImSession.bubbles(chat).map { it.text.toString() })
        // The recalled message is replaced by a notice in the list.
        assertTrue("You recalled a message" in AppHarness.texts(chat.findViewById(R.id.recyclerView)))
    }

    @Test
    fun theForwardPickerComesBackWithItsListsAfterARotation() {
        SignUp.newUser()
        ImSession.connect()
        // setup runs the picker through creation, start and resume; recreate below repeats that as
        // a configuration change does.
        val picker = Robolectric.buildActivity(ForwardContactsActivity::class.java).setup()
        AppHarness.settle()
        picker.recreate()
        AppHarness.settle()
        // the contact list shows again, the search results stay hidden
        val shown = picker.get().supportFragmentManager.fragments.filter { it.isVisible }
        // After recreation only the contacts fragment is visible, so the search results did not
        // come back shown.
        assertEquals(listOf(ForwardContactsFragment::class.java), shown.map { it.javaClass })
    }

    @Test
    fun aBotMessageShowsItsEscapedBracketsWithoutStraySemicolons() {
        // A null context is enough for decoding; the escaped brackets come out as plain angle
        // brackets with no semicolons left over.
        assertEquals("Tap <here> now", BotMessageProvider.highlightText("Tap &lt;here&gt; now", null).toString())
    }
}

/** The IM client connected the way the app connects it after a login, and its chats as the screens show them. */
object ImSession {
    fun connect(): ChatManager {
        IChatService.getService()!!.loginIM()
        val chat = ChatManagerHolder.chatManager!!
        // check throws IllegalStateException if the client is not connected within ten seconds,
        // failing the calling test there.
        check(AppHarness.settleUntil(10000) { chat.connectionStatus == ChatManager.ConnectionStatusConnected })
        return chat
    }

    /** Reads the contacts into the app's cache, as the main screen does when it opens. */
    fun syncContacts() {
        var done = false
        // The callback only flips a local flag, and settleUntil runs the looper until it does.
        ContactManager.syncContacts { done = true }
        check(AppHarness.settleUntil(5000) { done })
    }

    fun with(user: UserModel) = Conversation(Conversation.ConversationType.Single, user.id.toString(), 0)

    /**
     * Reads the chat's messages from the client's store, so the tests see what was saved and not
     * only what was drawn.
     */
    fun messages(user: UserModel): List<Message> = ChatManagerHolder.chatManager!!.getMessages(with(user), 0, true, 100, null)

    fun chatWith(user: UserModel): Activity {
        IChatService.getService()!!.toChat(with(user))
        // The chat screen counts as ready once its title has been filled in.
        return AppHarness.startNext().also { chat -> AppHarness.settleUntil(5000) { chat.findViewById<TextView>(R.id.tv_title)!!.text.isNotEmpty() } }
    }

    /** Types [text] into the chat's input and taps send (the button takes one tap a second). */
    fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.et_input)!!.setText(text)
        chat.findViewById<View>(R.id.iv_send)!!.performClick()
        // Settling 1100 ms, just over the button's one-second window, keeps two sends in a row
        // from swallowing the second tap.
        AppHarness.settle(1100)
    }

    /** The message bubbles the chat draws, top to bottom. */
    fun bubbles(chat: Activity): List<TextView> =
        AppHarness.views(chat.findViewById(R.id.recyclerView)!!).filterIsInstance<TextView>().filter { it.id == R.id.contentTextView }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        // The first TextView whose whole text equals the given text; it fails if none matches.
        var v: View = AppHarness.views(list).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs until the view's parent is the list itself, which makes it the row the list
        // holds.
        while (v.parent !== list) v = v.parent as View
        return v
    }
}
