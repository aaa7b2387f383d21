package com.selveria.basic.bean.basemodel;

/**
 * Error carrying the server's code and message, thrown inside Rx chains.
 */
public class FmException extends RuntimeException {

  private final int code;

  public FmException(int code, String message) {
    super(message);
    this.code = code;
  }

  public FmException(int code) {
    this(code, null);
  }

  public int getCode() {
    return code;
  }
}
