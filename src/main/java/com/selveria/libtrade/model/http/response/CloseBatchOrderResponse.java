package com.selveria.libtrade.model.http.response;

/** Outcome of a batch close: how many positions were closed and how many failed. */
public class CloseBatchOrderResponse {

    private int success;
    private int failed;

    public int getSuccess() { return success; }
    public void setSuccess(int success) { this.success = success; }
    public int getFailed() { return failed; }
    public void setFailed(int failed) { this.failed = failed; }
}
