package com.selveria.basic.util

import android.icu.text.Transliterator

object PinyinUtils {

    private val transliterator: Transliterator by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /**
     * The text with Chinese characters written in toneless pinyin, without spaces, upper case
     * (so names sort and group by first letter); other characters stay as they are.
     */
    @JvmStatic
    fun getPinyin(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return transliterator.transliterate(text).replace(" ", "").uppercase()
    }
}
