/*
 * Holds the keyword and paging values for a contacts search request, defaulting to an empty
 * keyword, page index 0 and page size 10000; the setters store whatever they are given, including
 * null or negative values.
 */
package com.selveria.componentchat.bean.request;

public class ForwardContactsRequest {
    String keyWord = "";
    int pageIndex = 0;
    int pageSize = 10000;

    public String getKeyWord() {
        return keyWord;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
