/*
 * Holds the profile of one invited user as plain fields with getters and setters and no logic. Its
 * strings stay null until set, unlike ReferralSuperiorResponse, whose fields start as empty
 * strings.
 */
package com.selveria.componentmember.bean.response;

/**
 * One invitee in the refer-a-friend list.
 */
public class MemberReferrerListResponse {
    /**
     * userId : int
     * name : string
     * nickName : string
     * avatarUrl : string
     * smallAvatarUrl : string
     * joinedTime : long, seconds
     */

    private int userId;
    private String name;
    private String nickName;
    private String avatarUrl;
    private String smallAvatarUrl;
    /**
     * The value is in seconds, so it must be multiplied by 1000 to give java.util.Date
     * milliseconds; for example, 60 becomes 60000, and the product needs a long.
     */
    private long joinedTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public void setJoinedTime(long joinedTime) {
        this.joinedTime = joinedTime;
    }
}
