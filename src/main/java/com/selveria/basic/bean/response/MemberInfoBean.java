/*
 * Plain holder of a user's membership data: ids, level codes and level name, a trade rebate, a
 * member level type and several boolean flags. It has only accessors and no validation, so any int
 * or string is stored as given.
 */
package com.selveria.basic.bean.response;

public class MemberInfoBean {

    private int userId;
    private String levelCode;
    private int inviterUserId;
    /**
     * tradeRebate is an int, so it cannot store a fractional rebate.
     */
    private int tradeRebate;
    private boolean isMember;
    private String reachLevelCode;
    private int memberLevelType;
    private boolean possessionPipelineModule;
    /**
     * Both possession flags default to false, so a fresh instance reports neither module until a
     * setter runs.
     */
    private boolean possessionIBModule;
    private String levelName;
    private boolean isSign;

    public int getInviterUserId() {
        return inviterUserId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMemberLevelType() {
        return memberLevelType;
    }

    public String getReachLevelCode() {
        return reachLevelCode;
    }

    public int getTradeRebate() {
        return tradeRebate;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * isIsMember and setIsMember keep the field name isMember whole, while isSign pairs with
     * setSign, so the two flags follow different accessor naming patterns.
     */
    public boolean isIsMember() {
        return isMember;
    }

    public boolean isPossessionIBModule() {
        return possessionIBModule;
    }

    public boolean isPossessionPipelineModule() {
        return possessionPipelineModule;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setInviterUserId(int inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }

    public void setPossessionIBModule(boolean possessionIBModule) {
        this.possessionIBModule = possessionIBModule;
    }

    public void setPossessionPipelineModule(boolean possessionPipelineModule) {
        this.possessionPipelineModule = possessionPipelineModule;
    }

    public void setReachLevelCode(String reachLevelCode) {
        this.reachLevelCode = reachLevelCode;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public void setTradeRebate(int tradeRebate) {
        this.tradeRebate = tradeRebate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
