/*
 * Holds a user's basic profile: nickname, registration time as a string, user id as a string,
 * avatar URLs, intro, certifications and several integer counters and type codes. Every getter and
 * setter copies its value through unchanged. Every field name except avatarUrlThumbnail starts
 * with a capital letter, so any mapping by field name must use those exact spellings.
 */
package com.selveria.basic.bean.response;

/**
 *  用户基础信息
 */
public class UserBaseInfoBean {
    private String NickName;//昵称
    private String RegisterTime;//注册时间
    /**
     * The user id is a String here, while other responses hold userId as an int.
     */
    private String UserId;//用户ID
    /**
     * UserType, Flag and AccountRole are raw integer codes with no helper methods to interpret
     * them.
     */
    private int UserType;
    private int Popularity;
    private int Flag;
    private int AccountRole;
    private String AvatarUrl;
    /**
     * The only field starting with a lower-case letter, so its key spelling differs from its
     * neighbours.
     */
    private String avatarUrlThumbnail;
    private int RealAccountCount;
    private int PersonalTopCount;
    private String Intro;
    /**
     * A single String rather than a list, so any structure inside it is left to the caller.
     */
    private String Certifications;
    /**
     * Defaults to 0 when no value is set.
     */
    private int ReportedViolationCount;

    public int getAccountRole() {
        return AccountRole;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public String getAvatarUrlThumbnail() {
        return avatarUrlThumbnail;
    }

    public String getCertifications() {
        return Certifications;
    }

    public int getFlag() {
        return Flag;
    }

    public String getIntro() {
        return Intro;
    }

    public String getNickName() {
        return NickName;
    }

    public int getPersonalTopCount() {
        return PersonalTopCount;
    }

    public int getPopularity() {
        return Popularity;
    }

    public int getRealAccountCount() {
        return RealAccountCount;
    }

    /**
     * Returned as stored text; this class does no date parsing.
     */
    public String getRegisterTime() {
        return RegisterTime;
    }

    public int getReportedViolationCount() {
        return ReportedViolationCount;
    }

    public String getUserId() {
        return UserId;
    }

    public int getUserType() {
        return UserType;
    }

    /**
     * Setter parameters reuse the capitalized field names, so the this. prefix is what tells the
     * field from the parameter.
     */
    public void setAccountRole(int AccountRole) {
        this.AccountRole = AccountRole;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public void setAvatarUrlThumbnail(String avatarUrlThumbnail) {
        this.avatarUrlThumbnail = avatarUrlThumbnail;
    }

    public void setCertifications(String Certifications) {
        this.Certifications = Certifications;
    }

    public void setFlag(int Flag) {
        this.Flag = Flag;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setPersonalTopCount(int PersonalTopCount) {
        this.PersonalTopCount = PersonalTopCount;
    }

    public void setPopularity(int Popularity) {
        this.Popularity = Popularity;
    }

    public void setRealAccountCount(int RealAccountCount) {
        this.RealAccountCount = RealAccountCount;
    }

    public void setRegisterTime(String RegisterTime) {
        this.RegisterTime = RegisterTime;
    }

    public void setReportedViolationCount(int ReportedViolationCount) {
        this.ReportedViolationCount = ReportedViolationCount;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }
}
