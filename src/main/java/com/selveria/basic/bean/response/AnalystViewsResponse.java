/*
 * Holds one analyst view record from a response: text fields, a numeric id and trend, timestamps
 * and a nested pair of thumbnail URLs. Every field is set and read through plain accessors with no
 * checks or conversion, so values pass through exactly as stored. Timestamps come in two forms:
 * createTime and updateTime are strings, while publishTime is a long, so callers have to format
 * them differently.
 */
package com.selveria.basic.bean.response;

/**
 * 报告观点
 */
public class AnalystViewsResponse {

    /**
     * 作者
     */
    private String author;

    /**
     * 详情
     */
    private String content;

    /**
     * 创建时间
     */
    private String createTime;


    /**
     * ID
     */
    private int id;



    /**
     * 图片URL
     */
    private String imageUrl;


    /**
     * 语言
     */
    private String language;


    /**
     * 产品类型
     */
    private String productType;

    /**
     * 发布时间
     */
    private long publishTime;


    /**
     * 摘要
     */
    private String summary;

    /**
     * 交易对名称
     */
    private String symbol;

    /**
     * 期限
     */
    private String term;

    /**
     * 标题
     */
    private String title;

    /**
     * 市场观点
     */
    private int trend;

    /**
     * 更新时间
     */
    private String updateTime;


    /**
     * 缩略图
     */
    private ThumbnailUrlsBean thumbnailUrls;

    /**
     * Boolean flag with no annotation or initial value, so it is false until setStar is called; it
     * is read through isStar rather than a getStar method.
     */
    private boolean star;

    public String getAuthor() {
        return author;
    }


    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns the raw long with no unit conversion; because the field is a primitive it reads as
     * 0, not null, when never set.
     */
    public long getPublishTime() {
        return publishTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTerm() {
        return term;
    }

    /**
     * Returns null when no thumbnail object was set, so callers should check before calling
     * getDark or getLight.
     */
    public ThumbnailUrlsBean getThumbnailUrls() {
        return thumbnailUrls;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Primitive int, so an unset trend reads as 0 and cannot be told apart from an explicit 0.
     */
    public int getTrend() {
        return trend;
    }

    public String getUpdateTime() {
        return updateTime;
    }


    public boolean isStar() {
        return star;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setThumbnailUrls(ThumbnailUrlsBean thumbnailUrls) {
        this.thumbnailUrls = thumbnailUrls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested holder for two thumbnail URLs, one under dark and one under light; because it
     * is static, it can be created without an enclosing AnalystViewsResponse instance.
     */
    public static class ThumbnailUrlsBean {
        private String dark;
        private String light;

        public String getDark() {
            return dark;
        }

        public String getLight() {
            return light;
        }

        public void setDark(String dark) {
            this.dark = dark;
        }

        public void setLight(String light) {
            this.light = light;
        }
    }
}
