package com.selveria.basic.util

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the app's streams run on: work on the IO pool, results on the main thread.
 */
object RxUtils {

    @JvmStatic
    val schedulerIO: Scheduler
        @JvmName("schedulerIOValue") get() = Schedulers.io()

    @JvmStatic
    fun getSchedulerIO(): Scheduler = Schedulers.io()

    @JvmStatic
    fun Schedulers_io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
