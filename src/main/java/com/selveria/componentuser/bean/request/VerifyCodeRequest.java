package com.selveria.componentuser.bean.request;

public class VerifyCodeRequest {
    public String a;
    public String c;
    public String s;
    public String t;
    public String u;
    public String v;

    public String w;
    public String twoCode;
    public String x;
    public String z;

    /**
     * Throws NullPointerException on null. Four edit types share "reset", and any unknown value
     * falls back to "register".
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
