/*
 * An AppCompatEditText that adds nothing of its own beyond defaulting to the platform
 * editTextStyle. It also holds SimpleTextWatch, a TextWatcher with empty steps, so a subclass
 * overrides only the step it needs.
 */
package com.solvator.widget.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's text input (an EditText).
 */
open class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** A TextWatcher whose steps do nothing unless overridden. */
    open class SimpleTextWatch : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * By the TextWatcher contract, the before characters at start were just replaced by count
         * new ones.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {}
    }
}
