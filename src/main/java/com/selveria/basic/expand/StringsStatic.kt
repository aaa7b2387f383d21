package com.selveria.basic.expand

import androidx.annotation.StringRes

// Strings.kt's helpers in their static form (receiver first).

fun replaceResFirstNumber(src: CharSequence, @StringRes reg: Int, dest: Number): String = src.replaceResFirstNumber(reg, dest)
