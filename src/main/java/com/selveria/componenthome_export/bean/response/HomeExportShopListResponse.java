/*
 * Mutable holder with seven private fields, each with a getter and a setter, and no checks or
 * derived values. Text fields start as empty strings, so their getters return non-null until a
 * setter stores null.
 */
package com.selveria.componenthome_export.bean.response;

/**
 * One shop (mall commodity) entry.
 */
public class HomeExportShopListResponse {

    private int id;
    private String name = "";
    /**
     * Points are stored as a double; the numeric fields stay at zero until they are set.
     */
    private double point;
    /**
     * A whole-number count; the setter accepts any int, negatives included.
     */
    private int redeemed;
    private String fullImage = "";
    private String smallFullImage = "";
    private String smallPreviewImage = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(int redeemed) {
        this.redeemed = redeemed;
    }

    public String getFullImage() {
        return fullImage;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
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
}
