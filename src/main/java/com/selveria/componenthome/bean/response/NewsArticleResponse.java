/*
 * title and cover start as empty strings rather than null. pushTime is stored exactly as received,
 * with no conversion between seconds and milliseconds, so readers must handle both units.
 */
package com.selveria.componenthome.bean.response;

public class NewsArticleResponse {
    /**
     * id : long
     * title : string
     * cover : string
     * pushTime : long, seconds or milliseconds
     */

    private long id;
    private String title = "";
    private String cover = "";
    private long pushTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }
}
