package com.selveria.basic.bean.request;

/**
 * Asks for a short link to [url], filed under a column.
 */
public class ShortLinkRequest {
    private String url;
    private int columnId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }
}
