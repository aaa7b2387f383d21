/*
 * Declares a single-method callback that hands one value of type T to a listener.
 */
package com.selveria.basic.controller

interface DataCallback<T> {
    fun onCallback(data: T)
}
