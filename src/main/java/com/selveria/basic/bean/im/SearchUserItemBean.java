/*
 * Plain mutable holder for one user search result: a nested base-info object plus activity and
 * popularity figures, with no defaults or validation, so any field may be null until it is set.
 */
package com.selveria.basic.bean.im;

import com.selveria.basic.bean.response.UserBaseInfoBean;

public class SearchUserItemBean {

    /**
     * Most counts are kept as strings rather than numbers, so callers must parse them before doing
     * arithmetic or comparisons.
     */
    private String AttentionCount;
    /**
     * BaseInfo is stored by reference, so the getter returns the same object the setter received.
     */
    private UserBaseInfoBean BaseInfo;
    private String BlogCount;
    private String FansCount;
    private String FavoriteCount;
    private String LikeCount;
    /**
     * PopularityCount and RecommendReason are boxed Integers and can be null, so unboxing either
     * without a check can throw.
     */
    private Integer PopularityCount;
    private Integer RecommendReason;
    private String TopicCount;
    private String VisitCount;

    public String getAttentionCount() {
        return AttentionCount;
    }


    public UserBaseInfoBean getBaseInfo() {
        return BaseInfo;
    }


    public String getBlogCount() {
        return BlogCount;
    }


    public String getFansCount() {
        return FansCount;
    }


    public String getFavoriteCount() {
        return FavoriteCount;
    }


    public String getLikeCount() {
        return LikeCount;
    }


    public Integer getPopularityCount() {
        return PopularityCount;
    }


    public Integer getRecommendReason() {
        return RecommendReason;
    }


    public String getTopicCount() {
        return TopicCount;
    }


    public String getVisitCount() {
        return VisitCount;
    }

    public void setAttentionCount(String attentionCount) {
        AttentionCount = attentionCount;
    }

    public void setBaseInfo(UserBaseInfoBean baseInfo) {
        BaseInfo = baseInfo;
    }

    public void setBlogCount(String blogCount) {
        BlogCount = blogCount;
    }

    public void setFansCount(String fansCount) {
        FansCount = fansCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setPopularityCount(Integer popularityCount) {
        PopularityCount = popularityCount;
    }

    public void setRecommendReason(Integer recommendReason) {
        RecommendReason = recommendReason;
    }

    public void setTopicCount(String topicCount) {
        TopicCount = topicCount;
    }

    public void setVisitCount(String visitCount) {
        VisitCount = visitCount;
    }
}
