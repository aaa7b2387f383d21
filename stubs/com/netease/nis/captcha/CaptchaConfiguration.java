// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha; not served, and its service cannot be reached): the settings of a check.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum LangType { LANG_EN, LANG_FIL, LANG_ID, LANG_JA, LANG_KO, LANG_MS, LANG_TH, LANG_VI, LANG_ZH_CN, LANG_ZH_TW }

    public enum Theme { LIGHT, DARK }

    final Context context;
    final String captchaId;
    final LangType langType;
    final Theme theme;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        captchaId = b.captchaId;
        langType = b.langType;
        theme = b.theme;
        listener = b.listener;
    }

    public static class Builder {
        private String captchaId;
        private LangType langType = LangType.LANG_ZH_CN;
        private Theme theme = Theme.LIGHT;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder languageType(LangType langType) {
            this.langType = langType;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
