/*
 * Holds the email, mobile and nation for an existence check behind plain getters and setters.
 * nation is an int, so it reads 0 until set.
 */
package com.selveria.componentuser.bean.request;

public class CheckExistRequest {
    private String email;
    private String mobile;
    private int nation;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getNation() { return nation; }
    public void setNation(int nation) { this.nation = nation; }
}
