package com.selveria.basic.hotfix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Inflates a layout on a background thread and hands the view to the main thread. A layout that
 * cannot be inflated off the main thread is inflated on it instead.
 */
public final class AsyncLayoutInflater {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "async-inflater");
        thread.setDaemon(true);
        return thread;
    });

    private final LayoutInflater inflater;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AsyncLayoutInflater(@NonNull Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void inflate(@LayoutRes int resid, @Nullable ViewGroup parent, @NonNull OnInflateFinishedListener callback) {
        EXECUTOR.execute(() -> {
            View view = null;
            try {
                view = inflater.inflate(resid, parent, false);
            } catch (RuntimeException e) {
                // Needs the main thread (e.g. creates a Handler): done below.
            }
            final View inflated = view;
            handler.post(() -> {
                View result = inflated != null ? inflated : inflater.inflate(resid, parent, false);
                callback.onInflateFinished(result, resid, parent);
            });
        });
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(@NonNull View view, @LayoutRes int resid, @Nullable ViewGroup parent);
    }
}
