// Stand-in for Firebase Cloud Messaging (not on the build's class path): no push server, so the
// registration token is a random id made once per install and kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        try {
            SharedPreferences sp = Utils.getApp().getSharedPreferences("fcm_standin", Context.MODE_PRIVATE);
            String token = sp.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                sp.edit().putString("token", token).apply();
            }
            return Task.forResult(token);
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }
}
