// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha; not served, and its service cannot be reached): told how a check went.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onValidate(String result, String validate, String msg);

    void onCaptchaShow();

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}
