package com.selveria.basic.bean.basemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of every API answer: a code (0 = success) and a message.
 */
public class BaseResponse {

  @SerializedName("code")
  private int code;

  @SerializedName("message")
  private String message;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public boolean isSuccess() {
    return code == 0;
  }
}
