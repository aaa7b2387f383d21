package com.selveria.componentchat

import com.selveria.start.SignUp
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.selveria.componentchat.ui.activity.ImSettingsActivity
import com.selveria.componentchat.ui.activity.ImTopMessageActivity
import com.selveria.componentchat.ui.activity.ImWelcomeMessageActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chat: IM settings, edit pinned message and welcome message. */
@RunWith(RobolectricTestRunner::class)
class ImSettingsTest {

    /**
     * Reads a TextView's current text by id, failing at once if the view is absent.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Types [text] into the editor screen that was just asked for and saves it; returns the editor. */
    private fun save(text: String): Activity {
        AppHarness.settle(300)
        // Takes the activity started most recently, which is the editor the preceding click or
        // open call launched.
        val editor = AppHarness.follow(1)!!
        editor.findViewById<EditText>(R.id.edit)!!.setText(text)
        editor.findViewById<android.view.View>(R.id.btn_save)!!.performClick()
        // One second lets the save request return and the editor decide whether to close.
        AppHarness.settle(1000)
        return editor
    }

    @Test
    fun savedWelcomeAndPinnedMessagesShowOnTheSettingsScreen() {
        SignUp.newUser()
        val settings = AppHarness.start(ImSettingsActivity::class.java)
        // a user who is no IB has no welcome message, but still the chat settings and the pinned message
        assertTrue(listOf(R.id.item_enter_send, R.id.item_tone, R.id.item_vibrate, R.id.sw_pinned).all { settings.findViewById<android.view.View>(it)!!.isShown })
        // The welcome row is hidden for this user, yet the click below still reaches its listener,
        // because performClick ignores visibility.
        assertFalse(settings.findViewById<android.view.View>(R.id.tv_welcome_message_edit)!!.isShown)
        settings.findViewById<android.view.View>(R.id.tv_welcome_message_edit)!!.performClick()
        // A finishing editor means the server took the save.
        assertTrue(save("Hello, I answer within a day").isFinishing)
        settings.findViewById<android.view.View>(R.id.tv_pinned_edit)!!.performClick()
        assertTrue(save("Read the rules first").isFinishing)

        // A new settings screen reads both messages back, proving they were stored and not only
        // shown.
        val again = AppHarness.start(ImSettingsActivity::class.java)
        assertEquals("Hello, I answer within a day", again.text(R.id.tv_welcome_message))
        assertEquals("Read the rules first", again.text(R.id.tv_pinned))
    }

    @Test
    fun editsOverAStaleVersionAreRefusedAndTheEditorStaysOpen() {
        SignUp.newUser()
        val settings = AppHarness.start(ImSettingsActivity::class.java)
        // The arguments are passed as they stand; the test treats them as a version the server no
        // longer holds.
        ImTopMessageActivity.open(settings, "", 101, true, 5)
        // A refused save leaves the editor open instead of finishing it.
        assertFalse(save("Pinned over version 5").isFinishing)
        ImWelcomeMessageActivity.start(settings, "not what the server holds", 100)
        assertFalse(save("New welcome").isFinishing)
    }
}
