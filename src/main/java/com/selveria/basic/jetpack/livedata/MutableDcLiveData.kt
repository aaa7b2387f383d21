package com.selveria.basic.jetpack.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData with the observe forms the app uses.
 */
class MutableDcLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** Startup tasks set values off the main thread too: there the value is posted to the main thread. */
    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }

    /** Observes while [owner] is at least started. */
    fun observeData(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    /** Same as [observeData]. */
    fun observeWithLifecycle(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    /** The value held now (null when none was set). */
    fun currentValue(): T? = value

    /** Observes for the whole process, only values set after this call (the held one is not delivered). */
    fun observeForeverNonStick(observer: Observer<in T>) {
        // observeForever hands the held value over at once, while attaching: that one is skipped.
        var attaching = true
        observeForever { if (!attaching) observer.onChanged(it) }
        attaching = false
    }

    /** Observes for the whole process. */
    fun observeAlways(observer: Observer<in T>) {
        observeForever(observer)
    }
}
