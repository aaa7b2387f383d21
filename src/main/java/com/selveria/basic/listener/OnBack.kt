package com.selveria.basic.listener

/** A fragment that may handle the back key itself; true = handled. */
interface OnBack {
    fun onBackPressed(): Boolean
}
