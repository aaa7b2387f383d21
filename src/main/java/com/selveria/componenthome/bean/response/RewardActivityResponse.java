/*
 * Holds one reward activity record as a mutable bean. It has top-level activity fields, a nested
 * detail text block, two time windows and a list of participations, each with its own window. The
 * nested types are plain holders with getters and setters and no logic. One window type serves the
 * join window, the validity period and every participation's window. Nothing is validated or
 * derived: unset object fields stay null and unset numbers stay at zero, except a window's end.
 */
package com.selveria.componenthome.bean.response;

import java.util.List;

public class RewardActivityResponse {
    /**
     * id : 0
     * detail : {"lang":"string","title":"string","introduce":"string","description":"string","bannerImageUrl":"string"}
     * joinTimeInterval : {"always":true,"start":0,"end":0}
     * validityPeriod : {"always":true,"start":0,"end":0}
     * landingPageUrl : string
     * templateId : string
     * status : string
     * participations : [{"id":0,"activityId":0,"joinedTime":0,"timeInterval":{"always":true,"start":0,"end":0},"account":"string","status":0}]
     * templateType : 0
     * detailStatus : 0
     * displayStatus : 0
     * haveParticipationTimes : boolean
     */

    private int id;
    /**
     * Null until setDetail is called, so reading the title or banner image through getDetail needs
     * a null check first.
     */
    private DetailBean detail;
    private JoinTimeIntervalBean joinTimeInterval;
    /**
     * Uses the same window type as joinTimeInterval, so its end also defaults to -1 rather than 0
     * when the field is never set.
     */
    private JoinTimeIntervalBean validityPeriod;
    private String landingPageUrl;
    private String templateId;
    private String status;
    /**
     * templateType, detailStatus and displayStatus are raw ints with no mapping here. An unset
     * value reads as 0, which cannot be told apart from a real 0.
     */
    private int templateType;
    private int detailStatus;
    private int displayStatus;
    /**
     * Primitive, so an absent value reads as false.
     */
    private boolean haveParticipationTimes;
    /**
     * Null until set. getParticipations hands back this same list reference, so edits made through
     * it change this object.
     */
    private List<ParticipationsBean> participations;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public JoinTimeIntervalBean getJoinTimeInterval() {
        return joinTimeInterval;
    }

    public void setJoinTimeInterval(JoinTimeIntervalBean joinTimeInterval) {
        this.joinTimeInterval = joinTimeInterval;
    }

    public JoinTimeIntervalBean getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(JoinTimeIntervalBean validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public int getDetailStatus() {
        return detailStatus;
    }

    public void setDetailStatus(int detailStatus) {
        this.detailStatus = detailStatus;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public boolean isHaveParticipationTimes() {
        return haveParticipationTimes;
    }

    public void setHaveParticipationTimes(boolean haveParticipationTimes) {
        this.haveParticipationTimes = haveParticipationTimes;
    }

    public List<ParticipationsBean> getParticipations() {
        return participations;
    }

    public void setParticipations(List<ParticipationsBean> participations) {
        this.participations = participations;
    }

    /**
     * Text fields for the activity. All are Strings and stay null until set.
     */
    public static class DetailBean {
        /**
         * lang : string
         * title : string
         * introduce : string
         * description : string
         * bannerImageUrl : string
         */

        private String lang;
        private String title;
        private String introduce;
        private String description;
        private String bannerImageUrl;

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }
    }

    /**
     * Time window shared by joinTimeInterval, validityPeriod and each participation's
     * timeInterval. start and end are longs with no unit fixed here. always is a separate flag,
     * and no method here combines it with start or end.
     */
    public static class JoinTimeIntervalBean {
        /**
         * always : true
         * start : 0
         * end : 0
         */

        private boolean always;
        private long start;
        /**
         * Defaults to -1 while start defaults to 0. A window built without setEnd therefore reads
         * as start 0, end -1, which sets it apart from one whose end was explicitly set to 0.
         */
        private long end = -1;

        public boolean isAlways() {
            return always;
        }

        public void setAlways(boolean always) {
            this.always = always;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }
    }

    /**
     * One participation record, tied to an activity only by the activityId value. Its timeInterval
     * uses the same window type, so an unset end there also reads as -1.
     */
    public static class ParticipationsBean {
        /**
         * id : 0
         * activityId : 0
         * joinedTime : 0
         * timeInterval : {"always":true,"start":0,"end":0}
         * account : string
         * status : 0
         */

        private int id;
        private int activityId;
        private long joinedTime;
        /**
         * Null until set, unlike the primitive fields beside it, which default to 0.
         */
        private JoinTimeIntervalBean timeInterval;
        private String account;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public long getJoinedTime() {
            return joinedTime;
        }

        public void setJoinedTime(long joinedTime) {
            this.joinedTime = joinedTime;
        }

        public JoinTimeIntervalBean getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(JoinTimeIntervalBean timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
