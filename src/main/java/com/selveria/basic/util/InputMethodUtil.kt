/*
 * Shows, hides or toggles the soft keyboard through the system InputMethodManager; each function
 * does nothing when imm returns null because the service is not an InputMethodManager.
 */
package com.selveria.basic.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodUtil {

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    @JvmStatic
    fun showInputMethod(context: Context, view: View) {
        // Focus comes first, since showSoftInput acts on the view that holds input focus.
        view.requestFocus()
        imm(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hiddenInputMethod(context: Context, view: View) {
        imm(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the soft keyboard when hidden, hides it when shown. */
    @JvmStatic
    fun changeInputMethodStatus(context: Context) {
        imm(context)?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
