/*
 * Holds contact details for a business (name, company, lists of emails, phone numbers and URLs,
 * and a free text field) plus a needUpdate flag. Equality and hashing cover the six contact fields
 * but leave needUpdate out, so two instances that differ only in that flag compare equal.
 */
package com.selveria.basic.bean.response;

import java.util.List;
import java.util.Objects;

public class BusinessInfoResponse {
    private String company;
    private List<String> email;
    private String name;
    private boolean needUpdate;
    private String other;
    private List<String> phoneNumbers;
    private List<String> url;

    /**
     * Compares field by field with Objects.equals, which treats two nulls as equal; lists compare
     * by content and order, so ["a","b"] and ["b","a"] differ, and a null list differs from an
     * empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BusinessInfoResponse)) return false;
        BusinessInfoResponse that = (BusinessInfoResponse) obj;
        return Objects.equals(getName(), that.getName()) &&
                Objects.equals(getCompany(), that.getCompany()) &&
                Objects.equals(getEmail(), that.getEmail()) &&
                Objects.equals(getUrl(), that.getUrl()) &&
                Objects.equals(getPhoneNumbers(), that.getPhoneNumbers()) &&
                Objects.equals(getOther(), that.getOther());
    }

    public String getCompany() {
        return company;
    }

    public List<String> getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getOther() {
        return other;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<String> getUrl() {
        return url;
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects always get equal hash
     * codes; changing the field set in one method requires the same change in the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getName(), getCompany(), getEmail(), getUrl(), getPhoneNumbers(), getOther());
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
