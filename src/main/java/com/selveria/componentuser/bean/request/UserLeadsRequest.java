/*
 * Carries mobile, nation, email, countryCode, step and userId as plain properties with getters and
 * setters. The int fields nation, step and userId read 0 until set, so a reader cannot tell an
 * unset value from an explicit 0.
 */
package com.selveria.componentuser.bean.request;

public class UserLeadsRequest {
    private String mobile;
    private int nation;
    private String email;
    private String countryCode;
    private int step;
    private int userId;

    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getNation() { return nation; }
    public void setNation(int nation) { this.nation = nation; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
}
