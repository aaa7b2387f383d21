// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha; not served, and its service cannot be reached): the check can never be
// shown or passed here, so validate answers, on the main thread, as a check that failed to load: onError, then
// onClose. No validate token is ever given.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    /** The SDK's code for a check that could not be loaded. */
    public static final int NO_NETWORK = 501;

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onError(NO_NETWORK, "captcha service unavailable");
            listener.onClose(CloseType.TIP_CLOSE);
        });
    }
}
