package com.selveria.basic.bean.basemodel;

/**
 * Data of an answer that only says whether the call took effect.
 */
public class FlagResponse {

  private boolean isOk;

  public boolean isIsOk() {
    return isOk;
  }

  public void setIsOk(boolean isOk) {
    this.isOk = isOk;
  }

  /** Whether a checked value (e.g. a verification code) was accepted. */
  private boolean flag;

  /** The ticket a verified code is exchanged for, proving it in the next call. */
  private String ticket;

  public boolean getFlag() {
    return flag;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  public String getTicket() {
    return ticket;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }
}
