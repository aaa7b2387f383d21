// Stand-in for RxLifecycle 2 (com.trello.rxlifecycle2; the served one is built on the old support library, which this
// AndroidX app lacks): a transformer that ends the stream when its lifecycle signal fires.
package com.trello.rxlifecycle2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<?> observable;

    public LifecycleTransformer(Observable<?> observable) {
        this.observable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(observable);
    }
}
