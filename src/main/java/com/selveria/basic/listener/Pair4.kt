package com.selveria.basic.listener

/** Four values together. */
data class Pair4<out A, out B, out C, out D>(
    val r1: A,
    val r2: B,
    val r3: C,
    val r4: D,
)
