package com.selveria.basic.bean.response;

/**
 * A referred user as the home top info lists them: their avatars.
 */
public class InviteListResponse {
    private String avatarUrl;
    private String smallAvatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }
}
