/*
 * All four strings start out empty rather than null, so reading a field the server left out gives
 * an empty string. The object has no behaviour beyond getters and setters.
 */
package com.selveria.componenthome.bean.response;

public class PromotionListResponse {
    /**
     * title : string
     * description : string
     * coverUrl : string
     * landingPage : string
     */

    private String title = "";
    private String description = "";
    private String coverUrl = "";
    private String landingPage = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }
}
