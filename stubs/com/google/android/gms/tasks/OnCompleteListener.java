// Stand-in for play-services-tasks (not on the build's class path): the listener of a Task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
