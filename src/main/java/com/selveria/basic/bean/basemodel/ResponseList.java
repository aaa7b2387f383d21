package com.selveria.basic.bean.basemodel;

import java.util.List;

/**
 * An answer whose "data" is a list.
 */
public class ResponseList<T> extends BaseResponse {

  private List<T> data;

  public List<T> getData() {
    return data;
  }

  public void setData(List<T> data) {
    this.data = data;
  }
}
