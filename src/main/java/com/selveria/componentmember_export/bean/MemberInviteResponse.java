package com.selveria.componentmember_export.bean;

/**
 * One invite level (programme) of the member: its name, colour, description and invite link.
 */
public class MemberInviteResponse {
    /**
     * fullName : string
     * color : string, e.g. "#576780"
     * i18N_Desc : string
     * i18N_UnlockDesc : string, how to unlock a locked level
     * isUnlock : boolean
     * inviteURL : string
     */

    private String fullName;
    private String color;
    private String i18N_Desc;
    private String i18N_UnlockDesc;
    private boolean isUnlock;
    private String inviteURL;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getI18N_Desc() {
        return i18N_Desc;
    }

    public void setI18N_Desc(String i18N_Desc) {
        this.i18N_Desc = i18N_Desc;
    }

    public String getI18N_UnlockDesc() {
        return i18N_UnlockDesc;
    }

    public void setI18N_UnlockDesc(String i18N_UnlockDesc) {
        this.i18N_UnlockDesc = i18N_UnlockDesc;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public String getInviteURL() {
        return inviteURL;
    }

    public void setInviteURL(String inviteURL) {
        this.inviteURL = inviteURL;
    }
}
