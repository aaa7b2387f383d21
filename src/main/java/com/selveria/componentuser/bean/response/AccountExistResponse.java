package com.selveria.componentuser.bean.response;

/**
 * Whether an email or mobile already has an account, and the country code the server holds for it.
 */
public class AccountExistResponse {
    private boolean exist;
    private String countryCode;

    public boolean getExist() { return exist; }
    public void setExist(boolean exist) { this.exist = exist; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
}
