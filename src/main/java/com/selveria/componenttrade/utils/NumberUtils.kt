/*
 * Corrects numeric text typed into an EditText by writing a fixed value back and moving the
 * cursor. restrictInput limits decimal places, total length, a lone dot and leading zeros, and
 * fixLeadingZero applies only the last two rules. Every check reads the original it, not the text
 * just written back.
 */
package com.selveria.componenttrade.utils

import android.widget.EditText

object NumberUtils {
    /**
     * 输入框的过滤：限制小数位数和总长度，并处理开头的.和0
     */
    fun restrictInput(
        it: CharSequence,
        text: EditText?,
        i: Int = 2
    ) {
        // Example with i = 2: "1.234" has its dot at index 1, and 5 - 1 - 1 = 3 digits follow it,
        // so it is cut to subSequence(0, 4) = "1.23".
        if (it.contains(".")
            && it.length - 1 - it.indexOf(".") > i
        ) {
            //intercept the end characters
            val s = it.subSequence(0, it.indexOf(".") + i + 1)
            text?.setText(s)
            text?.setSelection(text.text.length)
        }
        // Up to 9 characters are kept when a dot is present and up to 8 without one, so the dot
        // does not use up a digit.
        if (it.contains(".")) {
            if (it.length > 9) {
                text?.setText(it.subSequence(0, 9))
                text?.setSelection(text.text.length)
            }
        } else {
            if (it.length > 8) {
                text?.setText(it.subSequence(0, 8))
                text?.setSelection(text.text.length)
            }
        }

        if (it.trim().subSequence(0, it.trim().length).toString() == ".") {
            val s = "0$it"
            text?.setText(s)
            text?.setSelection(2)
        }

        // A leading 0 followed by anything but a dot, such as "05", is cut back to "0", while
        // "0.5" is kept.
        if (it.startsWith("0")
            && it.trim().length > 1
        ) {
            val s = it.toString().substring(1, 2)
            if (s != ".") {
                text?.setText(it.subSequence(0, 1))
                text?.setSelection(1)
                return
            }
        }
    }

    /**
     * 处理开头的.和0
     */
    fun fixLeadingZero(
        it: CharSequence,
        text: EditText?
    ) {
        if (it.trim().subSequence(0, it.trim().length).toString() == ".") {
            val s = "0$it"
            text?.setText(s)
            text?.setSelection(2)
        }

        if (it.startsWith("0")
            && it.trim().length > 1
        ) {
            val s = it.toString().substring(1, 2)
            if (s != ".") {
                text?.setText(it.subSequence(0, 1))
                text?.setSelection(1)
                return
            }
        }
    }
}
