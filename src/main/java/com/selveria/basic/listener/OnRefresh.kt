package com.selveria.basic.listener

/**
 * A page that can reload its data when asked (tab reselected, pull to refresh, account change).
 */
interface OnRefresh<T> {
    fun onRefresh(t: T?)
}
