/*
 * Holds one shop item as a mutable bean with display strings, image variants, pricing numbers,
 * stock counters and timestamps. Each is exposed through a getter and setter, with no checks or
 * derived values. Unset strings stay null and unset numbers stay zero.
 */
package com.selveria.componenthome.bean.response;

public class ShopListResponse {

    private String area;
    private long createTime;
    private String currency;
    /**
     * The full, preview and small image strings are stored independently. Nothing here falls back
     * from one to another when one is null.
     */
    private String fullImage;
    private int id;
    private String introduce;
    private String name;
    /**
     * point and price are separate doubles, and this class does no conversion between them.
     */
    private double point;
    private String previewImage;
    /**
     * redeemed and storage are plain ints. Nothing here keeps redeemed within storage or rejects
     * negative values.
     */
    private int redeemed;
    private double price;
    private String smallFullImage;
    private String smallPreviewImage;
    /**
     * sort is stored as given, and no ordering is applied in this class.
     */
    private int sort;
    private int storage;
    private String summary;
    private int type;
    /**
     * createTime and updateTime are longs with no unit or order enforced. An unset value reads as
     * 0.
     */
    private long updateTime;
    /**
     * volume is a double defaulting to 0, with no range check on set.
     */
    private double volume;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFullImage() {
        return fullImage;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public int getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(int redeemed) {
        this.redeemed = redeemed;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSmallFullImage() {
        return smallFullImage;
    }

    public void setSmallFullImage(String smallFullImage) {
        this.smallFullImage = smallFullImage;
    }

    public String getSmallPreviewImage() {
        return smallPreviewImage;
    }

    public void setSmallPreviewImage(String smallPreviewImage) {
        this.smallPreviewImage = smallPreviewImage;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
