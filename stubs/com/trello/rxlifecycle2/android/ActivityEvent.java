// Stand-in for RxLifecycle 2 (com.trello.rxlifecycle2; the served one is built on the old support library, which this
// AndroidX app lacks): the lifecycle events of an activity.
package com.trello.rxlifecycle2.android;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
