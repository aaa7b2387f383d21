package com.selveria.basic.jetpack.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData with the observe forms the app uses.
 */
class MutableDcLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** Observes while [owner] is at least started. */
    fun observeData(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    /** Same as [observeData]. */
    fun observeWithLifecycle(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    /** Observes for the whole process. */
    fun observeAlways(observer: Observer<in T>) {
        observeForever(observer)
    }
}
