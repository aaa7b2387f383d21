package com.selveria.basic.bean.response;

/**
 * A language the user can pick: its display name and its full code (e.g. "en-US").
 */
public class LanguageBean {
    private String name;
    private String fullCode;

    public LanguageBean(String name, String fullCode) {
        this.name = name;
        this.fullCode = fullCode;
    }

    public String getName() {
        return name;
    }

    public String getFullCode() {
        return fullCode;
    }
}
