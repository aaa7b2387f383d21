/*
 * Gson target for a paged reply: code and message come from BaseResponse, and data nests one
 * PageData with the page's items and the total count.
 */
package com.selveria.basic.bean.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A paged answer whose "data" holds the items and the total count.
 */
public class ResponsePage2<T> extends BaseResponse {

  private PageData<T> data;

  public PageData<T> getData() {
    return data;
  }

  public void setData(PageData<T> data) {
    this.data = data;
  }

  public static class PageData<T> {

    /**
     * Accepts the list under "items", "list" or "List".
     */
    @SerializedName(value = "items", alternate = {"list", "List"})
    private List<T> items;

    @SerializedName(value = "total", alternate = {"Total"})
    private int total;

    public List<T> getItems() {
      return items;
    }

    public int getTotal() {
      return total;
    }
  }
}
