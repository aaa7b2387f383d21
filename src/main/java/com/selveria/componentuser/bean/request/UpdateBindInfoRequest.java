/*
 * Carries the new contact to bind, its nation and the verification code behind getters and
 * setters, which store each value unchanged.
 */
package com.selveria.componentuser.bean.request;

/**
 * bindType: 1 mobile, 2 email.
 */
public class UpdateBindInfoRequest {
    /**
     * A plain int that no setter checks, so it reads 0 until set, a value that matches neither 1
     * nor 2.
     */
    private int bindType;
    private String newBindInfo;
    private int nation;
    private String verificationCode;

    public int getBindType() { return bindType; }
    public void setBindType(int bindType) { this.bindType = bindType; }
    public String getNewBindInfo() { return newBindInfo; }
    public void setNewBindInfo(String newBindInfo) { this.newBindInfo = newBindInfo; }
    public int getNation() { return nation; }
    public void setNation(int nation) { this.nation = nation; }
    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String verificationCode) { this.verificationCode = verificationCode; }
}
