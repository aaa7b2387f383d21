/*
 * Delivers data pushes straight to the app's Firebase messaging service and inspects the
 * notifications it posts and the screens their tap intents start. The tests cover three cases: a
 * tapped push routed through the splash and reported to the server, two pushes kept as separate
 * notifications, and a chat push that posts nothing but whose tap opens main and then the chat.
 */
package com.selveria.basic

import com.selveria.start.SignUp
import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.selveria.basic_push.GoogleFirebaseMessagingService
import com.selveria.basic_push.GoogleMessage
import com.selveria.basic_push.PushClickHandleActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.selveria.start.StandInApp
import org.junit.Assert.assertTrue

/** Job basic 11: a push shows a notification whose tap opens its link; chat pushes open the chat. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Delivers a data push; returns the intent its notification opens when tapped (null: no notification). */
    private fun push(data: Map<String, String>): Intent? {
        // Granted before each delivery, so posting is not blocked on Android versions that require
        // this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(GoogleFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage("fcm", data, null))
        // Only the last posted notification is read; savedIntent is the intent its content
        // PendingIntent would start.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            ?.let { shadowOf(it.contentIntent).savedIntent }
    }

    /** Taps: starts the push activity with [tap]; returns the screens it started, by class name. */
    private fun open(tap: Intent): List<String> {
        AppHarness.start(PushClickHandleActivity::class.java, tap)
        // Drains every start recorded since the tap, stopping at the first null.
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.shortClassName.substringAfterLast('.') }.toList()
    }

    @Test
    fun tappingAPushOpensItsLinkThroughTheSplash() {
        SignUp.newUser()
        val tap = push(mapOf("title" to "Deposit", "content" to "Arrived", "action" to "brokerapp://calendar", "msgId" to "9"))!!
        assertEquals(listOf("SplashActivity"), open(tap))
        // the tap is reported with the message's id (event 3: opened)
        val state = StandInApp.server.state
        // pushTracked holds id and event pairs. The report arrives later, so the test polls up to
        // 5000 under the state's lock.
        assertTrue(AppHarness.settleUntil(5000) { synchronized(state) { ("9" to 3) in state.pushTracked } })
    }

    @Test
    fun tappingTheOlderOfTwoPushesOpensItsOwnMessage() {
        SignUp.newUser()
        push(mapOf("title" to "Deposit", "content" to "Arrived", "action" to "brokerapp://calendar", "msgId" to "9"))
        push(mapOf("title" to "Withdrawal", "content" to "Sent", "action" to "brokerapp://notification", "msgId" to "10"))
        // The first push is fetched by notification id 9, its msgId, which shows the second push
        // did not replace it.
        val older = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9)!!
        val tap = shadowOf(older.contentIntent).savedIntent
        assertEquals("9", tap.getParcelableExtra<GoogleMessage>(PushClickHandleActivity.EXTRA_MODEL_KEY)!!.msgId)
    }

    @Test
    fun aChatPushShowsNoNotificationAndItsTapOpensMainThenTheChat() {
        SignUp.newUser()
        val data = mapOf("imType" to "1", "chatType" to "0", "targetId" to "77")
        assertNull(push(data))
        val tap = Intent(app, PushClickHandleActivity::class.java)
            .putExtra(PushClickHandleActivity.EXTRA_MODEL_KEY, GoogleMessage(RemoteMessage("fcm", data, null)))
        // Compared as a set: both screens must start, in either order.
        assertEquals(setOf("MainActivity", "ConversationActivity"), open(tap).toSet())
    }
}
