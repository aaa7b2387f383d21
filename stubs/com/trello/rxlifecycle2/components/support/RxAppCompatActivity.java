// Stand-in for RxLifecycle 2 (com.trello.rxlifecycle2; the served one extends the old support library's
// AppCompatActivity, which this AndroidX app lacks): an AndroidX AppCompatActivity that publishes its lifecycle
// events, so streams composed with bindUntilEvent / bindToLifecycle are disposed when the event comes.
package com.trello.rxlifecycle2.components.support;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxAppCompatActivity extends AppCompatActivity {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /** Ends the stream when the activity reaches event. */
    public final <T> LifecycleTransformer<T> bindUntilEvent(final ActivityEvent event) {
        return new LifecycleTransformer<>(lifecycleSubject.filter(e -> e == event));
    }

    /** Ends the stream at the event that closes the current one (CREATE→DESTROY, START→STOP, RESUME→PAUSE, ...). */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        ActivityEvent current = lifecycleSubject.getValue();
        if (current == null || current == ActivityEvent.DESTROY) {
            // Outside the lifecycle (not yet created, or already destroyed): end at once.
            return new LifecycleTransformer<>(Observable.just(true));
        }
        final ActivityEvent end;
        switch (current) {
            case START:
                end = ActivityEvent.STOP;
                break;
            case RESUME:
                end = ActivityEvent.PAUSE;
                break;
            case PAUSE:
                end = ActivityEvent.STOP;
                break;
            default:
                end = ActivityEvent.DESTROY;
        }
        return new LifecycleTransformer<>(lifecycleSubject.skip(1).filter(e -> e == end));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
