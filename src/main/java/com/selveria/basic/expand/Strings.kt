/*
 * A null-if-blank helper plus first-occurrence replacements that all funnel into
 * replaceFirstSpanned. The String variants flatten the result with toString, while the Chars
 * variants keep the span-capable CharSequence. Number variants pass dest.toString(), and Res
 * variants first resolve reg through ResUtils.
 */
package com.selveria.basic.expand

import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import com.selveria.basic.util.ResUtils

/**
 * 为null或空白时返回null
 */
@SinceKotlin("1.3")
fun <C : R, R : CharSequence> C?.nullIfBlank(): R? {
    // Returns the same instance for text with any non-whitespace character; null, empty and
    // all-whitespace input give null.
    return if (this.isNullOrBlank()) null else this
}

/**
 * 替换第一次出现的指定字符串
 */
fun replaceFirstSpanned(src: CharSequence, reg: String, dest: CharSequence): CharSequence {
    val chars = SpannableStringBuilder(src)
    runCatching {
        // Example: "a%sb" with reg "%s" gives index 1, and replacing 1..3 with dest "X" yields
        // "aXb"; a missing reg gives -1, replace throws, and the unchanged copy is returned.
        val index = src.indexOf(reg)
        chars.replace(index, index + reg.length, dest)
    }.onFailure {
        it.printStackTrace()
    }
    return chars
}

fun CharSequence.replaceResFirstString(@StringRes reg: Int, dest: CharSequence): String {
    val regStr = ResUtils.getString(reg)
    return this.replaceFirstChars(regStr, dest).toString()
}

fun CharSequence.replaceResFirstNumber(@StringRes reg: Int, dest: Number): String {
    val regStr = ResUtils.getString(reg)
    return this.replaceFirstChars(regStr, dest.toString()).toString()
}

/**
 * Behaves like replaceResFirstString; dest is inserted as given.
 */
fun CharSequence.replaceResFirstNumber(@StringRes reg: Int, dest: CharSequence): String {
    return this.replaceFirstChars(ResUtils.getString(reg), dest).toString()
}

fun CharSequence.replaceFirstString(reg: String, dest: CharSequence): String {
    return replaceFirstSpanned(this, reg, dest).toString()
}

fun CharSequence.replaceFirstStringNumber(reg: String, dest: Number): String {
    return replaceFirstSpanned(this, reg, dest.toString()).toString()
}

fun CharSequence.replaceResFirstChars(@StringRes reg: Int, dest: CharSequence): CharSequence {
    val regStr = ResUtils.getString(reg)
    return this.replaceFirstChars(regStr, dest)
}

fun CharSequence.replaceResFirstCharsNumber(@StringRes reg: Int, dest: Number): CharSequence {
    val regStr = ResUtils.getString(reg)
    return this.replaceFirstChars(regStr, dest.toString())
}

fun CharSequence.replaceFirstChars(reg: String, dest: CharSequence): CharSequence {
    return replaceFirstSpanned(this, reg, dest)
}

fun CharSequence.replaceFirstCharsNumber(reg: String, dest: Number): CharSequence {
    return replaceFirstSpanned(this, reg, dest.toString())
}
