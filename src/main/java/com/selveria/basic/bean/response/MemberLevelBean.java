package com.selveria.basic.bean.response;

/**
 * A member / IB level: its code and display name.
 */
public class MemberLevelBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
