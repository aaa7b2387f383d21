/*
 * Carries an email, a mobile, a nation and a code behind plain getters and setters. Nothing here
 * checks which contact field is set, and an unset nation reads 0.
 */
package com.selveria.componentuser.bean.request;

public class CodeVerifyRequest {
    private String email;
    private String mobile;
    private int nation;
    private String code;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getNation() { return nation; }
    public void setNation(int nation) { this.nation = nation; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
