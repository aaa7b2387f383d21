/*
 * Exposes two of the fragment's internal flags as read-only extension properties.
 */
package com.selveria.basic.mvp

val WFragment<*, *>.isPendingFlag: Boolean
    get() = mPendingFlag

val WFragment<*, *>.isViewInitialized: Boolean
    get() = mViewInitialized
