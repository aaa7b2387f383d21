/*
 * Carries an email or mobile with its nation, a new password and a verification code, as plain
 * properties. The setters store each value as given, with no trimming, validation or hashing, and
 * the int nation reads 0 until it is set.
 */
package com.selveria.componentuser.bean.request;

public class ForgetPasswordRequest {
    private String email;
    private String mobile;
    private int nation;
    private String newPassword;
    private String verificationCode;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getNation() { return nation; }
    public void setNation(int nation) { this.nation = nation; }
    public String getNewPassword() { return newPassword; }
    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }
    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String verificationCode) { this.verificationCode = verificationCode; }
}
