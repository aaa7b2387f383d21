package com.selveria.basic.listener

/**
 * A one-shot result handed back to the caller.
 */
fun interface CallBack<T> {
    fun onCallBack(result: T?)
}
