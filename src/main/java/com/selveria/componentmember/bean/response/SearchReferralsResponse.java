/*
 * Public-field reply holding a list of referrers, each with an id, name, two avatar URLs and an
 * owner flag.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class SearchReferralsResponse {
    public  List<SearchReferrer> referrals;
    public static class SearchReferrer{
        public int userId;
        public String name;
        public String smallAvatarUrl;
        public String avatarUrl;
        public boolean isOwner;
    }
}
