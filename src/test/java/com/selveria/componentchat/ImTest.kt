package com.selveria.componentchat

import com.selveria.start.SignUp
import android.text.style.ClickableSpan
import android.view.View
import com.kbitrade.standin.ChatRoutes
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.activity.ImSettingsActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat jobs 3 (IM login and connect) and 16 (bot messages' chat links). */
@RunWith(RobolectricTestRunner::class)
class ImTest {

    @Test
    fun loginConnectsTheImClientAsTheUserAndLogoutDisconnects() {
        val me = SignUp.newUser()
        val chat = ImSession.connect()
        assertEquals(me.id.toString(), chat.userId)
        IChatService.getService()!!.logoutIM()
        assertNotEquals(ChatManager.ConnectionStatusConnected, chat.connectionStatus)
    }

    @Test
    fun aChatLinkInABotMessageChecksTheChatLimitThenOpensTheChat() {
        SignUp.newUser()
        ImSession.connect()
        ChatRoutes.setChatLimit(StandInApp.server, 4242, true)
        val screen = AppHarness.start(ImSettingsActivity::class.java)
        val text = BotMessageProvider.highlightText("Talk to [[1,'your manager','x','brokerapp://message/chat?userId=4242']]", screen)
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(View(screen))
        assertTrue(AppHarness.settleUntil(5000) { "4242" in ChatManagerHolder.disabledUids })
        assertEquals(ConversationActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}

/** The IM client connected the way the app connects it after a login. */
object ImSession {
    fun connect(): ChatManager {
        IChatService.getService()!!.loginIM()
        val chat = ChatManagerHolder.chatManager!!
        check(AppHarness.settleUntil(10000) { chat.connectionStatus == ChatManager.ConnectionStatusConnected })
        return chat
    }
}
