package com.selveria.componentchat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * The conversation's root: knows which input panel (keyboard, emoji, more) is open, and closes it.
 */
class InputAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KeyboardAwareLayout(context, attrs, defStyleAttr) {

    /** The open panel; null when none is open. */
    var currentInput: View? = null
        private set

    /** Shows a panel instead of the keyboard. */
    fun show(editText: EditText?, input: View) {
        if (isKeyboardOpen) hideSoftKeyboard(editText)
        currentInput?.takeIf { it !== input }?.visibility = View.GONE
        input.visibility = View.VISIBLE
        currentInput = input
    }

    fun showSoftKey(editText: EditText) {
        currentInput?.visibility = View.GONE
        currentInput = null
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideCurrentInput(editText: EditText?) {
        hideSoftKeyboard(editText)
        hideAttachedInput(true)
    }

    /** Closes the open panel; instant skips the layout animation. */
    fun hideCurrentInput(instant: Boolean) {
        hideAttachedInput(instant)
    }

    fun hideAttachedInput(instant: Boolean) {
        currentInput?.visibility = View.GONE
        currentInput = null
    }

    private fun hideSoftKeyboard(editText: EditText?) {
        val view = editText ?: findFocus() ?: this
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
