package com.selveria.componentmember.bean.response;

/**
 * One referrer in the chain above a referral, top first.
 */
public class ReferralSuperiorResponse {
    /**
     * userId : string
     * name : string
     */

    private String userId = "";
    private String name = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
