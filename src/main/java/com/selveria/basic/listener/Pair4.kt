package com.selveria.basic.listener

/** Four values together. */
data class Pair4<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
