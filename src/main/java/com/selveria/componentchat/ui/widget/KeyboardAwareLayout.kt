/*
 * On every measure pass it reads the window's visible frame and compares the frame's bottom with
 * the screen height. Listeners are notified only when isKeyboardOpen flips, once per transition,
 * not on every pass. InputAwareLayout reads isKeyboardOpen to decide whether the keyboard must be
 * hidden before a panel is shown.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * A vertical layout that tells its listeners when the soft keyboard shows or hides (its visible frame shrinks
 * or grows by more than a fifth of the screen).
 */
open class KeyboardAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    interface OnKeyboardShownListener {
        fun onKeyboardShown()
    }

    interface OnKeyboardHiddenListener {
        fun onKeyboardHidden()
    }

    /**
     * A LinkedHashSet calls listeners in the order they were added and ignores repeated adds, so a
     * listener runs once per change.
     */
    private val shownListeners = LinkedHashSet<OnKeyboardShownListener>()
    private val hiddenListeners = LinkedHashSet<OnKeyboardHiddenListener>()
    private val rect = Rect()

    var isKeyboardOpen = false
        private set

    var keyboardHeight = 0
        private set

    init {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A keyboard showing or hiding resizes the window and causes a new measure, which is when
        // the change is detected.
        updateKeyboardState()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun updateKeyboardState() {
        val root = rootView ?: return
        root.getWindowVisibleDisplayFrame(rect)
        val screen = resources.displayMetrics.heightPixels
        // Example: screen 2000 px and frame bottom 1200 give hidden 800, more than 400, so the
        // keyboard is open. A frame bottom of 1950 gives hidden 50, so it is closed.
        val hidden = screen - rect.bottom
        // A frame bottom of 0, before the frame is filled, would look like a fully hidden screen;
        // the check keeps that from counting as open.
        val open = rect.bottom > 0 && hidden > screen / 5
        if (open && !isKeyboardOpen) {
            isKeyboardOpen = true
            // keyboardHeight is set only when the keyboard opens, so after hiding it keeps the
            // last measured height.
            keyboardHeight = hidden
            // Listeners are called on a copy of the set, so one may remove itself during the
            // callback.
            shownListeners.toList().forEach { it.onKeyboardShown() }
        } else if (!open && isKeyboardOpen) {
            isKeyboardOpen = false
            hiddenListeners.toList().forEach { it.onKeyboardHidden() }
        }
    }

    fun addOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        shownListeners.add(listener)
    }

    fun removeOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        shownListeners.remove(listener)
    }

    fun addOnKeyboardHiddenListener(listener: OnKeyboardHiddenListener) {
        hiddenListeners.add(listener)
    }

    fun removeOnKeyboardHiddenListener(listener: OnKeyboardHiddenListener) {
        hiddenListeners.remove(listener)
    }
}
