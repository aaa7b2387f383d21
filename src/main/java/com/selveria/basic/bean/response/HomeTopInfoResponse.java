/*
 * Groups several section objects under public fields with no accessors; each reference field stays
 * null unless it is assigned.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class HomeTopInfoResponse {
    public AccountListNewModel accountStatus;
    public BonusTime welcomeBonusTimes;
    public MemberInfoModel memberDetail;
    public DcirectReferrer dcirectReferrer;
    public InviteeListBean inviteeList;
    public walletListBean walletList;
    /**
     * Boxed Double, so a missing balance stays null, and unboxing it directly would throw
     * NullPointerException.
     */
    public Double pointsBalance;

    public static class InviteeListBean {
        public int totalCount;
        public List<InviteListResponse> items;
    }

    public static class DcirectReferrer {
        public int referrerTotal;
        public List<InviteListResponse> referrerInfos;
    }
}
