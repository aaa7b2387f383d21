// Stand-in for firebase-perf (com.google.firebase.perf; not served): the OkHttp wrapper, which here only passes the
// call through (no performance traces are recorded).
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
