package com.selveria.basic.net.observer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes up to [maxRetries] times, [delayMillis] after each failure; the
 * failure after the last retry ends the stream with that error.
 */
class RetryObservable(
    private val maxRetries: Int,
    private val delayMillis: Long,
) : Function<Observable<Throwable>, ObservableSource<*>> {

    private var retryCount = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        return errors.flatMap { error ->
            if (++retryCount <= maxRetries) {
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(error)
            }
        }
    }
}
