package com.selveria.basic.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

object StringUtils {

    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

    /**
     * The number written with exactly `digits` decimals, rounded half-up ("--" for no number).
     */
    @JvmStatic
    fun getStringByDigits(value: Number?, digits: Int?): String {
        if (value == null) return "--"
        val d = value.toDouble()
        if (d.isNaN() || d.isInfinite()) return "--"
        return BigDecimal(value.toString()).setScale(maxOf(digits ?: 0, 0), RoundingMode.HALF_UP).toPlainString()
    }

    @JvmStatic
    fun getStringByDigits(value: String?, digits: Int?): String =
        getStringByDigits(value?.trim()?.replace(",", "")?.toBigDecimalOrNull(), digits)

    /**
     * An amount with its integer part in integerSize sp and its decimals in decimalSize sp; bold
     * makes the whole amount bold, showPlusSign puts "+" before a positive amount, and a currency is
     * added after it in the decimal size.
     */
    @JvmStatic
    @JvmOverloads
    fun getChangeAccountNetValueTextStyle(
        value: String?,
        integerSize: Int,
        decimalSize: Int,
        bold: Boolean,
        showPlusSign: Boolean,
        currency: String? = ""
    ): CharSequence {
        var text = value ?: ""
        if (showPlusSign && text.isNotEmpty() && !text.startsWith("-") && !text.startsWith("+")
            && (text.replace(",", "").toDoubleOrNull() ?: 0.0) > 0.0
        ) {
            text = "+$text"
        }
        val point = text.indexOf('.').let { if (it < 0) text.length else it }
        val builder = SpannableStringBuilder(text)
        builder.setSpan(AbsoluteSizeSpan(integerSize, true), 0, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (point < text.length) {
            builder.setSpan(AbsoluteSizeSpan(decimalSize, true), point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!currency.isNullOrEmpty()) {
            val start = builder.length
            builder.append(" ").append(currency)
            builder.setSpan(AbsoluteSizeSpan(decimalSize, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (bold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * A quoted price with its last two digits (the pips) drawn larger.
     */
    @JvmStatic
    fun getNewTradeOnlineTextStyle(price: String?): CharSequence {
        val text = price ?: ""
        val builder = SpannableString(text)
        if (text.length >= 2 && text.last().isDigit() && text[text.length - 2].isDigit()) {
            builder.setSpan(RelativeSizeSpan(1.4f), text.length - 2, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * The server's error message as it should be shown: "" for none.
     */
    @JvmStatic
    fun getErrorMessage(message: String?): String = message?.trim() ?: ""

    /**
     * text with every (case-insensitive) occurrence of keyword in the given colour.
     */
    @JvmStatic
    fun highlightText(keyword: String?, text: String?, color: Int): CharSequence {
        val content = text ?: ""
        val builder = SpannableString(content)
        if (keyword.isNullOrEmpty()) return builder
        val lower = content.lowercase()
        val key = keyword.lowercase()
        var index = lower.indexOf(key)
        while (index >= 0) {
            builder.setSpan(ForegroundColorSpan(color), index, index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = lower.indexOf(key, index + key.length)
        }
        return builder
    }

    /**
     * text with the part `highlight` in bold (every occurrence when all, else the first).
     */
    @JvmStatic
    fun highBoldText(highlight: String?, text: String?, all: Boolean): CharSequence {
        val content = text ?: ""
        val builder = SpannableString(content)
        if (highlight.isNullOrEmpty()) return builder
        var index = content.indexOf(highlight)
        while (index >= 0) {
            builder.setSpan(StyleSpan(Typeface.BOLD), index, index + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (!all) break
            index = content.indexOf(highlight, index + highlight.length)
        }
        return builder
    }

    @JvmStatic
    fun checkEmail(email: String?): Boolean = !email.isNullOrEmpty() && EMAIL.matcher(email).matches()

    /** Whether the password matches the given regular expression. */
    @JvmStatic
    fun checkPwd(password: String?, regex: String): Boolean = password != null && Pattern.matches(regex, password)
}
