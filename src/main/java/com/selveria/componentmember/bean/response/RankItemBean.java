/*
 * Mutable holder for one ranked entry with a name, user id, numeric value, avatar URL and two
 * flags; every field stays null, 0 or false until its setter runs.
 */
package com.selveria.componentmember.bean.response;

public class RankItemBean {
    private String name;
    private int userId;
    private double value;
    private String avatarUrl;
    /**
     * Both flags are declared together, and their getters keep the field's is prefix, giving
     * isIsOther and isIsOwner, while the setters are setIsOther and setIsOwner.
     */
    private boolean isOther, isOwner;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public double getValue() {
        return value;
    }

    public boolean isIsOther() {
        return isOther;
    }

    public boolean isIsOwner() {
        return isOwner;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIsOther(boolean isOther) {
        this.isOther = isOther;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
