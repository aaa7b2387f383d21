/*
 * Holds four strings, twoCode, countryCode, country and city, behind plain getters and setters.
 * Any field that is never set stays null, so callers must handle null for each of them.
 */
package com.selveria.componentuser.bean.response;

public class RegionResponse {
    private String twoCode;
    private String countryCode;
    private String country;
    private String city;

    public String getTwoCode() { return twoCode; }
    public void setTwoCode(String twoCode) { this.twoCode = twoCode; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
}
