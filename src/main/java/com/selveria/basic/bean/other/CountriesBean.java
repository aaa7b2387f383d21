/*
 * Gson fills the five @SerializedName fields from JSON. Gson skips the transient fields, so after
 * parsing they hold false or null until the region picker sets them. equals and hashCode look only
 * at code and twoCode, so a bean marked selected or hot still equals an unmarked bean of the same
 * country, and a HashSet keeps just the first of them.
 */
package com.selveria.basic.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A country of the bundled country list / the model config: dialling code, two-letter code and
 * names. The last fields are display state of the region picker, not read from JSON.
 */
public class CountriesBean {

    /** Dialling code used when no country is chosen (Indonesia). */
    public static final int DEFAULT_CODE = 62;

    /**
     * A primitive int, so a missing "code" reads as 0 rather than DEFAULT_CODE.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("twoCode")
    private String twoCode;

    @SerializedName("enName")
    private String enName;

    @SerializedName("idName")
    private String idName;

    @SerializedName("initial")
    private String initial;

    /**
     * transient keeps these fields out of Gson parsing and output, as well as out of Java
     * serialization.
     */
    private transient boolean isHot;
    private transient boolean isSelected;
    private transient boolean isShowFirstLetter;
    private transient String firstLetter;
    private transient CharSequence highName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTwoCode() {
        return twoCode;
    }

    public void setTwoCode(String twoCode) {
        this.twoCode = twoCode;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowFirstLetter() {
        return isShowFirstLetter;
    }

    public void setShowFirstLetter(boolean showFirstLetter) {
        isShowFirstLetter = showFirstLetter;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public CharSequence getHighName() {
        return highName;
    }

    public void setHighName(CharSequence highName) {
        this.highName = highName;
    }

    /** Same country: same dialling code and two-letter code. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null and lets a subclass instance compare equal.
        if (!(o instanceof CountriesBean)) return false;
        CountriesBean that = (CountriesBean) o;
        // Objects.equals tolerates null: two beans with code 62 and no twoCode are equal.
        return code == that.code && Objects.equals(twoCode, that.twoCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans land in the same bucket.
        return Objects.hash(code, twoCode);
    }
}
