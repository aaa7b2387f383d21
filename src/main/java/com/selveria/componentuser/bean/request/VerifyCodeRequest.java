/*
 * Public-field holder for a verification-code request, plus a helper that maps a verify type to
 * the request text.
 */
package com.selveria.componentuser.bean.request;

public class VerifyCodeRequest {
    public String account;
    public String country;
    public String sessionId;
    public String token;
    public String uuid;
    public String verifyType;

    public String where;
    public String twoCode;
    public String extra;
    public String zone;

    /**
     * Maps update, reset, update_email_phone and add_email_phone to "reset", and any unlisted type
     * to "register". A null argument throws NullPointerException because the code switches on a
     * String.
     */
    public static String getVerifyCodeRequestText(String verifyType) {
        switch (verifyType) {
            case "login":
                return "login";

            case "verify":
                return "verify";

            case "update":
            case "reset":
            case "update_email_phone":
            case "add_email_phone":
                return "reset";

            default:
                return "register";
        }
    }
}
