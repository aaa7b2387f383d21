package com.selveria.componentuser.bean.response;

/**
 * Answer to a send-code request. When the server asks for a human check (code 2000024), extend
 * names the captcha: recaptchaType 0 Google, 1 Netease.
 */
public class VerifyCodeResponse {
    private boolean isOk;
    private Extend extend;

    public boolean isIsOk() { return isOk; }
    public void setIsOk(boolean isOk) { this.isOk = isOk; }
    public Extend getExtend() { return extend; }
    public void setExtend(Extend extend) { this.extend = extend; }

    public static class Extend {
        private int recaptchaType;
        private String recaptchaSecret;
        private String action;

        public int getRecaptchaType() { return recaptchaType; }
        public void setRecaptchaType(int recaptchaType) { this.recaptchaType = recaptchaType; }
        public String getRecaptchaSecret() { return recaptchaSecret; }
        public void setRecaptchaSecret(String recaptchaSecret) { this.recaptchaSecret = recaptchaSecret; }
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
    }
}
