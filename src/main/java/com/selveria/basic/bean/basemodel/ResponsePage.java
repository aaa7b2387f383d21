/*
 * Models a paged server reply read by Gson: ResponsePage adds a data object to BaseResponse, and
 * ResponsePageData carries the item list, page index, page size, total count, total pages and
 * windowId. The @SerializedName alternates let one class read replies whose keys differ in case or
 * wording.
 */
package com.selveria.basic.bean.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 基类的返回结果
 *
 */

public class ResponsePage<T> extends BaseResponse {


  private ResponsePageData<T> data;

  public ResponsePageData<T> getData() {
    return data;
  }

  public void setData(ResponsePageData<T> data) {
    this.data = data;
  }

  /**
   * The page's items, or null when the answer has no data.
   */
  public List<T> getResult() {
    // Returns null both when data is absent and when data holds no list, so callers cannot tell
    // these apart from this method.
    return data == null ? null : data.getList();
  }

  /**
   * On reading, Gson fills each field from its value name or any alternate; if a reply holds
   * several of them, the last one read wins, so "Total" and "count" in one reply both set
   * RowCount.
   */
  public static class ResponsePageData<T> {

    /**
     * 数据列表
     */
    @SerializedName(value = "List", alternate = {"Items", "items","list","orders"})
    private List<T> List;

    /**
     * 第几页
     */
    @SerializedName(value = "PageIndex", alternate = {"pageIndex"})
    private int PageIndex;

    /**
     * 一页几条数据
     */
    @SerializedName(value = "PageSize", alternate = {"pageSize"})
    private int PageSize;

    /**
     * 总数
     */
    @SerializedName(value = "Total", alternate = {"RowCount","total","totalCount","offset","count"})
    private int RowCount;

    /**
     * 返回的总页数
     */
    @SerializedName(value = "TotalPage", alternate = {"TotalPages"})
    private int TotalPages;

    /**
     * Read only from "windowId", with no alternate spelling.
     */
    @SerializedName("windowId")
    private long windowId;

    public long getWindowId() {
      return windowId;
    }

    public void setWindowId(long windowId) {
      this.windowId = windowId;
    }

    public List<T> getList() {
      return List;
    }

    public int getPageIndex() {
      return PageIndex;
    }

    public int getPageSize() {
      return PageSize;
    }

    public int getRowCount() {
      return RowCount;
    }

    public int getTotalPages() {
      return TotalPages;
    }

    public void setList(List<T> list) {
      List = list;
    }

    public void setPageIndex(int pageIndex) {
      PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
      PageSize = pageSize;
    }

    public void setRowCount(int rowCount) {
      RowCount = rowCount;
    }

    public void setTotalPages(int totalPages) {
      TotalPages = totalPages;
    }
  }
}
